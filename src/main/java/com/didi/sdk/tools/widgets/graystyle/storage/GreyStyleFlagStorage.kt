/*
 * Implementations decide where the flag lives and whether it survives a restart.
 */
package com.didi.sdk.tools.widgets.graystyle.storage

/**
 * The business side's store of the grey-style flag.
 */
interface GreyStyleFlagStorage {

    var isEnabled: Boolean
}
