/*
 * Holds a tag's id and name, filled by Gson or the setters, and Serializable so a Tag can be put
 * in an Intent extra or Bundle.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 标签: a tag a user subscribes to.
 */
public class Tag implements Serializable {
    /**
     * Fixed version id; changing it stops earlier serialized Tags from deserializing.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("tag_id")
    private Integer tagId;

    @SerializedName("tag_name")
    private String tagName;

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
}
