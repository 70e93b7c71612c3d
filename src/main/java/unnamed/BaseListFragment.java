/*
 * List fragment built on the frag_list layout with swipe refresh and load more. onCreateView
 * inflates once per fragment instance, sets the layout manager and then runs the subclass's
 * initAdapter and loadData. setAdapter attaches a shared footer view and registers this fragment
 * as the refresh and load-more listener. The adapter's isLoadMoreChanged flag is read and reset by
 * setAdapter and setLoadMoreEnabled.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinezo.www.R;

/**
 * List screen backed by frag_list; subclasses supply views and data, and must call setAdapter
 * before setLoadMoreEnabled.
 */
public abstract class BaseListFragment extends BaseFragment<FragListBinding> implements SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener {
    public UltimateAdapter adapter;
    private int columns = 1;
    public View footView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation until onDestroy, so a returning view reuses it and
        // initAdapter and loadData do not run again.
        if (binding == null) {
            bind(DataBindingUtil.inflate(inflater, R.layout.frag_list, container, false));
            // Runs before initAdapter with columns still 1; call setupLayout again after
            // setGridLayout to get a grid.
            setupLayout();
            initAdapter();
            loadData();
        }
        return binding.getRoot();
    }


    public abstract void initAdapter();

    public abstract void loadData();

    /**
     * Spacing arguments are in dp and converted to pixels. A single column adds no decoration, and
     * each call with columns above 1 adds another decoration on top of earlier ones.
     */
    public void setGridLayout(int columns, int space_hor, int space_top, int space_right, int space_bottom) {
        this.columns = columns;
        if (this.columns > 1)
            binding.ultRv.addItemDecoration(new SpacingDecoration(AppUtils.dpToPx(getContext(), space_hor), AppUtils.dpToPx(getContext(), space_top), AppUtils.dpToPx(getContext(), space_right), AppUtils.dpToPx(getContext(), space_bottom)));
    }

    public void setListVisibility(int visibility) {
        binding.ultRv.setVisibility(visibility);
    }

    public void setEmptyVisibility(int visibility) {
        binding.ivNodata.setVisibility(visibility);
    }

    protected void setupLayout() {
        if (columns == 1)
            binding.ultRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        else
            binding.ultRv.setLayoutManager(new GridLayoutManager(getActivity(), columns));
    }

    /**
     * Takes a View.OVER_SCROLL_* mode constant.
     */
    public void setOverScroll(int overscroll_never) {
        binding.ultRv.setOverScrollMode(overscroll_never);
    }

    public void setLoadMoreEnabled(boolean enable) {
        if (enable) {
            // Enabling passes footView back and resets isLoadMoreChanged; disabling happens only
            // while that flag is false.
            binding.ultRv.reenableLoadmore(footView);
            adapter.isLoadMoreChanged = false;
        } else {
            if (!adapter.isLoadMoreChanged)
                binding.ultRv.disableLoadmore();
        }

    }

    public void setRefreshEnabled(boolean enable) {
        binding.ultRv.enableDefaultSwipeRefresh(enable);
    }


    public void setAdapter(UltimateAdapter adapter) {
        // The footer is built once per fragment and reused on later setAdapter calls. Its
        // container is stretched to the screen width when it has LinearLayout params.
        if (footView == null) {
            footView = View.inflate(getContext(), R.layout.foot_progress, null);
            RelativeLayout rel = (RelativeLayout) footView.findViewById(R.id.rel_container);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) rel.getLayoutParams();
            if (llp != null) {
                llp.width = getResources().getDisplayMetrics().widthPixels;
                rel.setLayoutParams(llp);
            }
        }
        this.adapter = adapter;

        // The footer must be set on the adapter before it is attached, then both listeners point
        // to this fragment and load more starts enabled.
        this.adapter.setCustomLoadMoreView(footView);
        binding.ultRv.setAdapter(this.adapter);
        this.binding.ultRv.setOnLoadMoreListener(this);
        this.binding.ultRv.setDefaultOnRefreshListener(this);
        binding.ultRv.enableLoadmore();
        LogUtil.log("isLoadMoreEnabled == " + !adapter.isLoadMoreChanged);
    }


    @Override
    public void toast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, setLoadMoreEnabled would find no adapter.
        adapter = null;
    }
}
