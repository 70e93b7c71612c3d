/*
 * Gson model of what is needed to view one cartoon set: its id, comment count, collect flag, page
 * images, and the danmaku lists attached to images. The image list and the danmaku list are
 * separate; each danmaku entry names its image through cartoon_image_id.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 漫画浏览相关信息
 */
public class CartoonView implements Serializable {

    @SerializedName("cartoon_sets_id")
    private String cartoonSetsId = null;

    @SerializedName("total_comment")
    private Integer totalComment = null;

    /**
     * isCollect is a primitive int, so it reads 0 when is_collect is missing, unlike the nullable
     * totalComment.
     */
    @SerializedName("is_collect")
    private int isCollect;

    /**
     * Pages of the set, in the order of the JSON array.
     */
    @SerializedName("image_list")
    private List<CartoonImageInfo> imageList = null;

    /**
     * Each entry holds an image id and that image's danmaku items.
     */
    @SerializedName("image_danmaku_list")
    private List<ImageDanmakuInfo> imageDanmakuList = null;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Get cartoonSetsId
     *
     * @return cartoonSetsId
     **/
    public String getCartoonSetsId() {
        return cartoonSetsId;
    }

    public void setCartoonSetsId(String cartoonSetsId) {
        this.cartoonSetsId = cartoonSetsId;
    }

    /**
     * Get totalComment
     *
     * @return totalComment
     **/
    public Integer getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(Integer totalComment) {
        this.totalComment = totalComment;
    }

    /**
     * Get imageList
     *
     * @return imageList
     **/
    public List<CartoonImageInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<CartoonImageInfo> imageList) {
        this.imageList = imageList;
    }

    /**
     * Get imageDanmakuList
     *
     * @return imageDanmakuList
     **/
    public List<ImageDanmakuInfo> getImageDanmakuList() {
        return imageDanmakuList;
    }

    public void setImageDanmakuList(List<ImageDanmakuInfo> imageDanmakuList) {
        this.imageDanmakuList = imageDanmakuList;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class CartoonView {\n");

        sb.append("  cartoonSetsId: ").append(cartoonSetsId).append("\n");
        sb.append("  totalComment: ").append(totalComment).append("\n");
        sb.append("  imageList: ").append(imageList).append("\n");
        sb.append("  imageDanmakuList: ").append(imageDanmakuList).append("\n");

        sb.append("}\n");
        return sb.toString();
    }

}
