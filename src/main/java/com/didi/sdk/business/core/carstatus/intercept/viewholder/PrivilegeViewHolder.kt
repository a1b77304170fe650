/*
 * Shows one HookInfoBoom.PrivilegeInfo as a row in a multitype RecyclerView list:
 * onCreateViewHolder inflates the item binding, the holder keeps it, and onBindViewHolder fills
 * the title, highlighted content and tags.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.TextHighlighter
import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewHolder : ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ViewHolder(HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        with(holder) {
            binding.tvTitle.text = item.title
            // The content passes through TextHighlighter with the shared highlight color before
            // ViewUtils.setText applies it.
            ViewUtils.setText(binding.tvContent, TextHighlighter.highlight(item.content, 24, HIGHLIGHT_COLOR, true))

            // Tags are only passed on when the list is mutable
            binding.tagFlowLayout.setTags(item.tags as? MutableList<TagInfo>)
        }
    }


    companion object {
        /**
         * Resolved once, when the companion object is first loaded, then reused for every bind.
         */
        private val HIGHLIGHT_COLOR = ViewUtils.getColor(R.color.color_FA6528)
    }


    /**
     * Keeps the binding so onBindViewHolder can reach the views directly.
     */
    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
