/*
 * Helpers that turn dispatch DMC data into dialogs and show them. getDmcHookInfo decodes the
 * hookInfo JSON of a DmcMsg into a DialogInfo. showCommonDialog can then display such a DialogInfo
 * through DialogManager, after making sure it has at least one button. showEnvelopeDialog instead
 * wraps a PopInfo in a DispatchPopComponent and shows it through PopupDialogManager. The object
 * keeps no state, so its methods can be called in any order.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.DispatchPopComponent
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopupDialogManager
import com.didi.sdk.util.collection.CollectionUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.ArrayList

object DispatchDialogUtils {

    /**
     * Returns null when hookInfo is null or empty, or when it is not valid JSON; only
     * JsonSyntaxException is caught and logged, so any other exception reaches the caller.
     */
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        var dialogInfo: DialogServiceProvider.DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.data?.hookInfo)) {
                dialogInfo =
                    Gson().fromJson(dmcMsg.data?.hookInfo, DispatchDmcData.ExceptionInfo::class.java).toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            ApiServiceLocator.getInstance().error("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return dialogInfo
    }

    fun showCommonDialog(context: Context, info:DialogServiceProvider.DialogInfo?){
        // A null info or an info with an empty title shows nothing.
        if(info == null || TextUtils.isEmpty(info.title)) return
        // Fall back to a single highlighted "got it" button when none is configured
        if(CollectionUtils.isEmpty(info.button)){
            var buttonList = ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo>()
            val buttonInfo = DialogServiceProvider.DialogInfo.DialogButtonInfo().apply {
                text = context.getString(R.string.hh_dispatch_know)
                is_highlight = true
                type = 2
            }
            buttonList.add(buttonInfo)
            // This changes the caller's DialogInfo in place, so the caller also sees the added
            // button list afterwards.
            info.button = buttonList
        }
        DialogManager.getInstance().showDialog(context, info)
    }

    /**
     * The fragment manager hosts the popup, and the context is passed to the component.
     */
    fun showEnvelopeDialog(supportFragmentManager: FragmentManager, context:Context, info:DispatchDmcData.PopInfo?){
        if(info != null && TextUtils.isEmpty(info.title)) return
        val envelopeComponent = DispatchPopComponent(context, info)
        PopupDialogManager.getInstance().showDialog(supportFragmentManager, envelopeComponent, 0)
    }

}
