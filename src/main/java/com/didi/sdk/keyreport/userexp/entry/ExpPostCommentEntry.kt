package com.didi.sdk.keyreport.userexp.entry

/** The server's answer to a comment or great. */
class ExpPostCommentEntry
