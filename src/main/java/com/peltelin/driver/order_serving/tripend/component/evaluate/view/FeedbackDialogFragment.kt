/*
 * Builds an AlertDialog from the serialized FeedbackSatisfaction argument, with its title as the
 * title and the options' labels as the message, one per line. The detail callback has to be set
 * before the button is pressed. If none is set, the button only closes the dialog.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.callback.OnDetailCallback
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction

/**
 * Shows the satisfaction question (argument data_feedbackSatisfaction) with its options; its
 * detail button calls the detail callback.
 */
class FeedbackDialogFragment : DialogFragment() {

    private var onDetailCallback: OnDetailCallback? = null

    fun setOnDetailCallback(callback: OnDetailCallback) {
        onDetailCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val satisfaction = requireArguments().getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        return AlertDialog.Builder(requireContext())
            .setTitle(satisfaction?.titleEvaluate)
            .setMessage(satisfaction?.contentEvaluateCollection?.joinToString("\n") { it.iconText.orEmpty() })
            .setPositiveButton(R.string.hh_main_review_evaluate_detail) { _, _ -> onDetailCallback?.onOpenDetail() }
            .create()
    }
}
