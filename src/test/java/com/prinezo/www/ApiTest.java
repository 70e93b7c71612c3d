/*
 * Robolectric JUnit tests that call ApiService through ApiClient and check both unwrapped results
 * and refusals. Screen.server runs once when the class loads, and Screen.started runs before each
 * test. The call and assertRefused helpers both pass each response through
 * ApiClient.unwrapResponse and block for a single value.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.prinezo.www.http.ApiException;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.UserInfo;

import launcher.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import unnamed.ApiClient;

/** the app's ApiClient and ApiService against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    static {
        Screen.server();
    }

    @Before
    public void started() {
        Screen.started();
    }

    @Test
    public void guestIsCreatedAndItsTokenReadsItsDetail() {
        UserInfo guest = call(ApiClient.apiService.createGuestUser());
        UserInfo detail = call(ApiClient.apiService.getUserDetail(guest.getUserId(), guest.getApiToken()));
        assertEquals(guest.getUserId(), detail.getUserId());
        // A new guest's nickname is the fixed prefix followed by its user id, and the guest is not
        // bound.
        assertEquals("游客" + guest.getUserId(), detail.getNickName());
        assertEquals(0, detail.getIsBind());
    }

    @Test
    public void refusalsReachTheCallerAsApiExceptionWithTheirMessage() {
        UserInfo guest = call(ApiClient.apiService.createGuestUser());
        // A token that doesn't belong to the user must come back as an ApiException carrying
        // exactly this message.
        assertRefused("登录token失效", ApiClient.apiService.getUserDetail(guest.getUserId(), "wrong-token"));
        // a code ApiException doesn't map (403) keeps the server's own message
        assertRefused("请先登录", ApiClient.apiService.updateNickName(guest.getUserId(), guest.getApiToken(), "新名字"));
    }

    private static <T> T call(Observable<Response<T>> request) {
        return request.map(ApiClient::unwrapResponse).toBlocking().single();
    }

    private static <T> void assertRefused(String message, Observable<Response<T>> request) {
        try {
            request.map(ApiClient::unwrapResponse).toBlocking().single();
            // fail throws an AssertionError, which the ApiException catch does not take, so a
            // request that succeeds fails the test.
            fail("not refused: " + message);
        } catch (ApiException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
