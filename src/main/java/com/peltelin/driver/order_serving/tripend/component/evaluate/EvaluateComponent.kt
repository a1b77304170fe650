/*
 * Shows a trip-end evaluation card made of a title, a container of option views and a
 * detail-entrance link, in one of two modes. In questionnaire mode it shows one question at a
 * time, submits the tapped answer and moves to the next question. In satisfaction mode it shows
 * either the selectable ratings or the rating already given. Dialogs opened from the card call
 * refreshEvaluateData when dismissed or when detail is opened. That reload fetches trip-end data
 * again and redraws the satisfaction view. The host must call initGlobalData before any click or
 * reload, because those paths read the stored activity and order id and force them non-null.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.view.DialogHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.ResponseListener
import com.didi.sdk.tools.utils.HHFastClickUtil
import com.didi.sdk.tools.utils.KfTextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.ToastShower
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.request.TripEndRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.AnswerSubmitter
import com.peltelin.driver.order_serving.tripend.component.evaluate.callback.OnDetailCallback
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackDialogFragment
import com.peltelin.driver.order_serving.tripend.pojo.TripEndData

class EvaluateComponent : ConstraintLayout {
    private var travelId: String? = null
    /**
     * Only used in refreshEvaluateData to derive two request flags; it stays 0 until
     * initGlobalData sets it.
     */
    private var scene: Int = 0
    private var orderId: String? = null
    /**
     * Shared state: the detail-entrance click reads this field when tapped, not when bound, so a
     * later reload that replaces it changes what the click opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null
    /**
     * Forced non-null whenever a dialog is shown, so it must be set before any option or entrance
     * is clicked.
     */
    private var activity: FragmentActivity? = null
    private lateinit var titleView: KfTextView
    private lateinit var contentContainer: LinearLayout
    private lateinit var detailEntrance: KfTextView
    private lateinit var rootView: View

    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initGlobalView()
    }

    /**
     * The layout is attached to this view itself, so the three child lookups below find views
     * inside the card; every constructor runs it.
     */
    private fun initGlobalView() {
        rootView = LayoutInflater.from(context).inflate(
            R.layout.hh_main_view_component_evaluate, this, true
        )
        titleView = rootView.findViewById(R.id.component_tv_evaluate_title)
        contentContainer = rootView.findViewById(R.id.component_container_evaluate_content)
        detailEntrance = rootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Must run before any click or reload, since showEvaluateDialog and AnswerSubmitter use
     * activity!! and orderId!!.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?,scene:Int,travelId:String) {
        this.activity = activity
        this.orderId = oid
        this.travelId = travelId
        this.scene = scene
    }

    /**
     * Renders the question at index, showing only answers whose answerIsChosen equals the
     * question's answer status. An unanswered question (status 0) shows its unchosen answers as
     * clickable; an answered one (status 1) shows the chosen answer disabled. With isAutoRun, an
     * answered question jumps straight on to index + 1.
     */
    fun refreshQuestionEvaluateView(
        isAutoRun: Boolean,
        questionnaireList: List<FeedbackQuestionnaire>,
        index: Int
    ) {
        // Ends the auto-advance chain: after the last question is answered, the call for index ==
        // size returns and leaves that question and its chosen answer on screen.
        if (index >= questionnaireList.size) {
            return
        }
        val feedbackQuestionnaire = questionnaireList[index]
        titleView.text = feedbackQuestionnaire.questionBody
        val questionAnswerStatus = feedbackQuestionnaire.questionAnswerStatus
        if (contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        // Only the answers whose chosen state matches the question's answer status are shown
        for (item in feedbackQuestionnaire.answerList) {
            // A null answer returns from the whole method, so answers after it in the list are not
            // added.
            if (item == null) return
            item.also {
                if (questionAnswerStatus != item.answerIsChosen) return@also
                val optionView = EvaluateContentView(contentContainer.context).apply {
                    // Zero width with weight 1 lets the options share the container's width evenly
                    // when it lays out horizontally.
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                    setOid(orderId)
                    setAnswer(
                        questionAnswerStatus,
                        item.answerState,
                        item.answerText,
                        feedbackQuestionnaire.questionId
                    )
                    setContentText(item.answerText)
                }
                if (questionAnswerStatus == 1) {
                    optionView.isEnabled = false
                    contentContainer.addView(optionView)
                    // Example with two questions: answering question 0 re-renders index 0, which
                    // adds the chosen answer and then recurses to index 1. That call clears the
                    // container and shows question 1.
                    if (isAutoRun) {
                        refreshQuestionEvaluateView(
                            true, questionnaireList, index + 1
                        )
                    }
                    return@also
                }
                optionView.isEnabled = true
                optionView.setOnClickListener {
                    if (HHFastClickUtil.isFastClick()) return@setOnClickListener
                    val questionAnswerCallback =
                        QuestionAnswerCallback(item, feedbackQuestionnaire, questionnaireList, index)
                    // The view is not changed here; the answer only shows as chosen after the
                    // server replies and QuestionAnswerCallback redraws.
                    AnswerSubmitter().submit(
                        orderId!!,
                        feedbackQuestionnaire.questionId,
                        feedbackQuestionnaire.questionBody,
                        feedbackQuestionnaire.questionStage,
                        item.answerState,
                        item.answerText,
                        questionAnswerCallback
                    )
                }
                contentContainer.addView(optionView)
            }
        }
    }

    /**
     * Holds the tapped answer and its question so the reply can mark them locally without a
     * refetch.
     */
    private inner class QuestionAnswerCallback(
        private val item: QuestionItem,
        private val feedbackQuestionnaire: FeedbackQuestionnaire,
        private val questionnaireList: List<FeedbackQuestionnaire>,
        private val index: Int
    ) : ResponseListener<BaseNetResponse> {
        override fun onReceiveResponse(operationId: String?, response: BaseNetResponse?) {
            // These two flags make the redraw keep only this answer, disabled, and the true passed
            // below then advances to the next question.
            feedbackQuestionnaire.questionAnswerStatus = 1
            item.answerIsChosen = 1
            refreshQuestionEvaluateView(true, questionnaireList, index)
        }

        /**
         * On failure no state changes, so the same options stay clickable for another try.
         */
        override fun onReceiveError(operationId: String?, err: BaseNetResponse) {
        }

    }

    /**
     * Shows the entrance only when there is both link text and satisfaction data; otherwise it is
     * hidden and has no new listener.
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        this.feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        if (KfTextUtil.isEmpty(evaluateInfo.feedbackChangeText) || this.feedbackSatisfaction == null) {
            detailEntrance.visibility = View.GONE
            return
        }
        detailEntrance.apply {
            visibility = View.VISIBLE
            text = evaluateInfo.feedbackChangeText
            setOnClickListener {
                if (HHFastClickUtil.isFastClick()) return@setOnClickListener
                // The title is read from the stored field at tap time, so an empty title makes the
                // tap do nothing.
                val titleEvaluate = feedbackSatisfaction?.titleEvaluate
                if (KfTextUtil.isEmpty(titleEvaluate)) {
                    return@setOnClickListener
                }
                if (feedbackSatisfaction == null) return@setOnClickListener
                // 未评价 打开弹窗查看详情
                val isReplied = feedbackSatisfaction?.isReplied
                // isReplied 0 opens the feedback dialog, whose DetailCallback reloads the card.
                // isReplied 1 opens the evaluate dialog on the chosen rating. Any other value does
                // nothing.
                if (isReplied == 0) {
                    val evaluateDialog = FeedbackDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                    bundle.putString("order_id", orderId)
                    evaluateDialog.arguments = bundle
                    evaluateDialog.setOnDetailCallback(DetailCallback())
                    DialogHelper.getInstance()
                        .showDialog(activity!!.supportFragmentManager, evaluateDialog, 0)
                } else if (isReplied == 1) {
                    // 已评价 读取已评价的答案
                    val collection = feedbackSatisfaction!!.contentEvaluateCollection
                    // The first content is the fallback when no item has isChosen equal to 1.
                    var currentContent = collection!![0]
                    for (item in collection) {
                        if (item.isChosen == feedbackSatisfaction!!.isReplied) {
                            currentContent = item
                            break
                        }
                    }
                    showEvaluateDialog(feedbackSatisfaction!!.isReplied, currentContent)
                }
            }
        }
    }

    /**
     * Bridges the feedback dialog back to this card so opening detail reloads the trip-end data.
     */
    private inner class DetailCallback : OnDetailCallback {
        override fun onOpenDetail() {
            refreshEvaluateData()
        }

    }

    /**
     * Uses the same filter as the questionnaire: only items whose isChosen equals isReplied are
     * shown. Before a reply that means every unchosen rating; after a reply it means the chosen
     * one.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        titleView.text = feedbackSatisfaction.titleEvaluate
        if (contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        for (item in feedbackSatisfaction.contentEvaluateCollection) {
            item?.also {
                if (item.isChosen != feedbackSatisfaction.isReplied) return@also
                val optionView = EvaluateContentView(contentContainer.context).apply {
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                    setStateIcon(item.stateEvaluate, item.iconUnchoseUrl)
                }
                // Unreplied ratings show iconText in dark text and open the dialog. Replied ones
                // show explainText in a colour picked by stateEvaluate, 3 versus anything else.
                if (feedbackSatisfaction.isReplied == 0) {
                    // 没有评论 可选择
                    optionView.setContentText(item.iconText)
                    optionView.setTextColorRes(R.color.color_333333)
                    optionView.setOnClickListener {
                        if (HHFastClickUtil.isFastClick()) return@setOnClickListener
                        showEvaluateDialog(feedbackSatisfaction.isReplied, item)
                        EvaluateTracker.trackEvaluateClick(item.stateEvaluate)
                    }
                    // The entrance is hidden here even if refreshEvaluateDetailEntrance showed it
                    // earlier.
                    detailEntrance.visibility = View.GONE
                } else {
                    optionView.setContentText(item.explainText)
                    item.also { content ->
                        optionView.setTextColorRes(if (content.stateEvaluate== 3) R.color.color_FA6528 else R.color.color_FE2D21)
                    }
                    detailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                    // The listener is replaced for each shown item, so with several matches the
                    // entrance opens the last one.
                    detailEntrance.setOnClickListener {
                        if (HHFastClickUtil.isFastClick()) return@setOnClickListener
                        showEvaluateDialog(feedbackSatisfaction.isReplied, item)
                        ToastShower.show(activity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                    }
                    detailEntrance.visibility = View.VISIBLE
                }
                contentContainer.addView(optionView)
            }
        }
    }

    /**
     * Bundle keys are read by EvaluateDialogFragment; isEvaluated is passed through unchanged from
     * isReplied.
     */
    private fun showEvaluateDialog(
        isEvaluated: Int, item: ContentEvaluate
    ) {
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluated)
        bundle.putSerializable("data_evaluate", item)
        bundle.putString("order_id", orderId)
        val evaluateDialog = EvaluateDialogFragment()
        evaluateDialog.arguments = bundle
        // Closing the dialog always refetches, so a rating submitted inside it is shown on the
        // card without the caller doing anything.
        evaluateDialog.setOnDismissCallback { refreshEvaluateData() }
        DialogHelper.getInstance().showDialog(
            activity!!.supportFragmentManager, evaluateDialog, 0
        )
    }

    /**
     * Reloads trip-end data for the stored order and redraws the evaluation part; an empty order
     * id returns before the loading indicator is shown.
     */
    fun refreshEvaluateData() {
        if (KfTextUtil.isEmpty(orderId)) return
        //加载弹窗
        LoadingManager.getInstance().showLoading(activity)
        val tripEndRequest = TripEndRequest()
        // Scene gives both flags. Scene 1 gives false, false; scene 3 gives true, true; any other
        // scene, including the default 0, gives true, false.
        tripEndRequest.send(orderId!!, travelId,scene != 1,scene== 3,
            object : ResponseListener<NTripDetailResponse> {
                override fun onReceiveError(operationId: String?, err: BaseNetResponse) {
                    //取消加载弹窗
                    LoadingManager.getInstance().dismissLoading()
                }

                override fun onReceiveResponse(operationId: String?, response: NTripDetailResponse?) {
                    //取消加载弹窗
                    LoadingManager.getInstance().dismissLoading()
                    // A null response or null evaluateInfo leaves the card exactly as it was.
                    val tripEndData: TripEndData? = response?.data
                    val evaluateInfo = tripEndData?.evaluateInfo
                    if (evaluateInfo != null) {
                        val questionnaireList = evaluateInfo.feedbackQuestionnaireList
                        if (questionnaireList?.isNotEmpty() == true) {
                            feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                        } else if (evaluateInfo.feedbackSatisfaction != null) {
                            // With no questionnaire, this redraws the satisfaction options. With a
                            // questionnaire, only the field is updated and nothing is redrawn.
                            refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                        } else {
                            // No satisfaction data: the detail entrance is hidden, as in
                            // refreshEvaluateDetailEntrance.
                            detailEntrance.visibility = View.GONE
                        }
                    }
                }
            })
    }
}
