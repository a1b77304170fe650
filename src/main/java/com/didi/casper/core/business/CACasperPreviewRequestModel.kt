package com.didi.casper.core.business

/** One request for the cards under preview; [CasperPreviewDownloader] posts it as JSON. */
class CACasperPreviewRequestModel
