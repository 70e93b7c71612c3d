/*
 * Gson model tying the danmaku items shown on one image to that image through cartoon_image_id.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 图片弹幕信息
 */

public class ImageDanmakuInfo {
    /**
     * The JSON key is cartoon_image_id, but the field and its accessors use the shorter name
     * imageId.
     */
    @SerializedName("cartoon_image_id")
    private String imageId = null;

    @SerializedName("items")
    private List<Danmaku> items = null;

    /**
     * Get imageId
     *
     * @return imageId
     **/
    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * Get items
     *
     * @return items
     **/
    public List<Danmaku> getItems() {
        return items;
    }

    public void setItems(List<Danmaku> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class ImageDanmakuInfo {\n");

        sb.append("  imageId: ").append(imageId).append("\n");
        sb.append("  items: ").append(items).append("\n");

        sb.append("}\n");
        return sb.toString();
    }

}
