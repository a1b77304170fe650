/*
 * Shows a full-screen guide dialog that cannot be cancelled by back or outside touches, so its
 * acknowledgment button is the exit this code provides. The companion's show creates the dialog
 * and hands it to DialogShowManager with the top activity's fragment manager. onCreateView then
 * configures the window, wires the button and returns a binding inflated when the dialog is
 * constructed. After layout, the guide frame's top margin is raised so the content clears the
 * status bar.
 */
package com.didi.sdk.business.core.home.component.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogShowManager
import com.didi.sdk.tools.utils.WindowUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

class SFCGuideDialog(private val listener: OnOperateListener) :
    SimpleBaseDialogFragment() {

    interface OnOperateListener {
        fun onClickIKnown()
    }

    /**
     * Inflated once at construction from the application context, so onCreateView returns this
     * tree and ignores the inflater it is given.
     */
    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        WindowUtils.setStatusBarColor(dialog?.window, R.color.transparent, true)

        // Non-cancelable, full-size dialog
        val builder = SimpleBaseDialogFragment.DialogConfig.Builder()
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setShowMode(2)
        setDialogConfig(builder.build())

        adaptTopOffset()
    }

    private fun adaptTopOffset() {
        // Pushes the guide content below the status bar when it would overlap it
        fun adjustTopMargin(view: View, binding: HhHomeSfcLayoutGuideDialogBinding) {
            // post defers the measurement until after layout, so getLocationOnScreen reports the
            // frame's placed position.
            view.post {
                val location = IntArray(2)
                view.getLocationOnScreen(location) // 获取 view 在屏幕中的位置

                val yPosition = location.getOrNull(1)
                if (yPosition != null && yPosition < statusBarHeight) {
                    val layoutParams = binding.guideFrame.layoutParams as? ViewGroup.MarginLayoutParams
                    // With a 72 px status bar and the frame at y=24, topMargin becomes 48, placing
                    // the frame's top at the bar's bottom. The margin is replaced, not added to.
                    layoutParams?.topMargin = statusBarHeight - yPosition
                    binding.guideFrame.layoutParams = layoutParams
                }
            }
        }

        adjustTopMargin(binding.guideFrame, binding)
    }

    private fun initListener() {
        binding.iKnownButton.setOnClickListener {
            // The listener is notified before dismiss, while the dialog is still showing.
            listener.onClickIKnown()
            dismiss()
        }
    }

    companion object {
        fun show(listener: OnOperateListener) {
            // When there is no top activity, a null fragment manager is passed on.
            val activity = BusinessContext.getInstance().getTopActivity()
            DialogShowManager
                .getInstance()
                .showDialog(activity?.supportFragmentManager, SFCGuideDialog(listener), 0)
        }
    }
}
