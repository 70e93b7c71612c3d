/*
 * Lets the user filter and sort a list of cartoon introductions with buttons in a list header.
 * Each button click reaches a select method through an RxView subscription; the method sets one
 * criterion on CartoonIntroViewModel and rebuilds the tip text from the three current labels,
 * always in the order tag, type, sort. The binding and view model are made on the first
 * onCreateView and kept until onDestroy clears both.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

public class CategoryFragment extends Fragment {
    FragCategoryBinding binding;
    CartoonIntroViewModel viewModel;
    /**
     * Labels for the tip text; the constructor starts them at the same labels that selectTagAll,
     * selectTypeAll and selectSortTime set.
     */
    private String tagFilter;
    private String typeFilter;
    private String sortOrder;

    public CategoryFragment() {
        tagFilter = "全部";
        typeFilter = "全部";
        sortOrder = "新作";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept between onCreateView calls, so inflation and viewModel.refresh run once
        // and later calls return the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.frag_category, container, false);
            viewModel = new CartoonIntroViewModel();
            viewModel.setView(binding);
            viewModel.setPresenter(this);
            binding.setViewModel(viewModel);
            bindHeader();
            viewModel.refresh();
        }
        return binding.getRoot();
    }

    /**
     * Adds the filter header above the list and subscribes seven buttons; addHeaderView comes
     * before setAdapter, which older Android versions require.
     */
    private void bindHeader() {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.head_category, binding.listView, false);
        binding.listView.addHeaderView(header);
        binding.listView.setAdapter(viewModel.adapter);
        binding.listView.setOnScrollListener(new LoadMoreScrollListener(this));
        RxView.clicks(header.findViewById(R.id.rb_time)).subscribe(SortTimeClickAction.create(this));
        RxView.clicks(header.findViewById(R.id.rb_view)).subscribe(SortViewClickAction.create(this));
        RxView.clicks(header.findViewById(R.id.rb_comment)).subscribe(SortCommentClickAction.create(this));
        RxView.clicks(header.findViewById(R.id.rb_type_all)).subscribe(TypeAllClickAction.create(this));
        RxView.clicks(header.findViewById(R.id.rb_anime)).subscribe(SelectTypeAnimeAction.create(this));
        RxView.clicks(header.findViewById(R.id.rb_man_hua)).subscribe(SelectTypeManhuaAction.create(this));
        RxView.clicks(header.findViewById(R.id.rb_tag_all)).subscribe(SelectTagAllAction.create(this));
    }

    /**
     * The sort keys sent to the view model are "time", "view" and "comment"; each select method
     * changes only its own criterion and keeps the other two labels.
     */
    final void selectSortTime(Void _argument) {
        sortOrder = "新作";
        viewModel.setSortBy("time");
        binding.tvTip.setText(String.format(getString(R.string.selected_tag), tagFilter, typeFilter, sortOrder));
    }

    final void selectSortView(Void _argument) {
        sortOrder = "热播";
        viewModel.setSortBy("view");
        binding.tvTip.setText(String.format(getString(R.string.selected_tag), tagFilter, typeFilter, sortOrder));
    }

    final void selectSortComment(Void _argument) {
        sortOrder = "热评";
        viewModel.setSortBy("comment");
        binding.tvTip.setText(String.format(getString(R.string.selected_tag), tagFilter, typeFilter, sortOrder));
    }

    final void selectTypeAll(Void _argument) {
        typeFilter = "全部";
        // Type status values are 0 for all types and 1 or 2 for the two single types chosen below.
        viewModel.setStatus(0);
        binding.tvTip.setText(String.format(getString(R.string.selected_tag), tagFilter, typeFilter, sortOrder));
    }

    final void selectTypeAnime(Void _argument) {
        typeFilter = "动画";
        viewModel.setStatus(1);
        binding.tvTip.setText(String.format(getString(R.string.selected_tag), tagFilter, typeFilter, sortOrder));
    }

    final void selectTypeManhua(Void _argument) {
        typeFilter = "漫画";
        viewModel.setStatus(2);
        binding.tvTip.setText(String.format(getString(R.string.selected_tag), tagFilter, typeFilter, sortOrder));
    }

    void selectTagAll(Void _argument) {
        tagFilter = "全部";
        // Tag id 0 pairs with the default tag label.
        viewModel.setTagId(0);
        binding.tvTip.setText(String.format(getString(R.string.selected_tag), tagFilter, typeFilter, sortOrder));
    }

    /**
     * Changes only the tip label and leaves the view model's tag id as it is; it reads binding,
     * which exists from the first onCreateView until onDestroy.
     */
    public void setTagFilter(String tagFilter) {
        this.tagFilter = tagFilter;
        binding.tvTip.setText(String.format(getString(R.string.selected_tag), this.tagFilter, typeFilter, sortOrder));
    }

    /**
     * Does nothing while viewModel is null, before the first onCreateView or after onDestroy.
     */
    public void refresh() {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        binding = null;
        viewModel = null;
    }
}
