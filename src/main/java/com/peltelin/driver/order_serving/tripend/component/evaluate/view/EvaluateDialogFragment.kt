/*
 * The dialog is built from its arguments alone, so it must be given arguments; requireArguments
 * throws otherwise. For an evaluated option it is a plain AlertDialog whose OK only closes it.
 * Otherwise the OK button's listener is replaced once the dialog shows, so a tap sends the
 * evaluation instead of closing. SubmitListener closes the dialog on success, and onDismiss then
 * runs the callback.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.ResponseListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateSubmitter

/**
 * Shows one satisfaction option (argument data_evaluate): its label, and the explanation once
 * evaluated (is_evaluated 1). Not yet evaluated (is_evaluated 0), OK submits the option for the
 * order (argument order_id) and the dialog goes when the server accepts it; an error reply leaves
 * it open. Calls the dismiss callback when it goes.
 */
class EvaluateDialogFragment : DialogFragment() {

    private var onDismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing or wrongly typed argument gives null, so the title and message stay empty and
        // a submit sends state 0.
        val content = args.getSerializable("data_evaluate") as? ContentEvaluate
        val builder = AlertDialog.Builder(requireContext()).setTitle(content?.iconText)
            .setPositiveButton(android.R.string.ok, null)
        if (args.getInt("is_evaluated") == 1) return builder.setMessage(content?.explainText).create()
        val dialog = builder.create()
        // The button exists only once the dialog is shown. Replacing its listener there keeps a
        // tap from closing the dialog before the reply comes, and each tap sends a new request.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                EvaluateSubmitter().submit(args.getString("order_id"), content?.stateEvaluate ?: 0, SubmitListener())
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    private inner class SubmitListener : ResponseListener<BaseNetResponse> {
        override fun onReceiveResponse(operationId: String?, response: BaseNetResponse?) {
            // Allowing state loss lets the reply close the dialog even when it arrives after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }

        override fun onReceiveError(operationId: String?, err: BaseNetResponse) {
        }
    }
}
