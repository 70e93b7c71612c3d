/*
 * Serializable record of one cartoon set's download, with its status and the page reached so far.
 */
package com.prinezo.www.model;

import java.io.Serializable;

public class CartoonDownloadInfo implements Serializable, Comparable<CartoonDownloadInfo> {
    public static final int DOWNLOAD_START = 1;
    public static final int DOWNLOAD_PAUSE = 2;
    public String title;
    public String image;
    public String cartoonSetsId;

    public DownloadInfo info;
    public String dir;

    public int downloadedPosition;  // 下载到哪一页
    public int status;
    public int isChecked;
    public Long addTime;

    @Override
    public int compareTo(CartoonDownloadInfo another) {
        // Orders entries by addTime ascending, so sorting puts the earliest added first.
        return this.addTime.compareTo(another.addTime);
    }
}
