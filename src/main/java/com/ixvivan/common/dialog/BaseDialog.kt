package com.ixvivan.common.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shown at once (showNow), so a caller that checks isAdded never adds the same dialog twice. */
object BaseDialog {

    /** 在 Fragment 内显示（childFragmentManager） */
    fun showDialog(fragment: Fragment, dialog: DialogFragment) {
        dialog.showNow(fragment.childFragmentManager, dialog.javaClass.simpleName)
    }

    /** 在 Activity 内显示（supportFragmentManager） */
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) {
        dialog.showNow(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }
}
