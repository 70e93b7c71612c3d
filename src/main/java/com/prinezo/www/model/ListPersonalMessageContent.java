/*
 * One page of personal messages: the items array becomes list and page_info becomes pageInfo, each
 * null when absent from the JSON.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListPersonalMessageContent {
    /**
     * The annotation maps the JSON items key onto the field named list.
     */
    @SerializedName("items")
    private List<PersonalMessageContent> list = null;

    @SerializedName("page_info")
    private PageInfo pageInfo = null;

    /**
     * Get list
     *
     * @return list
     **/
    public List<PersonalMessageContent> getList() {
        return list;
    }

    public void setList(List<PersonalMessageContent> list) {
        this.list = list;
    }

    /**
     * Get PageInfo
     *
     * @return pageInfo
     **/
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class ListPersonalMessageContent {\n");

        sb.append("  items: ").append(list).append("\n");
        sb.append("  pageInfo: ").append(pageInfo).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
