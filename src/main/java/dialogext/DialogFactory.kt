/*
 * Builds a BindingDialog whose binding class comes from the reified VB, then runs block to
 * configure it.
 */
package dialogext

import androidx.viewbinding.ViewBinding
import com.ixvivan.common.dialog.BindingDialog

object DialogFactory {

    /** 创建绑定 VB 的弹窗，在 block 中配置 layoutRes、回调等 */
    inline fun <reified VB : ViewBinding> create(block: BindingDialog<VB>.() -> Unit): BindingDialog<VB> =
        BindingDialog(VB::class.java).apply(block)
}
