/*
 * Annotation holding the integer holder-type codes 0 to 3 for text, service-notice, broadcast and
 * picture cards.
 */
package com.didi.sdk.business.core.msg.api.config

@Retention
annotation class CardViewType {
    companion object {
        const val HOLDER_TYPE_TEXT = 0
        const val HOLDER_TYPE_SERVICE_NOTICE = 1
        const val HOLDER_TYPE_BROADCAST = 2
        const val HOLDER_TYPE_PIC = 3
    }
}
