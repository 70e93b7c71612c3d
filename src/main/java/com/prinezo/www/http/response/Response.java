package com.prinezo.www.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API answer: code 1 means success and data holds the payload; any other code
 * carries its reason in msg (see ApiClient.unwrapResponse).
 */
public class Response<T> {
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
