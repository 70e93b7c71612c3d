/*
 * Gson reads the delivery recipient's name, phone, address and postcode from the receive_* keys;
 * without setters, the values stay as parsed.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 收货信息 of an award.
 */
public class Express {
    @SerializedName("receive_user")
    private String receiveUser;

    @SerializedName("receive_phone")
    private String receivePhone;

    @SerializedName("receive_address")
    private String receiveAddress;

    /**
     * A String, so leading zeros of a postcode survive parsing.
     */
    @SerializedName("receive_postcode")
    private String receivePostcode;

    public String getReceiveUser() {
        return receiveUser;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceivePostcode() {
        return receivePostcode;
    }
}
