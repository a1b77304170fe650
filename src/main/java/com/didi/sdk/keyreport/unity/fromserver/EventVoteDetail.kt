package com.didi.sdk.keyreport.unity.fromserver

/** The detail of an event vote, from the server. */
class EventVoteDetail
