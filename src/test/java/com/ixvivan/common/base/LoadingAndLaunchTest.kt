/*
 * Robolectric tests check that a view model's page state drives a loading dialog, both on a
 * VmActivity and on a fragment hosted by containActivity. They also check that pressing back on
 * that dialog finishes the page, and that startActivityWithCallBack and startFragmentWithCallBack
 * pass extras and deliver the result to onPageReturnWithCallBack. State changes and dialog
 * transactions are posted to the main looper, so every step calls idle before asserting. The
 * loading helper finds the dialog by tag, msg reads its message view, and pressBack sends a back
 * key.
 */
package com.ixvivan.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnolia.shenglang.databinding.PopupRecordMoreBinding
import com.ixvivan.common.databinding.BaseLayoutLoadingBinding
import com.ixvivan.common.dialog.BindingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadingAndLaunchTest {

    class VmActivity : BaseVmActivity<PopupRecordMoreBinding, BaseViewModel>() {
        /**
         * Getting the view model through ViewModelProvider keeps the same instance across
         * recreate, so a LOADING state set before recreation is still there afterwards.
         */
        val vm by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }
        override fun getMViewModel() = vm
        override fun onActivityCreated(savedInstanceState: Bundle?) {}
    }

    class VmFragment : BaseVmFragment<PopupRecordMoreBinding, BaseViewModel>() {
        /**
         * Built directly rather than through a provider, so each fragment instance gets its own
         * view model.
         */
        val vm by lazy { BaseViewModel(requireActivity().application) }
        var result: ActivityResult? = null
        override fun getMViewModel() = vm
        override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}
        /**
         * Stores the delivered result so the tests can assert its code and data.
         */
        override fun onPageReturnWithCallBack(result: ActivityResult) {
            this.result = result
        }
    }

    class TargetActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Answers with the incoming id plus one under "r", so id 5 comes back as 6, and closes
            // at once.
            setResult(RESULT_OK, Intent().putExtra("r", intent.getIntExtra("id", 0) + 1))
            finish()
        }
    }

    /**
     * Runs every task queued on the main looper, including posted state observers and fragment
     * transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The dialog is tagged with its class's simple name; null means no loading dialog is attached.
     */
    private fun FragmentManager.loading() = findFragmentByTag(BindingDialog::class.java.simpleName) as BindingDialog<*>?

    private fun BindingDialog<*>.msg(): TextView {
        // Asserts the dialog is showing before binding the loading layout to its root view to
        // reach the message text.
        assertTrue(requireDialog().isShowing)
        return BaseLayoutLoadingBinding.bind(requireView()).stateViewMsg
    }

    private fun BindingDialog<*>.pressBack() {
        val dialog = requireDialog()
        // Sends a full down/up pair, like a real key press, because the dialog's back handling
        // reacts to the release of a tracked key.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun pageStateDrivesLoadingDialogAndBackLeavesThePage() {
        val activity = Robolectric.buildActivity(VmActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        activity.vm.setStateLoading("加载中")
        idle()
        assertEquals("加载中", fm.loading()!!.msg().text.toString())
        assertEquals(View.VISIBLE, fm.loading()!!.msg().visibility)
        // Leaving LOADING must remove the dialog from the fragment manager, not only hide it.
        activity.vm.setStateNormal()
        idle()
        assertNull(fm.loading())

        // A blank message keeps the dialog but hides the message view.
        activity.vm.setStateLoading(" ")
        idle()
        assertEquals(View.GONE, fm.loading()!!.msg().visibility)
        // ERROR closes the dialog just as NORMAL does.
        activity.vm.setStateError("x")
        idle()
        assertNull(fm.loading())

        // NORMAL then LOADING in one pass: the dismissed dialog goes, a fresh one shows.
        activity.vm.setStateLoading("a")
        idle()
        activity.vm.setStateNormal()
        activity.vm.setStateLoading("x")
        idle()
        assertEquals("x", fm.loading()!!.msg().text.toString())

        // Re-created while LOADING: the re-made dialog goes away and the state shows one fresh dialog.
        val controller = Robolectric.buildActivity(VmActivity::class.java).also { it.setup() }
        controller.get().vm.setStateLoading("y")
        idle()
        controller.recreate()
        idle()
        val again = controller.get().supportFragmentManager
        // Exactly one dialog must remain, so the one restored with the activity must not stay
        // beside the new one.
        assertEquals(1, again.fragments.count { it is BindingDialog<*> })
        assertEquals("y", again.loading()!!.msg().text.toString())

        activity.vm.setStateLoading()
        idle()
        // Back on the dialog dismisses it and finishes the whole activity.
        fm.loading()!!.pressBack()
        assertNull(fm.loading())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fragmentLoadingTakesTheLatestMessageAndBackGoesThroughTheFragment() {
        val activity = containActivity(VmFragment::class.java)
        val fragment = activity.currFragment as VmFragment
        // In a fragment the dialog lives in the child fragment manager.
        val fm = fragment.childFragmentManager
        // Two nested requests in one pass of the main loop: the dialog is shown once, with the later text.
        fragment.vm.setStateLoading("a")
        fragment.vm.setStateLoading("b")
        idle()
        assertEquals("b", fm.loading()!!.msg().text.toString())
        fm.loading()!!.pressBack()
        assertNull(fm.loading())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startActivityWithCallBackPassesExtrasAndFlagAndDeliversTheResult() {
        val host = containActivity(VmFragment::class.java)
        val fragment = host.currFragment as VmFragment
        fragment.startActivityWithCallBack<TargetActivity>("id" to 5, "n" to "a", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request is started through the host activity, so its shadow records the intent.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(TargetActivity::class.java.name, started.intent.component!!.className)
        assertEquals(5, started.intent.getIntExtra("id", 0))
        assertEquals("a", started.intent.getStringExtra("n"))
        // The flag is OR-ed into the intent's flags, so only its bit is checked.
        assertTrue(started.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        val target = Robolectric.buildActivity(TargetActivity::class.java, started.intent).setup().get()
        assertTrue(target.isFinishing)
        // Feeding the target's code and data back to the host routes them to the fragment's
        // onPageReturnWithCallBack.
        shadowOf(host).receiveResult(started.intent, shadowOf(target).resultCode, shadowOf(target).resultIntent)
        assertEquals(Activity.RESULT_OK, fragment.result!!.resultCode)
        assertEquals(6, fragment.result!!.data!!.getIntExtra("r", 0))
    }

    @Test
    fun startFragmentWithCallBackOpensContainActivityShowingTheFragment() {
        val host = containActivity(VmFragment::class.java)
        val fragment = host.currFragment as VmFragment
        fragment.startFragmentWithCallBack<VmFragment>("id" to 5)
        val started = shadowOf(host).nextStartedActivityForResult
        // A fragment is opened inside a new FragmentContainActivity, with the pairs as the
        // fragment's arguments.
        assertEquals(FragmentContainActivity::class.java.name, started.intent.component!!.className)

        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, started.intent).setup().get()
        val shown = page.currFragment as VmFragment
        assertEquals(5, shown.requireArguments().getInt("id"))
        // Closing from the toolbar sets no result, so the caller receives RESULT_CANCELED.
        shown.onToolbarBackPress()
        shadowOf(host).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertEquals(Activity.RESULT_CANCELED, fragment.result!!.resultCode)
    }
}
