/*
 * Lets a fragment get its view binding by delegation. createViewWithBinding inflates the binding
 * through ViewBindingUtil on the first call, reuses it on later calls, and returns its root.
 * getMViewBinding throws IllegalArgumentException if it is called before that inflation.
 */
package com.ixvivan.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.ixvivan.common.utils.ViewBindingUtil

class FragmentBindingDelegate<VB : ViewBinding> :
    FragmentBinding<VB> {

    private var _binding: VB? = null

    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        if (_binding == null) {
            _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        }
        return _binding!!.root
    }

    override fun getMViewBinding(): VB = requireNotNull(_binding) { "_binding is destroyed." }
}
