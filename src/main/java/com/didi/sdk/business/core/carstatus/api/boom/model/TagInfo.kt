package com.didi.sdk.business.core.carstatus.api.boom.model

/**
 * One tag of a privilege, shown as a label in a TagFlowLayout.
 */
class TagInfo(val text: String? = null)
