/*
 * Records one user's reading progress on a cartoon: pages total and watched, a last-watch time and
 * the cartoon's info. Implements Serializable, so it can be passed or stored through Java
 * serialization. It has no Gson annotations, so any JSON keys would match the field names exactly.
 * The accessors are plain, and toString prints every field except isChecked.
 */
package com.prinezo.www.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing the
 * fields makes previously serialized records fail to deserialize.
 */
public class WatchRecord implements Serializable{
    private int totalPage;
    private int watchPage;
    private int lastWatchTime;
    /**
     * Java serialization of this record succeeds only if info is null or CartoonInfo is itself
     * Serializable.
     */
    private CartoonInfo info;
    private String userId;

    /**
     * An int flag defaulting to 0, and it is not printed by toString.
     */
    private int isChecked = 0;

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getWatchPage() {
        return watchPage;
    }

    public void setWatchPage(int watchPage) {
        this.watchPage = watchPage;
    }

    public int getLastWatchTime() {
        return lastWatchTime;
    }

    public void setLastWatchTime(int lastWatchTime) {
        this.lastWatchTime = lastWatchTime;
    }

    public CartoonInfo getInfo() {
        return info;
    }

    public void setInfo(CartoonInfo info) {
        this.info = info;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "WatchRecord{" +
                "totalPage=" + totalPage +
                ", watchPage=" + watchPage +
                ", lastWatchTime=" + lastWatchTime +
                ", info=" + info +
                ", userId='" + userId + '\'' +
                '}';
    }
}
