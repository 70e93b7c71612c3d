/*
 * Holds a user's public summary read by Gson: identity, avatar, gender, counts of fans, follows,
 * cartoons, views and collections, and the follow flag. Identity, avatar, gender and the follow
 * flag have setters so they can be changed locally. The counts are read-only. Being Serializable,
 * instances and their subclasses can be passed whole.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户简介: a user as lists and the author block show them. UserInfo and UserDetailPage add to it.
 * is_follow is relative to the user who asks (1 followed, 0 not).
 */
public class UserIntroduction implements Serializable {
    /**
     * Fixed version id; changing it stops older serialized users from deserializing.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("gender")
    private int gender;

    @SerializedName("fans")
    private int fans;

    @SerializedName("follows")
    private int follows;

    @SerializedName("total_cartoon")
    private int totalCartoon;

    @SerializedName("total_view")
    private int totalView;

    /**
     * Unlike the other counts this one is a String, so it is shown or parsed as sent.
     */
    @SerializedName("total_collect")
    private String totalCollect;

    /**
     * An int field keeps its default, so a missing is_follow reads as 0, the not-followed value.
     */
    @SerializedName("is_follow")
    private int isFollow;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getFans() {
        return fans;
    }

    public int getFollows() {
        return follows;
    }

    public int getTotalCartoon() {
        return totalCartoon;
    }

    public int getTotalView() {
        return totalView;
    }

    public String getTotalCollect() {
        return totalCollect;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
