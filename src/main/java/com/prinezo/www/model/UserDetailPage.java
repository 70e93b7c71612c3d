/*
 * Adds signature, gold, level and two TotalCartoon blocks, one for the user's own cartoons and one
 * for their collection, to the inherited user summary, all filled by Gson.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用户主页: another user's page as the viewer sees it.
 */
public class UserDetailPage extends UserIntroduction {
    @SerializedName("signature")
    private String signature;

    @SerializedName("gold")
    private int gold;

    @SerializedName("level")
    private int level;

    /**
     * Either block is null when its key is absent, so check it before reading items or total.
     */
    @SerializedName("user_cartoon")
    private TotalCartoon userCartoon;

    @SerializedName("user_collect")
    private TotalCartoon userCollect;

    public String getSignature() {
        return signature;
    }

    public int getGold() {
        return gold;
    }

    public int getLevel() {
        return level;
    }

    public TotalCartoon getUserCartoon() {
        return userCartoon;
    }

    public TotalCartoon getUserCollect() {
        return userCollect;
    }
}
