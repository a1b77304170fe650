/*
 * Holds one filter option whose fields Gson fills from the JSON keys named in each annotation.
 * Child options sit in valueList, which can form a tree, and copies are made by shallow cloning.
 */
package com.sdk.poibase.model.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 底层筛选项
 */
public class FilterItemInfo implements Serializable, Cloneable {

    /**
     * A fixed serialVersionUID lets Java serialization read back stored instances as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -7064787639019190877L;

    /**
     * 筛选项名称
     */
    @SerializedName("name")
    public String name;

    /**
     * 筛选项param_name
     */
    @SerializedName("param_name")
    public String paramName;
    /**
     * 筛选项扩展字段
     */
    @SerializedName("extend")
    public String extend;

    /**
     * 筛选项是否被选中
     */
    @SerializedName("selected")
    public boolean selected;

    /**
     * 是否要展示该筛选，true展示，false不展示
     */
    @SerializedName("show_able")
    public boolean showAble;

    /**
     * 筛选项子级value
     */
    @SerializedName("value_list")
    public ArrayList<FilterItemInfo> valueList;

    /**
     * 筛选项选择类型
     */
    @SerializedName("multi_choice")
    public int multiChoice;

    /**
     * 多级结构最多允许级数
     */
    @SerializedName("max_level")
    public int maxLevel;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to shallowCopy, so a failed clone yields null rather than an exception.
        return shallowCopy();
    }


    /**
     * 浅拷贝，失败时返回null
     */
    public FilterItemInfo shallowCopy() {
        FilterItemInfo filterItemInfo = null;
        try {
            // Object.clone copies field references, so the copy shares the same valueList and
            // child items as the original.
            filterItemInfo = (FilterItemInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Null here only when the catch ran.
        return filterItemInfo;
    }


}
