package com.didi.sdk.business.core.home.model

/**
 * The home centre dialog, parsed by Gson from its DMC message's JSON.
 */
class HomeCenterDialogModel
