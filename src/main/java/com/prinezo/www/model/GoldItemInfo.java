/*
 * Gson fills one gold-shop item by the annotated JSON keys. Being Serializable, it can travel in
 * an Intent or Bundle, and only the lottery countdown can change afterwards.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 金币商品: type 1 is exchanged for gold, any other type is a lottery. is_lottery 1 means the user
 * has joined the draw, surplus_lottery_time is the seconds left before it, award_user_* name the winner.
 */
public class GoldItemInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String name;

    @SerializedName("desc")
    private String desc;

    @SerializedName("gold")
    private int gold;

    @SerializedName("logo")
    private String logo;

    @SerializedName("is_lottery")
    private int isLottery;

    @SerializedName("surplus_lottery_time")
    private int surplusLotteryTime;

    /**
     * Both winner fields are Strings that stay null while the JSON leaves them out.
     */
    @SerializedName("award_user_id")
    private String awardUserId;

    @SerializedName("award_user_name")
    private String awardUserName;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getGold() {
        return gold;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the raw int, not a boolean, so callers compare it with 1 rather than testing it
     * directly.
     */
    public int isLottery() {
        return isLottery;
    }

    public int getSurplusLotteryTime() {
        return surplusLotteryTime;
    }

    /**
     * The only setter: the remaining seconds can be changed in place, e.g. storing 59 once a
     * countdown that began at 60 has run one second.
     */
    public void setSurplusLotteryTime(int surplusLotteryTime) {
        this.surplusLotteryTime = surplusLotteryTime;
    }

    public String getAwardUserId() {
        return awardUserId;
    }

    public String getAwardUserName() {
        return awardUserName;
    }
}
