/*
 * Gson reads the items array and the page_info object of one paged answer; either getter returns
 * null when the JSON lacks that key.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of gold items.
 */
public class ListGoldItem {
    @SerializedName("items")
    private List<GoldItemInfo> items;

    @SerializedName("page_info")
    private PageInfo pageInfo;

    public List<GoldItemInfo> getItems() {
        return items;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
