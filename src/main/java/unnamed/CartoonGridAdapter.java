/*
 * Lays out cartoons two per grid row for a category page. Row i shows item 2i on the left and,
 * when it exists, item 2i+1 on the right. update replaces the list and appendCartoons adds to it,
 * and both redraw the rows. Tapping either half opens that cartoon's detail screen.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.model.CartoonIntroduction;

import java.util.ArrayList;
import java.util.List;

// 分类页使用的
public class CartoonGridAdapter extends BaseAdapter {

    /**
     * Held by reference: update keeps the caller's list, so a later appendCartoons adds into that
     * same list.
     */
    private List<CartoonIntroduction> cartoons;

    public void update(List<CartoonIntroduction> cartoons) {
        this.cartoons = cartoons;
        notifyDataSetChanged();
    }

    public void appendCartoons(List<CartoonIntroduction> list) {
        if (cartoons == null) {
            cartoons = new ArrayList<CartoonIntroduction>();
        }
        cartoons.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is size/2 rounded up. For example, 5 items give 5/2 + 5%2 = 2 + 1 = 3
        // rows, and the last row holds only a left item.
        return cartoons == null ? 0 : (cartoons.size() / 2) + (cartoons.size() % 2);
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflates the row binding once and keeps it in the view's tag, so a recycled view reuses
        // it.
        if (view == null) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_category_cartoon, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        }
        final ItemCategoryCartoonBinding binding = (ItemCategoryCartoonBinding) view.getTag();
        // The left slot takes item position*2, set through setIntroSecond.
        binding.setIntroSecond(cartoons.get(position * 2));
        // 0 + 0 * 2 = 0
        // 0 + 1 * 2 = 2
        RxView.clicks(binding.getRoot().findViewById(R.id.lin_left)).subscribe(v -> this.openLeftDetail(binding, position, v));
        // A right item exists only if position*2+1 is in range. Otherwise the right half is made
        // INVISIBLE, which keeps its space in the layout.
        if (position * 2 + 1 < cartoons.size()) {
            // 1 + 0 * 2 = 1
            // 1 + 1 * 2 = 3
            binding.setIntroFirst(cartoons.get(position * 2 + 1));
            binding.getRoot().findViewById(R.id.lin_right).setVisibility(View.VISIBLE);
            RxView.clicks(binding.getRoot().findViewById(R.id.lin_right)).subscribe(v -> this.openRightDetail(binding, position, v));
        } else {
            binding.getRoot().findViewById(R.id.lin_right).setVisibility(View.INVISIBLE);
        }
        return view;
    }


    /**
     * Reads the item from the list by index at click time, so it opens whatever sits at position*2
     * at that moment.
     */
    final void openLeftDetail(ItemCategoryCartoonBinding binding,int position,Void v){
        CartoonDetailActivity.launch(binding.getRoot().findViewById(R.id.lin_left).getContext(),
            cartoons.get(position * 2).getCartoonSetsId());
    }

    final void openRightDetail(ItemCategoryCartoonBinding binding,int position,Void v){
        CartoonDetailActivity.launch(binding.getRoot().findViewById(R.id.lin_right).getContext(),
            cartoons.get(position * 2 + 1).getCartoonSetsId());
    }
}
