/*
 * Greys the app through one lazily created strategy, gated by a flag held in caller-supplied
 * storage. init must run first: it applies the style at once if the stored flag is on, then lets
 * the request rewrite only that flag, which hookActivity reads for each later activity.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.GreyStyleStrategyBase
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

object GreyStyleManager {

    /**
     * Created on first access, so an init that returns early for an empty white list never creates
     * it.
     */
    private val styleStrategyLazy: Lazy<GreyStyleStrategyBase> = lazy {
        NormalGreyStyleStrategy()
    }

    private val styleStrategy: GreyStyleStrategyBase
        get() = styleStrategyLazy.value

    /**
     * Stays null until init passes its white list check, so hookActivity does nothing before then.
     */
    private var bizStorage: GreyStyleFlagStorage? = null

    /**
     * 初始化置灰样式能力。
     *
     * 将置灰样式能力初始化，并接入各个业务方的数据源、存储 APIs。
     * 白名单为空时不做任何处理。
     */
    @JvmStatic
    fun init(app: Application, bizRequest: GreyStyleFlagRequest, bizStorage: GreyStyleFlagStorage, whitePage :List<String>) {
        if (whitePage.isEmpty()) return
        styleStrategy.whitePages = whitePage
        this.bizStorage = bizStorage

        // 同步读取存储中的置灰状态
        if (bizStorage.isEnabled) {
            styleStrategy.apply(app)
        }
        // 再从网络更新置灰状态
        bizRequest.request(object : GreyStyleFlagRequest.Callback {
            override fun onNeedApplyGreyStyle() {
                // Only the stored flag changes; the style is not applied again here.
                bizStorage.isEnabled = true
            }

            override fun onNoNeedApplyGreyStyle() {
                bizStorage.isEnabled = false
            }
        })
    }

    /**
     * 为 Activity 设置置灰样式。
     *
     * 仅在存储中的置灰状态已开启时生效。
     */
    @JvmStatic
    fun hookActivity(activity: Activity) {
        if (bizStorage?.isEnabled == true) {
            styleStrategy.hookActivity(activity)
        }
    }

}
