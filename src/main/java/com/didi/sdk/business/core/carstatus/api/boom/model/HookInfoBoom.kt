package com.didi.sdk.business.core.carstatus.api.boom.model

/**
 * The order-boom hook info; a privilege item of it is shown by PrivilegeViewHolder.
 */
class HookInfoBoom {

    /**
     * One privilege: its title, its content (parts in braces are highlighted) and its tags.
     */
    class PrivilegeInfo(
        val title: String? = null,
        val content: String? = null,
        val tags: List<TagInfo>? = null
    )
}
