package com.peltelin.driver.order_serving.tripend.component.evaluate.model

/**
 * The trip-end evaluation: the questionnaire, or else the satisfaction options, and the text of
 * the link to change the evaluation.
 */
class EvaluateInfo(
    val feedbackSatisfaction: FeedbackSatisfaction? = null,
    val feedbackChangeText: String? = null,
    val feedbackQuestionnaireList: List<FeedbackQuestionnaire>? = null
)
