/*
 * Unchecked exception for API failures, whose message is either given directly or derived from a
 * server result code.
 */
package com.prinezo.www.http;

/**
 * 定义ApiException,对获取到的错误码进行解析
 */

public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(int resultCode, String errorMessage) {
        this(messageForCode(resultCode, errorMessage));
    }

    /**
     * Known codes 100, 401, 405 and 50 replace the message with a fixed Chinese text; any other
     * code, such as 404, keeps errorMessage as given.
     */
    private static String messageForCode(int resultCode, String errorMessage) {
        String message = errorMessage;
        switch (resultCode) {
            case 100:
                message = "提交参数验证错误";
                break;
            case 401:
                message = "登录token失效";
                break;
            case 405:
                message = "请求method错误";
                break;
            case 50:
                message = "服务器错误";
                break;
        }
        return message;
    }
}
