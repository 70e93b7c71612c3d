/*
 * The field is named list but reads the items key; getList returns it alongside page_info, both
 * null if absent.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of comments.
 */
public class ListUserComment {
    @SerializedName("items")
    private List<UserComment> list;

    @SerializedName("page_info")
    private PageInfo pageInfo;

    public List<UserComment> getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
