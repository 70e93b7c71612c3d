/*
 * Gson model of a cartoon download: the total size, the list of image items to fetch, and the
 * cartoon's details under cartoon_info. CartoonDownloadInfo holds one of these in its info field.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 动漫图片下载地址
 */
public class DownloadInfo implements Serializable {

    /**
     * totalSize is a primitive double, so it is 0.0 when total_size is missing.
     */
    @SerializedName("total_size")
    private double totalSize;

    @SerializedName("items")
    private List<CartoonImageInfo> items = null;

    @SerializedName("cartoon_info")
    private CartoonInfo info = null;

    public CartoonInfo getInfo() {
        return info;
    }

    public void setInfo(CartoonInfo info) {
        this.info = info;
    }

    /**
     * Get totalSize
     *
     * @return totalSize
     **/
    public double getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(double totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Get items
     *
     * @return items
     **/
    public List<CartoonImageInfo> getItems() {
        return items;
    }

    public void setItems(List<CartoonImageInfo> items) {
        this.items = items;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class DownloadInfo {\n");

        sb.append("  totalSize: ").append(totalSize).append("\n");
        sb.append("  items: ").append(items).append("\n");

        sb.append("}\n");
        return sb.toString();
    }

}
