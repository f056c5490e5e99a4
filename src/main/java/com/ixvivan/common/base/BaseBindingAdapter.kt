/*
 * Recycler adapter that creates each holder's view through a ViewBinding inflate function passed
 * in by the subclass, such as a generated binding's inflate reference. The holder keeps the
 * binding, and binding is forwarded to the VB.onBind extension, so subclasses work only with
 * binding fields.
 */
package com.ixvivan.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * @description: 封装ViewBinding后的BaseBindingAdapter
 */
abstract class BaseBindingAdapter<T : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : BaseQuickAdapter<T, BaseBindingAdapter.BindingHolder<VB>>() {

    /**
     * 绑定View回调
     * @receiver VB view层
     * @param position Int position
     * @param item T? 当前items[position]
     */
    abstract fun VB.onBind(position: Int, item: T?)


    /**
     * Item may be null, as declared by the base adapter, so onBind must handle it.
     */
    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int, item: T?) {
        holder.binding.onBind(position, item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): BindingHolder<VB> {
        // attachToParent is false because RecyclerView attaches holder views itself; parent is
        // still passed so layout params are resolved.
        val binding = inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(binding)
    }

    class BindingHolder<VB : ViewBinding>(
        val binding: VB,
    ) : RecyclerView.ViewHolder(binding.root)
}
