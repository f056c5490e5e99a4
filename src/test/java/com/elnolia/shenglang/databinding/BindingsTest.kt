/*
 * Checks every generated view-binding class in this package by reflection. It finds the compiled
 * binding classes next to one known binding, inflates each one both on its own and into a parent,
 * and checks two things: the root's class matches what getRoot declares, and every public instance
 * field is either the root or a view reachable from it by ID. A second test checks that bind on an
 * unsuitable root throws a NullPointerException naming the missing ID.
 */
package com.elnolia.shenglang.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsViews() {
        // The class file of one known binding gives the output directory, so the set under test
        // comes from the compiled classes rather than from a hand-kept list; this needs the
        // classes to be loaded from a directory.
        val dir = File(PopupRecordMoreBinding::class.java.getResource("PopupRecordMoreBinding.class")!!.toURI()).parentFile
        val classes = dir.list()!!.filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.elnolia.shenglang.databinding." + it.removeSuffix(".class")) }
        // Pinning the count at 27 makes adding or removing a layout fail here until the number is
        // changed.
        assertEquals(27, classes.size)
        for (cls in classes) {
            val alone = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val parent = FrameLayout(context)
            val attached = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, true) as ViewBinding
            // The one-argument inflate leaves the root detached, while inflate with attachToParent
            // true must make parent the root's parent.
            assertEquals(null, alone.root.parent)
            assertSame(parent, attached.root.parent)
            for (binding in listOf(alone, attached)) {
                val root = binding.root
                assertEquals(cls.name, cls.getMethod("getRoot").returnType, root.javaClass)
                val fields = cls.fields.filter { !Modifier.isStatic(it.modifiers) }
                assertTrue(cls.name, fields.isNotEmpty())
                for (field in fields) {
                    val view = field.get(binding) as View
                    // The identity check with root covers fields that hold the root itself; every
                    // other field must be found again by its ID under the root, and the message
                    // names the class and field that failed.
                    assertTrue("${cls.name}.${field.name}", view === root || root.findViewById<View>(view.id) === view)
                }
            }
        }
    }

    @Test
    fun bindReportsTheMissingViewByName() {
        for ((bind, name) in listOf<Pair<(View) -> Any, String>>(
            JunkComElnoliaShenglangIovtrebActivityQmfjbaBinding::bind to "tv_text_ghnvd",
            JunkComElnoliaShenglangVenbumbActivityEnknbaBinding::bind to "tv_Text_aijak",
        )) {
            // A bare LinearLayout has none of the required children, so bind throws; the expected
            // message carries the ID's entry name exactly as written, including its mixed case.
            val e = assertThrows(NullPointerException::class.java) { bind(LinearLayout(context)) }
            assertEquals("Missing required view with ID: com.elnolia.shenglang:id/$name", e.message)
        }
    }
}
