/*
 * Gson fills this update record by the annotated JSON keys; it exposes only getters, so its values
 * come solely from parsing.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新信息: force 1 means the update may not be declined.
 */
public class AppUpdateInfo {
    /**
     * An int, so it can be compared numerically with an installed version code.
     */
    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("version_name")
    private String versionName;

    @SerializedName("update_content")
    private String updateContent;

    @SerializedName("download_url")
    private String downloadUrl;

    /**
     * An int flag rather than a boolean, so test it with == 1; it stays 0 when the key is absent.
     */
    @SerializedName("force")
    private int force;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForce() {
        return force;
    }
}
