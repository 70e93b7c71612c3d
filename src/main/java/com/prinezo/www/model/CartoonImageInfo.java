package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 漫画图片: one page image of a chapter. Its id keys the danmaku of that image.
 */
public class CartoonImageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("cartoon_image_id")
    private String imageId;

    @SerializedName("src")
    private String src;

    @SerializedName("desc")
    private String desc;

    public String getImageId() {
        return imageId;
    }

    public String getSrc() {
        return src;
    }

    public String getDesc() {
        return desc;
    }
}
