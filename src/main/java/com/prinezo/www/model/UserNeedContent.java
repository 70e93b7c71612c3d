/*
 * Wraps the two lists a single response carries, need items and danmaku entries, both bound to
 * JSON keys by Gson. The accessors are plain, and toString dumps both lists.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserNeedContent {
    /**
     * Both lists start null and stay null if the key is absent, so callers must null-check before
     * iterating.
     */
    @SerializedName("items")
    private List<UserNeed> items = null;

    @SerializedName("danmaku")
    private List<Danmaku> danmaku = null;

    public List<UserNeed> getItems() {
        return items;
    }

    public void setItems(List<UserNeed> items) {
        this.items = items;
    }

    public List<Danmaku> getDanmaku() {
        return danmaku;
    }

    public void setDanmaku(List<Danmaku> danmaku) {
        this.danmaku = danmaku;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserNeedContent {\n");

        // The items list is printed under the label "list", not "items".
        sb.append("  list: ").append(items).append("\n");
        sb.append("  danmaku: ").append(danmaku).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
