/*
 * Gson fills the message fields, plus the nested UserCommentMessage and CartoonIntroduction
 * objects, from their JSON keys.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 评论消息: a comment on one of the user's cartoons. isChecked is the list's own selection flag.
 */
public class CommentMessageContent {
    /**
     * A boxed Integer, so it is null rather than 0 when add_time is missing.
     */
    @SerializedName("add_time")
    private Integer addTime;

    @SerializedName("content")
    private String content;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("comment")
    private UserCommentMessage comment;

    @SerializedName("cartoon")
    private CartoonIntroduction cartoon;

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

    public UserCommentMessage getComment() {
        return comment;
    }

    public CartoonIntroduction getCartoon() {
        return cartoon;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
