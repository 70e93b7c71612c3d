/*
 * Holds one gold log entry read by Gson, with time, description and amount all kept as strings.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 金币记录: one change of the gold balance.
 */
public class UserGoldLog {
    @SerializedName("add_time")
    private String addTime;

    @SerializedName("content")
    private String content;

    /**
     * A string, so any sign or number format arrives as sent; parse it before doing arithmetic.
     */
    @SerializedName("gold")
    private String gold;

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public String getGold() {
        return gold;
    }
}
