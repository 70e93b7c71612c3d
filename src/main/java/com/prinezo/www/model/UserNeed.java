/*
 * Describes one requested item: a name, how many users asked for it, a status code and two string
 * ids, each filled by Gson from snake_case keys. The three public constants give the status values
 * that callers compare against. The accessors are plain, and toString dumps all five fields.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

public class UserNeed {
    /**
     * Status codes 0, 1 and 2 are compared with the Integer from getStatus. A null status unboxes
     * with a NullPointerException when compared against these ints.
     */
    public static final int STATUS_NO = 0;
    public static final int STATUS_YES = 1;
    public static final int STATUS_DONE = 2;

    @SerializedName("name")
    private String name = null;

    /**
     * An Integer count that stays null when the key is absent, not 0.
     */
    @SerializedName("total_user")
    private Integer totalUser = null;

    /**
     * Holds whatever number the JSON sends. Nothing here checks that it is one of the STATUS_
     * constants, so callers must handle other values.
     */
    @SerializedName("status")
    private Integer status = null;

    /**
     * Same id pair as in UserCommentMessage, kept as strings with the same JSON key names.
     */
    @SerializedName("cartoon_info_id")
    private String cartoonInfoId = null;
    @SerializedName("cartoon_sets_id")
    private String cartoonSetsId = null;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(Integer totalUser) {
        this.totalUser = totalUser;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCartoonInfoId() {
        return cartoonInfoId;
    }

    public void setCartoonInfoId(String cartoonInfoId) {
        this.cartoonInfoId = cartoonInfoId;
    }

    public String getCartoonSetsId() {
        return cartoonSetsId;
    }

    public void setCartoonSetsId(String cartoonSetsId) {
        this.cartoonSetsId = cartoonSetsId;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserNeed {\n");

        sb.append("  name: ").append(name).append("\n");
        sb.append("  totalUser: ").append(totalUser).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("  cartoonInfoId: ").append(cartoonInfoId).append("\n");
        sb.append("  cartoonSetsId: ").append(cartoonSetsId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
