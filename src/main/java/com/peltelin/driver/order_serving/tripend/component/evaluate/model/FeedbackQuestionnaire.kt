package com.peltelin.driver.order_serving.tripend.component.evaluate.model

/**
 * One question of the trip-end questionnaire; questionAnswerStatus is 1 once it is answered.
 */
class FeedbackQuestionnaire(
    val questionId: String? = null,
    val questionBody: String? = null,
    val questionStage: Int = 0,
    var questionAnswerStatus: Int = 0,
    val answerList: List<QuestionItem?> = emptyList()
)
