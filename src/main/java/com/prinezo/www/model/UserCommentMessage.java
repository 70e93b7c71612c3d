/*
 * Holds a comment's text together with two string ids, each bound to a snake_case JSON key through
 * Gson's SerializedName. The accessors are plain, and toString gives a multi-line dump of all
 * three fields.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

public class UserCommentMessage {
    /**
     * Both ids are held as String rather than a number type, and all fields stay null until they
     * are set or filled by Gson.
     */
    @SerializedName("cartoon_info_id")
    private String cartoonInfoId = null;
    @SerializedName("cartoon_sets_id")
    private String cartoonSetsId = null;
    @SerializedName("content")
    private String content = null;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserCommentMessage {\n");

        sb.append("  cartoonInfoId: ").append(cartoonInfoId).append("\n");
        sb.append("  cartoonSetsId: ").append(cartoonSetsId).append("\n");
        sb.append("  content: ").append(content).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
