/*
 * Bundles four optional collaborators, all nullable, into one read-only config. Builder setters
 * store each value and return the same builder so calls chain, and build() copies whatever was set
 * at that moment.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(
    val businessFunction: IBusinessFunction?,
    val msgData: IMsgData?,
    val cardFactory: ICardFactory?,
    val tracker: MsgTracker.ITrackerDelegate?
) {
    class Builder {
        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            mTracker = tracker
            return this
        }

        /**
         * Setters never called leave their field null; a setter called twice keeps its last value.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }
    }

    companion object {
        /**
         * The receiver lambda runs its setter calls on a fresh builder before build(), as in build
         * { msgData(x) }.
         */
        inline fun build(block: Builder.() -> Unit): MsgCenterConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
