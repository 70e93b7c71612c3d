package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * App配置项: one entry of /app/config (a tag, or a hot search word).
 */
public class AppConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
