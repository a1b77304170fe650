/*
 * Defines the view-type codes for home list items and the ItemData contract, which pairs one of
 * those codes with its payload. Through IntDef, the ItemViewType annotation lets lint limit
 * annotated Int values to the listed constants; ItemData.type carries the annotation on its
 * getter.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {

    /**
     * data is untyped, so consumers must cast it according to type.
     */
    interface ItemData {

        @get:ItemViewType
        val type: Int
        val data: Any?
    }

    /**
     * RUNTIME retention keeps the annotation visible to reflection, in addition to the lint check
     * that IntDef provides.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.TYPE_REWARD_BANNER_CARD,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_PLATFORM_RULES,
        ItemViewType.TYPE_MSG_CARD_NORMAL,
        ItemViewType.JIN_GANG_WEI,
        ItemViewType.TYPE_HOME_GROWTH_SYSTEM,
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE
    )
    annotation class ItemViewType {
        /**
         * The codes are unique but neither contiguous nor in declaration order (0, 3, 5, 6, 7, 10,
         * 11, 12, 14, 16, 20, 21, 22). A new type needs both a unique constant here and an entry
         * in the IntDef list above.
         */
        companion object {
            // 奖励板块
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 0
            const val TYPE_REWARD_BANNER_CARD = 3
            // 奖励化列表的header
            const val TYPE_REWARD_LIST_HEADER = 10

            // 首页中的品牌含
            const val TYPE_HEADER = 11
            // 首页中的地址定位栏
            const val TYPE_LOC = 12

            //平台规则入口
            const val TYPE_PLATFORM_RULES = 14

            const val TYPE_MSG_CARD_NORMAL = 5

            const val TYPE_MSG_CARD_SERVE_NOTICE = 6

            const val JIN_GANG_WEI = 16

            const val TYPE_HOME_GROWTH_SYSTEM = 7

            const val TYPE_MESSAGE_CARD_WEAK = 22

            const val TYPE_HOME_CARD = 21

            const val TYPE_MSG_CARD_WITH_PICTURE = 20
        }
    }
}
