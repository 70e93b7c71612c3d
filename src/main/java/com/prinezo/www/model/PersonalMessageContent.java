/*
 * Carries one private message as Gson reads it from snake_case keys, exposed read-only except for
 * the list's selection flag.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 私信. isChecked is the list's own selection flag, not sent by the server.
 */
public class PersonalMessageContent {
    /**
     * Boxed Integer, so a missing add_time stays null rather than 0, and unboxing it unchecked
     * throws.
     */
    @SerializedName("add_time")
    private Integer addTime;

    @SerializedName("content")
    private String content;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("user_name")
    private String userName;

    /**
     * Has no SerializedName; it starts at 0 and is changed through setIsChecked.
     */
    private int isChecked;

    public Integer getAddTime() {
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

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
