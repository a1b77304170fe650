package com.lorretro.libdynamic.casper.init

import kotlinx.coroutines.CoroutineScope

/**
 * 无操作
 */
internal suspend fun CoroutineScope.refreshOnActivityChanged() {
}
