package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate

/**
 * Shows one satisfaction option (argument data_evaluate): its label, and the explanation once
 * evaluated (is_evaluated 1). Calls the dismiss callback when it goes.
 */
class EvaluateDialogFragment : DialogFragment() {

    private var onDismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val content = args.getSerializable("data_evaluate") as? ContentEvaluate
        val builder = AlertDialog.Builder(requireContext()).setTitle(content?.iconText)
            .setPositiveButton(android.R.string.ok, null)
        if (args.getInt("is_evaluated") == 1) builder.setMessage(content?.explainText)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
