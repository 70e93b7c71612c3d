/*
 * Robolectric tests for two things: that CacheStore data persists across a second init, and that a
 * list screen loads its data when shown. Screen.server runs once when the class loads, and each
 * test sets up its own state through Screen before it acts.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinezo.www.activity.CollectActivity;
import com.prinezo.www.model.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import launcher.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheStore;

/** the rules the jobs rest on: CacheStore keeps values and objects, BaseListFragment runs its subclass's load. */
@RunWith(RobolectricTestRunner.class)
public class BaseTest {
    static {
        Screen.server();
    }

    @Test
    public void valueAndObjectSurviveAFreshInit() {
        Screen.started();
        Tag tag = new Tag();
        tag.setTagId(4);
        tag.setTagName("科幻");
        ArrayList<Tag> tags = new ArrayList<>(Arrays.asList(tag));
        CacheStore.putString("API_TOKEN", "token-10001");
        CacheStore.save("SUBSCRIBE_TAGS_10001", tags);

        // a new process opens the store again
        CacheStore.init(RuntimeEnvironment.getApplication());
        // The value and the object were written before init ran again, so reading them back shows
        // they outlast the reopened store.
        assertEquals("token-10001", CacheStore.getString("API_TOKEN", ""));
        @SuppressWarnings("unchecked")
        List<Tag> loaded = (List<Tag>) CacheStore.load("SUBSCRIBE_TAGS_10001");
        // Tag must be serializable here. Otherwise save only logs, load returns null, and size()
        // throws.
        assertEquals(1, loaded.size());
        assertEquals(Integer.valueOf(4), loaded.get(0).getTagId());
        assertEquals("科幻", loaded.get(0).getTagName());
        // A key that was never saved has no file, so load returns null.
        assertNull(CacheStore.load("SUBSCRIBE_TAGS_10002"));
    }

    /** 我的收藏 hosts a CartoonIntroFragment: BaseListFragment's view creation runs its loadData. */
    @Test
    public void listFragmentLoadsItsPageWhenShown() {
        Screen.signIn("10001", "token-10001");
        Activity collects = Screen.open(CollectActivity.class, new Intent());
        // If the title and both collected names don't appear within the 10000 limit, waitUntil
        // returns false and assertTrue fails.
        assertTrue(Screen.waitUntil(() -> Screen.texts(collects).containsAll(Arrays.asList("我的收藏", "樱花物语", "猫咪侦探")), 10000));
        assertEquals(View.GONE, collects.findViewById(R.id.iv_nodata).getVisibility());

        // a new guest has collected nothing: the list's empty image shows
        Screen.guest();
        Activity none = Screen.open(CollectActivity.class, new Intent());
        // This second screen is opened after Screen.guest, so its wait is for the empty image
        // instead of names.
        assertTrue(Screen.waitUntil(() -> none.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE, 10000));
    }
}
