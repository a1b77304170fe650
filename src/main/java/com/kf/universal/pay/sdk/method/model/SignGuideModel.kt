package com.kf.universal.pay.sdk.method.model

/**
 * A sign-guide entry shown with a pay method.
 */
class SignGuideModel
