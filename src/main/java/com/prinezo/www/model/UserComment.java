/*
 * Holds one comment read by Gson from snake_case keys. All fields except commentId also have
 * setters, so a comment can be built or changed locally. It is Serializable, so it can be passed
 * whole.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户评论: one comment on a cartoon, or a reply (reply_user_name set).
 */
public class UserComment implements Serializable {
    /**
     * Fixed version id; changing it stops earlier serialized comments from deserializing.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("comment_id")
    private String commentId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("content")
    private String content;

    /**
     * getReplyUserName returns null when the key is absent, so check it before showing it.
     */
    @SerializedName("reply_user_name")
    private String replyUserName;

    /**
     * Boxed Integer, so a missing time is null, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("add_time")
    private Integer addTime;

    /**
     * commentId has no setter, so it only comes from parsed JSON.
     */
    public String getCommentId() {
        return commentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public Integer getAddTime() {
        return addTime;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }
}
