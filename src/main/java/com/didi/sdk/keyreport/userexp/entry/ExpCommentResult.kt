package com.didi.sdk.keyreport.userexp.entry

/** A page of experience comments. */
class ExpCommentResult
