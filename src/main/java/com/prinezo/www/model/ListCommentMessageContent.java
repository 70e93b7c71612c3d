/*
 * One page of comment messages: Gson reads the items array into list and page_info into pageInfo,
 * and both stay null when their keys are missing.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListCommentMessageContent {
    /**
     * The annotation maps the JSON items key onto the field named list.
     */
    @SerializedName("items")
    private List<CommentMessageContent> list = null;

    @SerializedName("page_info")
    private PageInfo pageInfo = null;

    /**
     * Get list
     *
     * @return list
     **/
    public List<CommentMessageContent> getList() {
        return list;
    }

    public void setList(List<CommentMessageContent> list) {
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
        sb.append("class ListCommentMessageContent {\n");

        sb.append("  items: ").append(list).append("\n");
        sb.append("  pageInfo: ").append(pageInfo).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
