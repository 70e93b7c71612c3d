/*
 * Carries one bullet comment's text, which Gson reads from or writes to the content key.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 弹幕: one bullet comment.
 */
public class Danmaku {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
