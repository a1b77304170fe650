package com.didi.sdk.keyreport.userexp.entry

/** A great added to or removed from an experience. */
class ExpGreatRequest
