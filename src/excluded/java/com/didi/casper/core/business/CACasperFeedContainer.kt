/*
 * Tracks which feed cards are on screen and tells the engine only when a card's visibility
 * changes. A display change cancels the previous check job, waits 200 ms, then on the default
 * dispatcher tests each card's visible area against the container's and updates the card wrapper's
 * show flag. Reporting and event dispatch switch to the main thread.
 */
package com.didi.casper.core.business

import android.graphics.Rect
import com.didi.casper.core.base.protocol.CAEventReporter
import com.didi.casper.core.base.util.CAUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CACasperFeedContainer {

    private suspend fun handleDisplayStateChanged(pageDisplay: Boolean) = withContext(Dispatchers.Default) {
        displayJob?.cancel()
        // 200ms
        delay(200)
        displayJob = launch {
            val containerRect = Rect()
            // When the page is hidden the rect stays empty, but pageDisplay being false already
            // makes every card count as not shown.
            if (pageDisplay) {
                containerView.getGlobalVisibleRect(containerRect)
            }
            // Any exception in the loop ends the rest of the pass and is reported by onFailure
            // rather than thrown.
            runCatching {
                // 只处理 cardView 与 cardId 都存在的卡片
                for (model in cards.asSequence().filter { model ->
                    CAUtils.isNotNull(model.cardView) && CAUtils.isNotNull(model.cardId)
                }) {
                    val isShowInWindow =
                        pageDisplay && model.cardView?.getLocalVisibleRect(containerRect) == true
                    val cardWrapperView = findCardView(model.cardId ?: "")
                    // Skips cards whose flag already matches, so only transitions fire events; a
                    // null wrapper gives null here and is never skipped.
                    if (cardWrapperView?.show == isShowInWindow) {
                        continue
                    }
                    cardWrapperView?.show = isShowInWindow
                    val params = mapOf("onDisplay" to isShowInWindow)
                    if (isShowInWindow) {
                        displayListener?.onCardShown(cardWrapperView)
                    }

                    withContext(Dispatchers.Main) {
                        CAEventReporter.report(
                            ("${
                                this@CACasperFeedContainer.javaClass.simpleName
                            } displayStatusDidChange id:${model.cardId} show: $isShowInWindow")
                        )
                        casperEngine.dispatchEvent(
                            model,
                            name = "displayStatusDidChange",
                            userInfo = params
                        )
                    }
                }
            }.onFailure {
                CAEventReporter.report(it)
            }
        }
    }


    suspend fun reloadAllCardsByRequestAgent() {
        // Suspends the caller until reloadAllCards has finished on the main thread.
        withContext(Dispatchers.Main) {
            reloadAllCards()
        }
    }
}
