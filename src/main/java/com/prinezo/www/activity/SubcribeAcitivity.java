/*
 * Lets the user manage subscribed tags through two lists: a drag-sortable list of current
 * subscriptions, and a list of recommended tags built from the app configs the user has not
 * subscribed to. Both adapters report back through the listener callbacks here. Each add, remove
 * or reorder rewrites the cached tag list under a key built from the current user's id. A result
 * code records whether anything changed and is handed back to the starting activity through
 * setResult on back or finish. start needs an Activity because the screen is opened for a result.
 */
package com.prinezo.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.model.AppConfig;
import com.prinezo.www.model.Tag;
import com.prinezo.www.widget.listview.dragsortlistview.DragSortListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;
import android.databinding.DataBindingUtil;
import unnamed.BaseActivity;
import unnamed.RecommendedListLayoutListener;
import unnamed.SubscribableTagAdapter;
import unnamed.SubscribedListLayoutListener;
import unnamed.SubscribedTagAdapter;
import unnamed.SubscribeActivityBinding;
import unnamed.UserManager;
import unnamed.RefreshViewModel;

public class SubcribeAcitivity extends BaseActivity<RefreshViewModel, SubscribeActivityBinding> implements SubscribedTagAdapter.OnTagRemovedListener, SubscribableTagAdapter.OnTagSubscribedListener, DragSortListView.DropListener {
    /**
     * Stays RESULT_CANCELED until the first change. The first add or remove sets 1004, a first
     * reorder sets 1005, and any later change of either kind sets 1006.
     */
    private int resultCode = Activity.RESULT_CANCELED; // 发生过改变的话,返回对应的结果码
    public SubscribedTagAdapter subscribedAdapter = new SubscribedTagAdapter(this);
    public SubscribableTagAdapter recommendedAdapter = new SubscribableTagAdapter(this);

    public static void start(Activity context) {
        context.startActivityForResult(new Intent(context, SubcribeAcitivity.class), 1003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("订阅内容");
        viewModel = new RefreshViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_subcribe));
        binding.setViewModel(viewModel);
        setupTagLists();
        viewModel.refresh();
    }

    private void setupTagLists() {
        binding.dragSortListView.setAdapter(subscribedAdapter);
        binding.listView.setAdapter(recommendedAdapter);

        // 用已订阅的标签初始化
        final ArrayList<Tag> subscibed = UserManager.getCurrentUser().getSubscribeTag();

        // 过滤已订阅的tag
        final ArrayList<Tag> recommends = new ArrayList<>();
        final List<AppConfig> appConfigList = Cartoon.getAppConfigs();
        if (appConfigList != null) {
            // A config is recommended only if no subscribed tag carries its id; for example,
            // config ids 1, 2 and 3 with tag 2 subscribed give recommendations for 1 and 3. A null
            // subscribed list makes every config a recommendation.
            for (final AppConfig appConfig : appConfigList) {
                boolean isSubscribed = false;
                if (subscibed != null) {
                    for (Tag subscribedTag : subscibed) {
                        if (appConfig.getId() == subscribedTag.getTagId().intValue()) {
                            isSubscribed = true;
                            break;
                        }
                    }
                }
                if (!isSubscribed) {
                    final Tag tag = new Tag();
                    tag.setTagId(appConfig.getId());
                    tag.setTagName(appConfig.getName());
                    recommends.add(tag);
                }
            }
        }

        binding.dragSortListView.setDropListener(this);

        binding.dragSortListView.addOnLayoutChangeListener(new SubscribedListLayoutListener(this));
        binding.listView.addOnLayoutChangeListener(new RecommendedListLayoutListener(this));

        subscribedAdapter.update(subscibed);
        recommendedAdapter.update(recommends);

        // Writes the starting subscription list to the cache before any edit is made on this
        // screen.
        CacheStore.save("SUBSCRIBE_TAGS_" + UserManager.getCurrentUser().getUserId(), subscibed);
    }

    /**
     * Sizes a list view to fit all its rows. Each row view is created from the adapter and
     * measured unconstrained, the heights are summed, and one divider is added between each pair
     * of rows. For three 40px rows with 2px dividers the height becomes 120 + 2*2 = 124. An empty
     * adapter gives 0, and a view with no adapter is left unchanged.
     */
    public void fitListViewHeight(ListView listView) {
        // 如果没有将DragSortListView控件里面的View高度设置好则无法获取其高度
        //需要在动态设置每个View的高度和宽度的时候要在测量的时候这样使用：
        ListAdapter mListAdapter = listView.getAdapter();
        if (mListAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < mListAdapter.getCount(); i++) {
                View listItem = mListAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, mListAdapter.getCount() - 1));
            listView.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before the default back handling finishes the activity, which is how
        // the caller receives the change code.
        setResult(resultCode);
        super.onBackPressed();
    }

    @Override
    public void finish() {
        setResult(resultCode);
        super.finish();
    }

    @Override
    public void onTagSubscribed(Tag tag) {
        subscribedAdapter.addTag(tag);
        if (resultCode == Activity.RESULT_CANCELED) resultCode = 1004;
        else resultCode = 1006;

        CacheStore.save("SUBSCRIBE_TAGS_" + UserManager.getCurrentUser().getUserId(), subscribedAdapter.getTags());
    }

    @Override
    public void onTagRemoved(Tag tag) {
        // The removed tag goes back to the top of the recommendations, and the cache is rewritten
        // from the subscribed adapter's remaining tags.
        recommendedAdapter.insertTag(tag, 0);
        if (resultCode == Activity.RESULT_CANCELED) resultCode = 1004;
        else resultCode = 1006;

        CacheStore.save("SUBSCRIBE_TAGS_" + UserManager.getCurrentUser().getUserId(), subscribedAdapter.getTags());
    }

    @Override
    public void drop(int from, int to) {
        // 拖动排序产生的改变
        final Tag tag = (Tag) subscribedAdapter.getItem(from);
        // Moves the dragged tag by removing it and reinserting it at the drop index.
        subscribedAdapter.removeTag(tag);
        subscribedAdapter.insertTag(tag, to);
        if (resultCode == Activity.RESULT_CANCELED) resultCode = 1005;
        else resultCode = 1006;

        CacheStore.save("SUBSCRIBE_TAGS_" + UserManager.getCurrentUser().getUserId(), subscribedAdapter.getTags());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscribedAdapter = null;
        recommendedAdapter = null;
    }

}
