/*
 * Holds the paging state Gson reads from a page_info object: the number of the page just returned,
 * the last page number, and the total item count.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 分页信息: the page_info object of every paged list.
 */
public class PageInfo {
    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("last_page")
    private int lastPage;

    @SerializedName("total")
    private int total;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getTotal() {
        return total;
    }
}
