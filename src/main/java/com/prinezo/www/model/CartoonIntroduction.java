/*
 * Gson fills this list-row model by the JSON keys in the annotations. Being Serializable, it can
 * be passed as an Intent or Bundle extra, and only totalPraise can change after parsing.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 动漫作品简介: one cartoon as lists show it. CartoonInfo adds the detail fields.
 */
public class CartoonIntroduction implements Serializable {
    /**
     * Fixed so that a serialized instance still reads back after fields change; altering it makes
     * older serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("cartoon_info_id")
    private String cartoonInfoId;

    @SerializedName("cartoon_sets_id")
    private String cartoonSetsId;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("cover_image")
    private String coverImage;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("total_view")
    private int totalView;

    @SerializedName("total_comment")
    private int totalComment;

    @SerializedName("total_praise")
    private int totalPraise;

    /**
     * A boxed Integer, so it stays null when the JSON omits add_time or sends null, unlike the int
     * counters, which default to 0.
     */
    @SerializedName("add_time")
    private Integer addTime;

    public String getCartoonInfoId() {
        return cartoonInfoId;
    }

    public String getCartoonSetsId() {
        return cartoonSetsId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getTotalView() {
        return totalView;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public int getTotalPraise() {
        return totalPraise;
    }

    /**
     * The only setter. Changing the count here changes it for every view that holds this same
     * object.
     */
    public void setTotalPraise(int totalPraise) {
        this.totalPraise = totalPraise;
    }

    public Integer getAddTime() {
        return addTime;
    }
}
