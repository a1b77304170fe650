/*
 * Base class for tip bubbles shown below an anchor view, where subclasses supply the layout, the
 * offsets, the outside-touch behavior and the text formatting. The view is inflated once and
 * reused, so text and visibility set on it carry over between showings. showPopup stores the
 * window it opens, and the dismiss methods act on that stored window.
 */
package com.kf.universal.pay.onecar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.kf.universal.pay.onecar.R

/**
 * 通用气泡
 */
abstract class CommonPopWindow(
    val context: Context
) {
    //消失的监听
    protected var mCloseListener: (() -> Unit)? = null

    fun setCloseListener(listener: (() -> Unit)) {
        this.mCloseListener = listener
    }

    /**
     * 获取布局id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 外部能否点击
     */
    abstract fun isOutsideTouchable(): Boolean

    /**
     * x的偏移量
     */
    abstract fun getXOffset(anchor: View): Int


    /**
     * y的偏移量
     */
    abstract fun getYOffset(anchor: View): Int

    /**
     * Inflated while the base constructor runs, so getLayoutId must not rely on subclass fields,
     * which are not yet initialized.
     */
    @SuppressLint("InflateParams")
    val mView: View = LayoutInflater.from(context).inflate(getLayoutId(), null)

    protected var mPopupWindow: PopupWindow? = null

    /**
     * 以aTextview的某处为原点显示pop
     */
    fun showPopup(anchor: View): PopupWindow {
        // A window that is already on screen is returned as is, so repeated calls do not stack
        // bubbles.
        mPopupWindow?.apply {
            if (isShowing) {
                return this
            }
        }
        val temp = PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置背景透明
        temp.setBackgroundDrawable(ColorDrawable())
        //pop能否点击其他的区域
        //true 的话 系统就会拦截其他的头摸时间
        temp.isOutsideTouchable = isOutsideTouchable()
        //是否响应touch事件 我们自己负责处理
        temp.isTouchable = true
        temp.isFocusable = false
        //以anchor为点显示
        temp.showAsDropDown(anchor, getXOffset(anchor), getYOffset(anchor))
        mPopupWindow = temp
        return temp
    }

    abstract fun toDisplayText(text: String): CharSequence

    fun setTipText(text: String) {
        // Every layout returned by getLayoutId needs a TextView with this id, or the non-null
        // assignment fails.
        val payTipsView: TextView = mView.findViewById<TextView>(R.id.pay_tips_text)
        payTipsView.text = toDisplayText(text)
    }

    fun setViewVisible(isShow: Boolean) {
        mView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Leaves mPopupWindow set, while dismissIfShowing also clears it.
     */
    fun dismiss() {
        mPopupWindow?.apply {
            dismiss()
        }
    }

    fun dismissIfShowing() {
        mPopupWindow?.apply {
            if (isShowing) {
                mPopupWindow?.dismiss()
                mPopupWindow = null
            }
        }
    }
}
