/*
 * Gathers the literal strings used for analytics: ParamKeys holds names of parameters attached to
 * an event, and ClickKeys holds event names. PayTracker itself writes five of the parameter keys
 * on every event when pay data is present. All are compile-time constants, so Java inlines them
 * into calling classes, and a changed value takes effect there only after those classes are
 * recompiled.
 */
package com.kf.universal.base.track;

/**
 * Only a namespace for the two nested holders; it has no members of its own.
 */
public class PayKeys {
    /**
     * The values, not the Java names, are what the tracking call receives.
     */
    public static class ParamKeys {
        public final static String businessId = "business_id";
        public final static String orderId = "order_id";
        /**
         * The value is carlevel with no underscore, so it cannot be rebuilt from the field name by
         * adding underscores.
         */
        public static final String carLevel = "carlevel";
        public static final String skuType = "sku_type";
        public static final String orderStatus = "order_status";
        /**
         * PayTracker puts 1 under this key for prepay orders and the order's own source otherwise.
         */
        public static final String source = "source";

        public static final String title = "title";
        public static final String type = "type";
        public static final String detailId = "detail_id";
        public static final String defaultCheckbox = "default_checkbox";
        public static final String fullScreen = "is_full_screen";
        public static final String scene = "scene";
        public static final String payModel = "pay_model";
        public static final String status = "status";
        public static final String contractName = "contract_name";

        public static final String payChannel = "pay_channel";
        public static final String payType = "pay_type";

        public static final String realnameStatus = "realname_status";
        public static final String realnameName = "realname_name";
        public static final String billStatus = "bill_status";
        public static final String skuId = "sku_id";
        public static final String feeTipType = "fee_tip_type";
        public static final String cashShowStatus = "cash_show_status";
        public static final String authorizationStatus = "authorization_status";


    }

    /**
     * Most values end in _sw or _ck, matching Switch and Click in the Java names, while
     * payDefaultChannel follows neither pattern.
     */
    public static class ClickKeys {
        public final static String payBillSwitch = "kf_pay_bill_sw";
        public final static String payPageBillClick = "kf_pay_page_bill_ck";
        public final static String payPageBillRefundClick = "kf_pay_page_bill_refund_ck";
        public final static String payFeeWarningSwitch = "kf_pay_feewarning_sw";
        public final static String payFeeWarningClick = "kf_pay_feewarning_ck";
        public final static String payDefaultChannel = "kf_pay_default_channel";
        public final static String payWayClick = "kf_pay_payWay_ck";
        public final static String payItClick = "kf_pay_payIt_ck";
        public final static String payItSuccessSwitch = "kf_pay_payIt_success_sw";
        public final static String endPriceExplainSwitch = "kf_end_price_explain_sw";
        public final static String endPriceExplainClick = "kf_end_price_explain_ck";
        public final static String endPriceQuestionsSwitch= "kf_end_price_questions_sw";
        public final static String endPriceQuestionsClick = "kf_end_price_questions_ck";
        public final static String payEconomicCardSwitch = "kf_pay_economic_card_sw";
        public final static String payEconomicCardButtonClick= "kf_pay_economic_card_button_ck";
        public final static String payGoodsIconClick = "kf_pay_goods_icon_ck";
        public final static String payGoodsTagSwitch = "kf_pay_goods_tag_sw";
        public final static String bubblePrePaySwitch = "kf_bubble_prePay_sw";
        public static final String bubblePrePayAgreeClick = "kf_bubble_prePay_agree_ck";
        public static final String bubblePrePayOkClick = "kf_bubble_prePay_ok_ck";
        public static final String bubblePayWaySwitch = "kf_bubble_payWay_sw";
        public static final String bubblePayWayOkClick = "kf_bubble_payWay_ok_ck";
        /**
         * Values keep camelCase parts such as prePay and monthPay, so case must be kept when
         * copying them.
         */
        public static final String bubblePrePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";
        public static final String bubblePrePayItemClick = "kf_bubble_prePay_item_ck";
        public static final String bubblePayWayItemClick = "kf_bubble_payWay_item_ck";

        /**
         * These four start with fin_pay_xzyf_ rather than kf_, so any grouping of events by the
         * kf_ prefix leaves them out.
         */
        public final static String cashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";
        public final static String cashierContractClick = "fin_pay_xzyf_cashier_contract_ck";
        public final static String cashierSwitch = "fin_pay_xzyf_cashier_sw";
        public final static String cashierPolicySelectBoxClick = "fin_pay_xzyf_cashier_policy_selectbox_ck";
    }
}
