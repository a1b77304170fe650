/*
 * Fetches one bundle's record through BundleRepository and, on a code-0 response carrying data,
 * passes its name and version to BundleInstaller.install, logging whatever result the callback
 * reports.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.repo.BundleRepository
import com.draberio.bundle.manager.util.log.LogUtil

internal object DRNUpdater {
    /**
     * 检查更新
     */
    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val response = BundleRepository().fetch(bundleName = bundleName, uniqueKey = "")
        // A null response or any nonzero code stops here with only a warning; a success with null
        // data is skipped silently.
        if (response == null || response.code != 0) {
            LogUtil.w("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }
        val bundleInfo = response.data
        bundleInfo?.let {
            BundleInstaller.install(it.name, it.version, false) { result ->
                LogUtil.d("bundle异步更新结果，$result")
            }
        }
    }

}
