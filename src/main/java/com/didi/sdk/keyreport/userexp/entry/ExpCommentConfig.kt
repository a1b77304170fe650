package com.didi.sdk.keyreport.userexp.entry

/** The comment settings from the server. */
class ExpCommentConfig
