package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import java.io.Serializable

/**
 * The satisfaction question: its title, whether the driver replied (1) or not (0), and the
 * options.
 */
class FeedbackSatisfaction(
    val titleEvaluate: String? = null,
    val isReplied: Int = 0,
    val contentEvaluateCollection: List<ContentEvaluate> = emptyList()
) : Serializable
