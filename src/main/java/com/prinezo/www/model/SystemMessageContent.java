/*
 * Holds one system message read by Gson: its time, title and body, exposed through getters only.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 系统消息.
 */
public class SystemMessageContent {
    /**
     * Boxed Integer, so an absent add_time is null, not 0.
     */
    @SerializedName("add_time")
    private Integer addTime;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    public Integer getAddTime() {
        return addTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
