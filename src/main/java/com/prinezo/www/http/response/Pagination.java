/*
 * Gson fills the currentPage, lastPage, perPage and total keys into these public int fields, on
 * top of whatever Response carries.
 */
package com.prinezo.www.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * 分页信息总结
 */

public class Pagination extends Response {
    @SerializedName("currentPage")
    public int currentPage;

    @SerializedName("lastPage")
    public int lastPage;

    @SerializedName("perPage")
    public int perPage;

    @SerializedName("total")
    public int total;
}
