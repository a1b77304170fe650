package com.peltelin.driver.order_serving.tripend.component.evaluate.model

/**
 * One answer of a question; answerIsChosen is 1 for the one the driver chose.
 */
class QuestionItem(
    var answerIsChosen: Int = 0,
    val answerState: Int = 0,
    val answerText: String? = null
)
