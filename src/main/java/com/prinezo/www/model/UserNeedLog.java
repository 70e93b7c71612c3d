/*
 * Holds one cartoon request read by Gson: its time, its text and the requester's avatar and name,
 * all read-only.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 求片记录: one user's request for a cartoon.
 */
public class UserNeedLog {
    /**
     * Primitive int, unlike the Integer times in the other message models, so a missing add_time
     * reads as 0.
     */
    @SerializedName("add_time")
    private int addTime;

    @SerializedName("content")
    private String content;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("user_name")
    private String userName;

    public int getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }
}
