/*
 * Starts a page from a fragment: either a given Activity class, or FragmentContainActivity
 * carrying a Fragment class name. The collected params become extras and nonzero flags are added.
 * Without a callback it calls startActivity. With one, it registers a one-off launcher on the host
 * activity's result registry under a key unique in the process, and unregisters it when the result
 * arrives.
 */
package helper

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixvivan.common.base.FragmentContainActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * 从 Fragment 打开页面：参数作为 extras，有 callback 时页面的返回结果交给它
 */
class PageLauncher(val fragment: Fragment) {

    private val params = ArrayList<Pair<String, Any?>>()

    /** 0 表示不添加 flag */
    var flags = 0

    var callback: ActivityResultCallback<ActivityResult>? = null

    /** 键值交替传入，如 ("id", 5, "n", "a") */
    fun putParams(vararg keyValues: Any?) {
        // Values are taken in pairs (0,1), (2,3) and so on. With an odd count the last key is
        // dropped: ("a", 1, "b") adds only a=1. Keys are turned into text with toString.
        for (i in 0 until keyValues.size - 1 step 2) {
            params.add(keyValues[i].toString() to keyValues[i + 1])
        }
    }

    inline fun <reified T : Activity> start() {
        launch(Intent(fragment.requireContext(), T::class.java))
    }

    /** 由 FragmentContainActivity 承载目标 Fragment */
    inline fun <reified T : Fragment> startFragment() {
        launch(
            Intent(fragment.requireContext(), FragmentContainActivity::class.java)
                .putExtra("intent_fragment_name", T::class.java.name)
        )
    }

    fun launch(intent: Intent) {
        // bundleOf throws for a value type a Bundle cannot hold.
        intent.putExtras(bundleOf(*params.toTypedArray()))
        if (flags != 0) intent.addFlags(flags)
        val resultCallback = callback
        if (resultCallback == null) {
            fragment.startActivity(intent)
            return
        }
        // 启动时才注册，不能走 Fragment 的 registerForActivityResult，所以直接用 Activity 的 registry，收到结果后注销
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "page_launcher_${nextKey.incrementAndGet()}",
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            launcher?.unregister()
            resultCallback.onActivityResult(result)
        }
        launcher.launch(intent)
    }

    private companion object {
        /**
         * This counter is shared by all PageLaunchers, so two launches never register under the
         * same key.
         */
        val nextKey = AtomicInteger()
    }
}
