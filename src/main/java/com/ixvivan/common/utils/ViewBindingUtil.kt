/*
 * Inflates a ViewBinding chosen by reflection from an owner's generic type arguments, through the
 * binding class's static inflate(LayoutInflater, ViewGroup, boolean).
 */
package com.ixvivan.common.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * 从 owner 类（及其父类）的泛型父类或接口中找到 ViewBinding 类型实参，调用其静态 inflate 方法
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(
        owner: Any,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): VB {
        val bindingClass = findBindingClass(owner.javaClass)
            ?: throw IllegalArgumentException("No ViewBinding type argument in ${owner.javaClass.name}")
        return bindingClass
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, attachToParent) as VB
    }

    /**
     * Walks up from ownerClass, checking each level's generic superclass and then its interfaces
     * for a concrete ViewBinding class argument. For example, for X : BaseActivity<MainBinding> it
     * returns MainBinding at the first level. Type variables are not Classes, so they are passed
     * over until a level fixes the argument. Returns null if no level does.
     */
    private fun findBindingClass(ownerClass: Class<*>): Class<*>? {
        var cls: Class<*>? = ownerClass
        while (cls != null) {
            for (type in listOf(cls.genericSuperclass) + cls.genericInterfaces) {
                val binding = (type as? ParameterizedType)?.actualTypeArguments
                    ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                if (binding != null) return binding as Class<*>
            }
            cls = cls.superclass
        }
        return null
    }
}
