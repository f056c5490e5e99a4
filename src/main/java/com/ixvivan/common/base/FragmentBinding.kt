/*
 * Contract for a Fragment ViewBinding delegate: an extension that creates the view from the
 * inflater and container, and getMViewBinding, which returns the binding.
 */
package com.ixvivan.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 让普通 Fragment 通过委托（by FragmentBindingDelegate()）获得 ViewBinding
 */
interface FragmentBinding<VB : ViewBinding> {
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View

    fun getMViewBinding(): VB
}
