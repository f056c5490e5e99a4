/*
 * Hosts a single fragment chosen at run time by the class name in the intent extra
 * intent_fragment_name. On first creation it builds that class through the FragmentManager's
 * factory. It gives the fragment the intent extras as arguments unless it already has some, then
 * places it in the appRoot container.
 */
package com.ixvivan.common.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ixvivan.common.databinding.BaseFragmentContainLayoutBinding

class FragmentContainActivity :
    BaseActivity<BaseFragmentContainLayoutBinding>() {

    private var mFragment: Fragment? = null

    private fun addActivityIntentData(): Fragment? {
        mFragment = getFragment()
        // Arguments the factory already set are kept; the extras fill in only when there are none.
        mFragment?.let { fragment ->
            val args = fragment.arguments
            intent?.let {
                if (args == null) {
                    fragment.arguments = it.extras
                }
            }
        }
        return mFragment
    }


    private fun getFragment(): Fragment? {
        var fragmentInstance: Fragment? = null
        val fragmentName = getFragmentName()
        // A missing or empty name yields null, so nothing is added; a class name that cannot be
        // found makes instantiate throw.
        if (fragmentName.isNotEmpty()) {
            val classLoader = FragmentContainActivity::class.java.classLoader
            if (classLoader != null) {
                fragmentInstance =
                    supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
            }
        }
        return fragmentInstance
    }

    private fun getFragmentName(): String {
        val extra = intent.getStringExtra("intent_fragment_name")
        return extra ?: ""
    }


    override val currFragment: Fragment?
        get() = mFragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // duplicate it. mFragment then stays null, and currFragment reports null.
        if (savedInstanceState == null) {
            val fragment: Fragment? = addActivityIntentData()
            if (fragment != null && !fragment.isAdded) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(mViewBinding.appRoot.id, fragment)
                fragmentTransaction.commit()
            }
        }
    }
}
