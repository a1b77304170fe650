package com.didi.onehybrid

import com.didi.onehybrid.container.HybridableContainer

/**
 * Base of the modules whose annotated methods the hybrid container calls from JS.
 */
open class BaseHybridModule(@JvmField protected val mHybridContainer: HybridableContainer)
