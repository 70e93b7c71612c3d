/*
 * Holds one prize entry as Gson reads it: id, name, description, logo, gold amount, the raw status
 * string and a nested delivery object, all read-only.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用户奖品: a prize won or exchanged; status is shown as it comes.
 */
public class UserAward {
    @SerializedName("award_id")
    private String awardId;

    @SerializedName("name")
    private String name;

    @SerializedName("desc")
    private String desc;

    @SerializedName("logo")
    private String logo;

    @SerializedName("gold")
    private int gold;

    /**
     * Kept as the server's string, with no mapping to fixed states here.
     */
    @SerializedName("status")
    private String status;

    /**
     * Parsed by Gson into an Express object; null when the JSON has no express key.
     */
    @SerializedName("express")
    private Express express;

    public String getAwardId() {
        return awardId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogo() {
        return logo;
    }

    public int getGold() {
        return gold;
    }

    public String getStatus() {
        return status;
    }

    public Express getExpress() {
        return express;
    }
}
