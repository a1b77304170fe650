/*
 * Supplies preview request models through a singleton function object that fits wherever a
 * no-argument model factory is expected.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.business.CACasperPreviewRequestModel

/**
 * 创建新的预览请求模型
 */
internal object CasperPreviewRequestFactory : () -> CACasperPreviewRequestModel {
    /**
     * Each call constructs a fresh model, so callers never share an instance.
     */
    override fun invoke(): CACasperPreviewRequestModel {
        return CACasperPreviewRequestModel()
    }
}
