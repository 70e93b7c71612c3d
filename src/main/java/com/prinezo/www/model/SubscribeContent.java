/*
 * Holds one tag's block of cartoon introductions as Gson fills it from JSON, with each snake_case
 * key bound to a field through SerializedName. The accessors read and write the fields directly,
 * and toString builds a multi-line text dump for logging.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribeContent {
    /**
     * Each field starts as null, so a key missing from the JSON leaves it null rather than zero or
     * empty.
     */
    @SerializedName("tag_id")
    private Integer tagId = null;
    @SerializedName("tag_name")
    private String tagName = null;
    @SerializedName("tag_url")
    private String tagUrl = null;
    @SerializedName("data")
    private List<CartoonIntroduction> data = null;

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }


    public List<CartoonIntroduction> getData() {
        return data;
    }

    public void setData(List<CartoonIntroduction> data) {
        this.data = data;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SubscribeContent {\n");
        
        sb.append("  tagId: ").append(tagId).append("\n");
        sb.append("  tagName: ").append(tagName).append("\n");
        // The list is appended through List.toString, which in turn prints each element's own
        // toString.
        sb.append("  data: ").append(data).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
