/*
 * Gson model for a cartoon's detail page, extending CartoonIntroduction with level, praise and
 * collect flags, counts, description, tags, sets, author info, comments and a share link. Gson
 * fills the fields from the snake_case keys named in each annotation. The getters and setters are
 * plain accessors over those fields.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 动漫作品详情
 */
public class CartoonInfo extends CartoonIntroduction implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Because level is a primitive int, it reads 0 when the key is absent from the JSON.
     */
    @SerializedName("level")
    private int level;

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Kept as an int flag exactly as the server sends it, so a missing key leaves it 0.
     */
    @SerializedName("is_praise")
    private int isPraise;


    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @SerializedName("is_collect")
    private int isCollect;


    /**
     * These initializers run because Gson uses the class's no-argument constructor. A count
     * missing from the JSON therefore reads as 0, while an explicit JSON null still sets the field
     * to null.
     */
    @SerializedName("num")
    private Integer num = 0;

    @SerializedName("total_image")
    private Integer totalImage = 0;

    @SerializedName("total_gold")
    private Integer totalGold = 0;

    /**
     * The remaining reference fields start as null and stay null when their key is absent.
     */
    @SerializedName("desc")
    private String desc = null;

    @SerializedName("tag")
    private List<String> tag = null;

    /**
     * Each entry is one set, holding its own id and number as modelled by CartoonSets.
     */
    @SerializedName("sets")
    private List<CartoonSets> sets = null;

    @SerializedName("user_info")
    private UserIntroduction userInfo = null;

    @SerializedName("comments")
    private List<UserComment> comments = null;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @SerializedName("share_url")
    private String shareUrl = null;

    /**
     * Get num
     *
     * @return num
     **/
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Get totalImage
     *
     * @return totalImage
     **/
    public Integer getTotalImage() {
        return totalImage;
    }

    public void setTotalImage(Integer totalImage) {
        this.totalImage = totalImage;
    }

    /**
     * Get totalGold
     *
     * @return totalGold
     **/
    public Integer getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(Integer totalGold) {
        this.totalGold = totalGold;
    }

    /**
     * Get desc
     *
     * @return desc
     **/
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Get tag
     *
     * @return tag
     **/
    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    /**
     * Get sets
     *
     * @return sets
     **/
    public List<CartoonSets> getSets() {
        return sets;
    }

    public void setSets(List<CartoonSets> sets) {
        this.sets = sets;
    }

    /**
     * Get userInfo
     *
     * @return userInfo
     **/
    public UserIntroduction getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserIntroduction userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Get comments
     *
     * @return comments
     **/
    public List<UserComment> getComments() {
        return comments;
    }

    public void setComments(List<UserComment> comments) {
        this.comments = comments;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class CartoonInfo {\n");

        sb.append("  ").append(super.toString()).append("\n");
        sb.append("  cartoonInfoId: ").append(getCartoonInfoId()).append("\n");
        sb.append("  cartoonSetsId: ").append(getCartoonSetsId()).append("\n");
        sb.append("  name: ").append(getName()).append("\n");
        sb.append("  title: ").append(getTitle()).append("\n");
        sb.append("  coverImage: ").append(getCoverImage()).append("\n");
        sb.append("  userName: ").append(getUserName()).append("\n");
        sb.append("  downloadUrl: ").append(getDownloadUrl()).append("\n");
        sb.append("  totalView: ").append(getTotalView()).append("\n");
        sb.append("  totalComment: ").append(getTotalComment()).append("\n");
        sb.append("  totalPraise: ").append(getTotalPraise()).append("\n");
        sb.append("  addTime: ").append(getAddTime()).append("\n");
        sb.append("  num: ").append(num).append("\n");
        sb.append("  totalImage: ").append(totalImage).append("\n");
        sb.append("  totalGold: ").append(totalGold).append("\n");
        sb.append("  desc: ").append(desc).append("\n");
        sb.append("  tag: ").append(tag).append("\n");
        sb.append("  sets: ").append(sets).append("\n");
        sb.append("  userInfo: ").append(userInfo).append("\n");
        sb.append("  comments: ").append(comments).append("\n");

        sb.append("}\n");
        return sb.toString();
    }

}
