/*
 * Starts the download of preview cards from a coroutine scope.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.business.CasperPreviewDownloader
import kotlinx.coroutines.CoroutineScope

/**
 * 下载预览卡片
 */
internal suspend fun CoroutineScope.casperCardsPreviewDownload() {
    // Passes the factory object itself rather than a prebuilt request model.
    CasperPreviewDownloader.download(CasperPreviewRequestFactory)
}
