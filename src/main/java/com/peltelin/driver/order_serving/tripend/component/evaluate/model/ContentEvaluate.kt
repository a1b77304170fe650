package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import java.io.Serializable

/**
 * One satisfaction option: chosen (1) or not (0), its state, icon, label and the text explaining
 * a chosen one.
 */
class ContentEvaluate(
    val isChosen: Int = 0,
    val stateEvaluate: Int = 0,
    val iconUnchoseUrl: String? = null,
    val iconText: String? = null,
    val explainText: String? = null
) : Serializable
