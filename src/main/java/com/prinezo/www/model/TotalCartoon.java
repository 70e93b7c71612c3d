package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The first cartoons of a user's works or collection, and how many there are in all.
 */
public class TotalCartoon {
    @SerializedName("items")
    private List<CartoonIntroduction> items;

    @SerializedName("total")
    private int total;

    public List<CartoonIntroduction> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
