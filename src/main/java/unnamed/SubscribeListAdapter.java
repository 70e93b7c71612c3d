/*
 * Drives the home screen list: a header row, one row per subscribed tag with up to four cartoon
 * covers, a footer, and a placeholder row when there are no items. Rows are inflated through data
 * binding; taps are wired with RxView on each bind and open category, cartoon detail, ranking,
 * login or subscription screens using the context captured in onCreateViewHolder. A row's refresh
 * tap goes through CartoonViewHolder.reloadContent, which fetches new cartoons and hands them to
 * DelayedDataSubscriber to write back into items and redraw.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.activity.BegActivity;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.activity.CategorySubActivity;
import com.prinezo.www.activity.HomeActivity;
import com.prinezo.www.activity.PeculiarActivity;
import com.prinezo.www.activity.RankActivity;
import com.prinezo.www.activity.SubcribeAcitivity;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.SubscribeContent;

import java.util.List;

import rx.functions.Action1;

public class SubscribeListAdapter extends BaseListAdapter<SubscribeContent> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_CARTOON = 1;
    public static final int TYPE_HEAD = 2;
    public static final int TYPE_FOOT = 3;
    public static final int TYPE_PLACEHOLDER = 4;

    /**
     * Taken from the parent in each onCreateViewHolder call; every click handler and the delayed
     * reload depend on it being set first.
     */
    Context context;
    /**
     * Created lazily by DelayedDataSubscriber on the main looper and shared by all reloads.
     */
    Handler handler;
    /**
     * Shows or hides the tip text inside the placeholder row.
     */
    private boolean placeholderVisible;

    /**
     * Redraws all rows so the placeholder picks up the new flag.
     */
    public void setPlaceholderVisible(boolean placeholderVisible) {
        this.placeholderVisible = placeholderVisible;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty or null list still counts one slot for the placeholder, plus head and foot:
        // three items give 5 rows, none gives 3.
        int count = items == null || items.isEmpty() ? 1 : items.size();
        count += 2; // Two additional items--head and foot
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Head is tested first, and the smallest count of 3 keeps head, middle and foot distinct.
        // With 3 items, position 0 is head, 4 is foot and 1..3 are cartoon rows mapping to items
        // 0..2.
        if (position == 0) return TYPE_HEAD;
        if (position == getItemCount() - 1) return TYPE_FOOT;
        if (items != null && !items.isEmpty()) return TYPE_CARTOON;
        else return TYPE_PLACEHOLDER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class returns null, so the branches below build the holder; an unknown type
        // still yields null.
        RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
        context = parent.getContext();
        if (vh == null) {
            ViewDataBinding binding;
            if (viewType == TYPE_HEAD) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.head_home, parent, false);
                vh = new HeaderViewHolder(binding);
            } else if (viewType == TYPE_FOOT) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.foot_home, parent, false);
                vh = new FooterViewHolder(binding);
            } else if (viewType == TYPE_CARTOON) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cartoon_info_2, parent, false);
                vh = new CartoonViewHolder(binding);
            } else if (viewType == TYPE_PLACEHOLDER) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_place_holder, parent, false);
                vh = new PlaceholderViewHolder(binding);
            } else {
                vh = null;
            }
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only the tip's visibility changes; the placeholder row carries no data.
        if (getItemViewType(position) == TYPE_PLACEHOLDER) {
            ItemPlaceHolderBinding placeholder = (ItemPlaceHolderBinding) ((PlaceholderViewHolder) holder).binding;
            placeholder.tvTip.setVisibility(placeholderVisible ? View.VISIBLE : View.GONE);
        } else if (getItemViewType(position) == TYPE_CARTOON) {
            // Subtract one to skip the header row.
            final SubscribeContent content = items.get(position - 1);
            final CartoonViewHolder holder1 = (CartoonViewHolder) holder;
            ItemCartoonInfo2Binding binding = (ItemCartoonInfo2Binding) holder1.binding;
            binding.setSubscribeContent(content);
            // Forces the bound values onto the views now, before the holder is shown.
            holder1.binding.executePendingBindings();

            final ItemCartoonInfo2Binding binding1 = (ItemCartoonInfo2Binding) holder1.binding;
            // Each bind subscribes fresh click streams that capture this bind's content and
            // position.
            RxView.clicks(binding1.tagHint).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openCategory(content, aVoid);
                }
            });
            RxView.clicks(binding1.firstCartoon.getRoot()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openFirstCartoon(content, aVoid);
                }
            });
            RxView.clicks(binding1.secondCartoon.getRoot()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openSecondCartoon(content, aVoid);
                }
            });
            RxView.clicks(binding1.thirdCartoon.getRoot()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openThirdCartoon(content, aVoid);
                }
            });
            RxView.clicks(binding1.fourthCartoon.getRoot()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openFourthCartoon(content, aVoid);
                }
            });
            RxView.clicks(binding1.refreshText).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // position is the adapter position; refreshCartoon turns it into an items
                    // index.
                    refreshCartoon(holder1, position, content, aVoid);
                }
            });
        } else if (getItemViewType(position) == TYPE_HEAD) {
            HeadHomeBinding binding = (HeadHomeBinding) ((HeaderViewHolder) holder).binding;
            // ivBeg leads to RankActivity through openRank, and ivRanking leads to BegActivity
            // through openBeg.
            RxView.clicks(binding.ivBeg).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openRank(aVoid);
                }
            });
            RxView.clicks(binding.ivPeculiar).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openPeculiar(aVoid);
                }
            });
            RxView.clicks(binding.ivRanking).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openBeg(aVoid);
                }
            });
        } else if (getItemViewType(position) == TYPE_FOOT) {
            FootHomeBinding binding = (FootHomeBinding) ((FooterViewHolder) holder).binding;
            // The footer's subscribe text opens login or the subscription screen, depending on
            // whether the user is bound.
            RxView.clicks(binding.subscribeText).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openSubscribe(aVoid);
                }
            });
        }
    }

    /**
     * Opens the category screen for the row's tag name and id, passing 0 as the last argument.
     */
    final void openCategory(SubscribeContent content, Void aVoid) {
        CategorySubActivity.start(context, content.getTagName(), content.getTagId(), 0);
    }

    /**
     * Each open*Cartoon method reads a fixed index 0..3 of the row's data, so that list must hold
     * at least index+1 entries or get throws.
     */
    final void openFirstCartoon(SubscribeContent content, Void aVoid) {
        CartoonDetailActivity.launch(context, ((CartoonIntroduction) content.getData().get(0)).getCartoonSetsId());
    }

    final void openSecondCartoon(SubscribeContent content, Void aVoid) {
        CartoonDetailActivity.launch(context, ((CartoonIntroduction) content.getData().get(1)).getCartoonSetsId());
    }

    final void openThirdCartoon(SubscribeContent content, Void aVoid) {
        CartoonDetailActivity.launch(context, ((CartoonIntroduction) content.getData().get(2)).getCartoonSetsId());
    }

    final void openFourthCartoon(SubscribeContent content, Void aVoid) {
        CartoonDetailActivity.launch(context, ((CartoonIntroduction) content.getData().get(3)).getCartoonSetsId());
    }

    /**
     * Subtracts the header offset: adapter position 2 reloads items index 1.
     */
    static void refreshCartoon(CartoonViewHolder holder, int position, SubscribeContent content, Void aVoid) {
        holder.reloadContent(position - 1, content);
    }

    final void openRank(Void aVoid) {
        RankActivity.start(context);
    }

    final void openPeculiar(Void aVoid) {
        PeculiarActivity.start(context);
    }

    final void openBeg(Void aVoid) {
        BegActivity.start(context);
    }

    /**
     * Casts the context to HomeActivity, so the list must live in that activity. An unbound user
     * is sent to LoginActivity with request code 1001; a bound one goes to the subscription
     * screen.
     */
    private void openSubscribe(Void aVoid) {
        if (!UserManager.getInstance().isBound()) {
                LoginActivity.open((HomeActivity) context, 1001);

        } else {
            SubcribeAcitivity.start((HomeActivity) context);

        }
    }

    /**
     * Holders keep the generated binding so onBindViewHolder can cast it to the layout's binding
     * class.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public HeaderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public FooterViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for a tag row; reloadContent runs the refresh request for that row.
     */
    class CartoonViewHolder extends RecyclerView.ViewHolder {
            public ViewDataBinding binding;
        // Outer adapter, reached by the reload subscriber.
        final SubscribeListAdapter adapter = SubscribeListAdapter.this;

        public CartoonViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * position is already an items index. The call sends the user id and the tag id as an int,
         * unwraps cartoons with CartoonListFunc, runs under the IO transformer and lets
         * DelayedDataSubscriber write the result back after a second.
         */
        public void reloadContent(final int position, SubscribeContent content) {
            // Spin while the tag's cartoons reload.
            ItemCartoonInfo2Binding binding = (ItemCartoonInfo2Binding) this.binding;
            binding.progressImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_rotate));

            ApiClient.apiService.refreshSubscribe(
                    UserManager.getCurrentUser().getUserId(),
                    content.getTagId().intValue())
                    .map(CartoonListFunc.getInstance())
                    .compose(RxSchedulers.<List<CartoonIntroduction>>ioLifecycleTransformer())
                    .subscribe(new DelayedDataSubscriber(this, position));
        }
    }

    /**
     * Unchecked cast of the unwrapped payload; a mismatch surfaces only when elements are used as
     * CartoonIntroduction.
     */
    static List<CartoonIntroduction> parseCartoons(Response response) {
        return (List<CartoonIntroduction>) ApiClient.unwrapResponse(response);
    }

    /**
     * Holds the placeholder binding whose tip text onBindViewHolder toggles.
     */
    class PlaceholderViewHolder extends RecyclerView.ViewHolder {
            public ViewDataBinding binding;

        public PlaceholderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
