/*
 * Extends the inherited user summary with account data such as a phone, an api token, gold, a
 * level, a signature, subscribed tags, message counts and a bind flag, each read from a snake_case
 * JSON key by Gson. The accessors only get and set fields. toString nests the superclass dump and
 * then repeats the inherited values through their getters.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserInfo extends UserIntroduction {
    @SerializedName("phone")
    private String phone = null;
    @SerializedName("api_token")
    private String apiToken = null;
    /**
     * gold, level and isBind are primitive ints, so a missing JSON key leaves them at 0 and never
     * null, unlike the String fields.
     */
    @SerializedName("gold")
    private int gold;
    @SerializedName("level")
    private int level;
    @SerializedName("signature")
    private String signature = null;
    /**
     * Declared as an ArrayList with no initializer, so it is null until Gson or setSubscribeTag
     * fills it.
     */
    @SerializedName("subscribe_tag")
    private ArrayList<Tag> subscribeTag;

    /**
     * This nested object is parsed from its own JSON object under msg_count, with counts that may
     * each be null.
     */
    @SerializedName("msg_count")
    private UserMsgCount msgCount = null;
    @SerializedName("is_bind")
    private int isBind;

    public int getGold() {
        return gold;
    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }
    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
    public UserMsgCount getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(UserMsgCount msgCount) {
        this.msgCount = msgCount;
    }

    public ArrayList<Tag> getSubscribeTag() {
        return subscribeTag;
    }

    public void setSubscribeTag(ArrayList<Tag> subscribeTag) {
        this.subscribeTag = subscribeTag;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserInfo {\n");

        // The parent's own toString output is placed on one indented line, and the inherited
        // values are then printed again one per line through their getters.
        sb.append("  " + super.toString()).append("\n");
        sb.append("  nickName: ").append(getNickName()).append("\n");
        sb.append("  avatar: ").append(getAvatar()).append("\n");
        sb.append("  fans: ").append(getFans()).append("\n");
        sb.append("  follows: ").append(getFollows()).append("\n");
        sb.append("  totalCartoon: ").append(getTotalCartoon()).append("\n");
        sb.append("  totalView: ").append(getTotalView()).append("\n");
        sb.append("  isFollow: ").append(getIsFollow()).append("\n");
        // phone, isBind and subscribeTag are not included in this dump.
        sb.append("  gold: ").append(gold).append("\n");
        sb.append("  level: ").append(level).append("\n");
        sb.append("  apiToken: ").append(apiToken).append("\n");
        sb.append("  signature: ").append(signature).append("\n");
        sb.append("  msgCount: ").append(msgCount).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
