/*
 * Renders a card's view using the render engine instance held in the cache for that card model,
 * after giving it the current context, applier, cache and delegate. The work runs on the main
 * dispatcher. Each outcome is sent as a monitor event: success is type 1 with a duration, failure
 * is type 0. An optional batch listener also gets a cost measured from a batch-supplied start
 * time.
 */
package com.didi.casper.core.render

import android.content.Context
import android.view.View
import com.didi.casper.core.base.protocol.CACasperManagerDelegate
import com.didi.casper.core.base.protocol.CAEventReporter
import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CARenderEngineManager(
    private val renderEngineApplier: CARenderEngineApplier,
    private val renderEngineCache: CARenderEngineCache
) {

    suspend fun renderView(
        context: Context,
        cardModel: CACasperCardModel,
        casperDelegate: CACasperManagerDelegate?,
        batchCardRenderStartTimeBlock: ((CACasperCardModel, Long) -> Long)? = null,
        batchRenderDurationListener: ((CACasperCardModel, Long) -> Unit)? = null,
    ): View? {
        // With no cache entry or no engine instance, the method returns null and reports no event.
        val cache = renderEngineCache.getCache(cardModel)
        val renderEngineInstance = cache?.renderEngineInstance
        return renderEngineInstance?.let {
            renderViewEx(cardModel) {
                val startTime = System.currentTimeMillis()
                // A batch render may report its own start time for this card
                val renderStartTime = batchCardRenderStartTimeBlock?.invoke(cardModel, startTime) ?: startTime
                // These setters run before every render, so a reused cached instance gets this
                // call's context and delegate.
                it.setContext(context)
                it.setRenderEngineApplier(renderEngineApplier)
                it.setRenderEngineCache(renderEngineCache)
                it.setCasperDelegate(casperDelegate)
                it.render(cardModel).onSuccess { view ->
                    val currentTime = System.currentTimeMillis()
                    // The listener's cost can differ from the reported duration: with batch start
                    // 100, startTime 150 and now 200, the cost is 100 but the duration is 50.
                    val renderCost = currentTime - renderStartTime
                    batchRenderDurationListener?.invoke(cardModel, renderCost)
                    // 埋点
                    val event = mutableMapOf<String, Any?>("type" to 1)
                    event["duration"] = currentTime - startTime
                    event.putAll(cardModel.eventParams)
                    CAEventReporter.onCAEvent("tech_casper_monitor_instance_render_result", event)
                }.onFailure {
                    // 埋点
                    val event = mutableMapOf<String, Any?>("type" to 0)
                    event.putAll(cardModel.eventParams)
                    CAEventReporter.onCAEvent("tech_casper_monitor_instance_render_result", event)
                }.getOrNull()
            }
        }
    }

    private suspend fun renderViewEx(
        cardModel: CACasperCardModel,
        renderBlock: suspend () -> View?
    ): View? {
        // The block runs on the main thread, and its returned View, or null, passes straight
        // through.
        return withContext(Dispatchers.Main) {
            renderBlock()
        }
    }
}
