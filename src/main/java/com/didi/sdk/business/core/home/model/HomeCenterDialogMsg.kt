package com.didi.sdk.business.core.home.model

/**
 * The content of the home centre dialog's DMC message: the dialog as JSON.
 */
class HomeCenterDialogMsg(val msgJson: String?)
