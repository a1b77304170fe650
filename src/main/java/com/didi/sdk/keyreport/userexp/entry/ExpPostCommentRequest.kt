package com.didi.sdk.keyreport.userexp.entry

/** A comment posted on an experience. */
class ExpPostCommentRequest
