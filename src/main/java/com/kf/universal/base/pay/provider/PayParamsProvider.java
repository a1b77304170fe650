/*
 * Supplies a string-to-string map of parameters through getParams.
 */
package com.kf.universal.base.pay.provider;

import java.util.HashMap;

public interface PayParamsProvider {
    /**
     * 获取参数
     */
    HashMap<String, String> getParams();
}
