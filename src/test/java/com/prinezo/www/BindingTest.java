/*
 * Robolectric tests that inflate the rank row through DataBindingUtil and check its mapped views,
 * its included cell binding and the values it shows. A second test opens the author works screen
 * and waits for its texts.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.prinezo.www.activity.AuthorWorksActivity;
import com.prinezo.www.model.CartoonIntroduction;

import java.util.Arrays;

import launcher.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CellCartoonInfo2Binding;
import unnamed.ItemRankCartoonBinding;

/** a binding layout bound through DataBindingUtil, and a screen whose resources all resolve. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    static {
        Screen.server();
    }

    @Test
    public void rankRowBindsItsViewsAndTheIntroduction() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated with no parent and not attached, so the root is the row layout itself.
        ItemRankCartoonBinding row = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_rank_cartoon, null, false);
        ViewGroup root = (ViewGroup) row.getRoot();
        // DataBindingUtil hands back the same binding object that inflate made for this root.
        assertSame(row, DataBindingUtil.getBinding(root));
        assertSame(root.findViewById(R.id.btn_download), row.btnDownload);
        assertSame(root.getChildAt(0), row.tvRank);
        // the included cell_cartoon_info_2 has a binding of its own, with tv_desc mapped by id
        ViewGroup body = (ViewGroup) row.btnDownload.getParent().getParent();
        CellCartoonInfo2Binding info = DataBindingUtil.getBinding(body.getChildAt(0));
        assertSame(root.findViewById(R.id.tv_desc), info.descView);

        // The introduction is parsed with Gson from a JSON object, so any field missing from the
        // JSON keeps its default.
        row.setIntroduction(new Gson().fromJson("{\"name\":\"猫咪侦探\",\"title\":\"第2话\",\"total_view\":120,\"total_comment\":7}", CartoonIntroduction.class));
        row.setRank(2);
        row.executePendingBindings();
        assertEquals("猫咪侦探", info.nameView.getText().toString());
        assertEquals("第2话", info.titleView.getText().toString());
        // Counts are shown as plain digits: 120 views and 7 comments.
        assertEquals("120", info.viewCountView.getText().toString());
        assertEquals("7", info.commentCountView.getText().toString());
        // Rank 2 is drawn in c1_orange, and setting rank 4 below switches it to c4_black, so the
        // text color follows the rank.
        assertEquals(context.getResources().getColor(R.color.c1_orange), row.tvRank.getCurrentTextColor());

        row.setRank(4);
        row.executePendingBindings();
        assertEquals(context.getResources().getColor(R.color.c4_black), row.tvRank.getCurrentTextColor());
    }

    /** A screen no job test opens: its layouts, rows, drawables and styles all resolve (else it throws). */
    @Test
    public void authorWorksScreenFindsEveryResource() {
        Screen.started();
        // The author id goes in the AUTHOR_USER_ID extra. The wait then looks for the screen title
        // and two work names.
        Activity works = Screen.open(AuthorWorksActivity.class, new Intent().putExtra("AUTHOR_USER_ID", "10001"));
        assertTrue(Screen.waitUntil(() -> Screen.texts(works).containsAll(Arrays.asList("TA的作品", "银河快递", "搞怪同桌")), 10000));
    }
}
