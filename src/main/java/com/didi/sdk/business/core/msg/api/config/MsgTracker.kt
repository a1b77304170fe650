package com.didi.sdk.business.core.msg.api.config

/** The message centre's tracking. */
class MsgTracker {

    /** Sends the message centre's events for the business. */
    interface ITrackerDelegate
}
