/*
 * Holds three unread counts: comment, personal and system. Gson reads them from JSON keys whose
 * names differ from two of the field names. The accessors are plain, and toString lists all three
 * counts.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

public class UserMsgCount {
    /**
     * Integer wrappers keep an absent key as null. Unboxing one into an int, for example comparing
     * it with a number, throws NullPointerException in that case.
     */
    @SerializedName("comment")
    private Integer comment = null;

    /**
     * The JSON key is "personal" while the field is personalMsg, so changing the annotation
     * string, not the field name, is what would break parsing.
     */
    @SerializedName("personal")
    private Integer personalMsg = null;

    @SerializedName("system")
    private Integer systemMsg = null;

    public Integer getComment() {
        return comment;
    }

    public void setComment(Integer comment) {
        this.comment = comment;
    }

    public Integer getPersonalMsg() {
        return personalMsg;
    }

    public void setPersonalMsg(Integer personalMsg) {
        this.personalMsg = personalMsg;
    }

    public Integer getSystemMsg() {
        return systemMsg;
    }

    public void setSystemMsg(Integer systemMsg) {
        this.systemMsg = systemMsg;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserMsgCount {\n");

        sb.append("  comment: ").append(comment).append("\n");
        sb.append("  personalMsg: ").append(personalMsg).append("\n");
        sb.append("  systemMsg: ").append(systemMsg).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
