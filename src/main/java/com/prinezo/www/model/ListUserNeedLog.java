package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the requests for one cartoon, with its name and how many users asked for it.
 */
public class ListUserNeedLog {
    @SerializedName("name")
    private String name;

    @SerializedName("total_user")
    private int totalUser;

    @SerializedName("items")
    private List<UserNeedLog> list;

    @SerializedName("page_info")
    private PageInfo pageInfo;

    public String getName() {
        return name;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public List<UserNeedLog> getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
