/*
 * Holds one page of awards from the items key with its page_info; a missing key leaves that field
 * null.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of awards.
 */
public class ListUserAward {
    @SerializedName("items")
    private List<UserAward> items;

    @SerializedName("page_info")
    private PageInfo pageInfo;

    public List<UserAward> getItems() {
        return items;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
