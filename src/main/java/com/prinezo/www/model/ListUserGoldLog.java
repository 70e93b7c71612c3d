/*
 * Holds one page of gold log entries under items together with page_info; a missing key leaves its
 * field null.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of gold log entries.
 */
public class ListUserGoldLog {
    @SerializedName("items")
    private List<UserGoldLog> items;

    @SerializedName("page_info")
    private PageInfo pageInfo;

    public List<UserGoldLog> getItems() {
        return items;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
