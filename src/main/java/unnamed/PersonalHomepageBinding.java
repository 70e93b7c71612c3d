/*
 * Binds a user's profile page: header counts, nickname, signature, avatar, a follow button, and
 * two sections of works and collected cartoons with up to two preview cells each. Callers set a
 * UserProfileViewModel through setViewModel or setVariable. That registers the model as observed
 * field 0, marks dirty bits and requests a rebind. executeBindings then takes a snapshot of the
 * dirty bits under the lock, derives every display value from the model's UserDetailPage and the
 * current user, and writes only the views whose masks are dirty. The four included cell bindings
 * are flushed at the end of every pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.TotalCartoon;
import com.prinezo.www.model.UserDetailPage;
import com.prinezo.www.widget.LevelTextView;
import com.prinezo.www.widget.customimageview.CircleImageView;

import java.util.List;

/**
 * Holds the views of the profile layout and the bit mask of pending work. All reads and writes of
 * dirtyFlags happen under the instance lock, so setters on any thread can mark work that the next
 * executeBindings picks up.
 */
public class PersonalHomepageBinding extends ViewDataBinding {
    /**
     * Describes which child layouts are included, and at which binding slots their bindings land;
     * passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 20 to 37 for views that are looked up by id rather than by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btnFans;
    public final TextView followsCountText;
    public final LinearLayout btnFollows;
    public final LinearLayout btnGold;
    public final Button btnMessage;
    public final TextView moreCartoonText;
    public final TextView moreCollectText;
    public final ImageButton backButton;
    public final CircleImageView avatarImage;
    public final ImageView backgroundImage;
    public final LinearLayout moreCartoonLayout;
    public final LinearLayout statLayout;
    public final CellCartoonInfo0Binding firstWorksCell;
    public final CellCartoonInfo0Binding secondWorksCell;
    public final LinearLayout collectLayout;
    public final CellCartoonInfo0Binding firstCollectCell;
    public final CellCartoonInfo0Binding secondCollectCell;
    public final LinearLayout worksLayout;
    public final RelativeLayout headLayout;
    public final RelativeLayout backgroundLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView coinText;
    public final TextView goldCountText;
    public final TextView followsText;
    public final TextView fanLabelText;
    public final TextView fansText;
    public final TextView signatureText;
    public final TextView userSignatureText;
    public final LevelTextView nicknameText;
    public final TextView collectCountText;
    public final TextView worksCountText;
    public final TextView textButton;
    public final TextView nicknameLabelText;
    /**
     * Observed as local field 0, so its change notifications arrive through onFieldChange and
     * onChangeViewModel.
     */
    private UserProfileViewModel viewModel;
    private final CoordinatorLayout rootLayout;
    private final LinearLayout worksEmptyLayout;
    private final LinearLayout collectEmptyLayout;
    private final LinearLayout contentLayout;
    /**
     * Bit 0x1 means a new view model, 0x4 and 0x8 mean a changed model field, and 0x10 means full
     * invalidation. Mask 0x15 covers the profile data and 0x19 covers the follow button; higher
     * bits only record which branch a condition took during one pass.
     */
    private long dirtyFlags = -1L;

    public PersonalHomepageBinding(DataBindingComponent param1, View param2) {
        // The final argument is the number of observed local fields; here there is one, the view
        // model.
        super(param1, param2, 1);
        // Returns 38 views indexed by binding slot, so each cast below depends on the slot numbers
        // in the layout and in the static tables.
        Object[] objects = mapBindings(param1, param2, 38, sIncludes, sViewsWithIds);
        this.btnFans = ((LinearLayout) objects[26]);
        this.followsCountText = ((TextView) objects[2]);
        // Clears the binding tag once the view has been found, leaving the tag free; views found
        // by id keep their tags.
        this.followsCountText.setTag(null);
        this.btnFollows = ((LinearLayout) objects[28]);
        this.btnGold = ((LinearLayout) objects[30]);
        this.btnMessage = ((Button) objects[24]);
        this.moreCartoonText = ((TextView) objects[11]);
        this.moreCartoonText.setTag(null);
        this.moreCollectText = ((TextView) objects[14]);
        this.moreCollectText.setTag(null);
        this.backButton = ((ImageButton) objects[36]);
        this.avatarImage = ((CircleImageView) objects[8]);
        this.avatarImage.setTag(null);
        this.backgroundImage = ((ImageView) objects[23]);
        this.moreCartoonLayout = ((LinearLayout) objects[33]);
        this.statLayout = ((LinearLayout) objects[25]);
        // Slots 16 to 19 hold child bindings, not views; the static block places works cells 16
        // and 17 inside slot 10 and collect cells 18 and 19 inside slot 13.
        this.firstWorksCell = ((CellCartoonInfo0Binding) objects[16]);
        this.secondWorksCell = ((CellCartoonInfo0Binding) objects[17]);
        this.collectLayout = ((LinearLayout) objects[34]);
        this.firstCollectCell = ((CellCartoonInfo0Binding) objects[18]);
        this.secondCollectCell = ((CellCartoonInfo0Binding) objects[19]);
        this.worksLayout = ((LinearLayout) objects[32]);
        this.rootLayout = ((CoordinatorLayout) objects[0]);
        this.rootLayout.setTag(null);
        this.worksEmptyLayout = ((LinearLayout) objects[10]);
        this.worksEmptyLayout.setTag(null);
        this.collectEmptyLayout = ((LinearLayout) objects[13]);
        this.collectEmptyLayout.setTag(null);
        this.contentLayout = ((LinearLayout) objects[3]);
        this.contentLayout.setTag(null);
        this.headLayout = ((RelativeLayout) objects[21]);
        this.backgroundLayout = ((RelativeLayout) objects[22]);
        this.scrollView = ((NestedScrollView) objects[20]);
        this.toolbar = ((Toolbar) objects[35]);
        this.coinText = ((TextView) objects[31]);
        this.goldCountText = ((TextView) objects[7]);
        this.goldCountText.setTag(null);
        this.fanLabelText = ((TextView) objects[29]);
        this.followsText = ((TextView) objects[6]);
        this.followsText.setTag(null);
        this.fansText = ((TextView) objects[27]);
        this.signatureText = ((TextView) objects[5]);
        this.signatureText.setTag(null);
        this.userSignatureText = ((TextView) objects[4]);
        this.userSignatureText.setTag(null);
        this.nicknameText = ((LevelTextView) objects[1]);
        this.nicknameText.setTag(null);
        this.collectCountText = ((TextView) objects[12]);
        this.collectCountText.setTag(null);
        this.worksCountText = ((TextView) objects[9]);
        this.worksCountText.setTag(null);
        this.textButton = ((TextView) objects[37]);
        this.nicknameLabelText = ((TextView) objects[15]);
        this.nicknameLabelText.setTag(null);
        // Tags the root with this binding; invalidateAll must run last, after every field is
        // assigned, because it touches the child cells.
        setRootTag(param2);
        invalidateAll();
    }

    /**
     * Turns a model field id into a dirty bit. Id 0 (the whole object) sets 0x1, id 10 sets 0x4
     * and id 16 sets 0x8. Returning true tells the library to schedule a rebind; any other id is
     * ignored and returns false.
     */
    private boolean onChangeViewModel(UserProfileViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 10:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case 16:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    public static PersonalHomepageBinding bind(View param1, DataBindingComponent component) {
        // Rejects a view whose root tag does not name this layout, so a wrong layout fails at once
        // instead of through a bad cast in the constructor.
        if (!"layout/activity_personal_homepage_0".equals(param1.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + param1.getTag());
        }
        return new PersonalHomepageBinding(component, param1);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags atomically, so changes marked during this pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserProfileViewModel mViewModel = this.viewModel;
        String integer$follows = null;
        CartoonIntroduction mItem1_0 = null;
        String collectCountString = null;
        CartoonIntroduction mItem2_1 = null;
        int pageMissing = 0;
        CartoonIntroduction secondCollectItem = null;
        int worksEmpty = 0;
        boolean signatureEmpty = false;
        int notBindWithPhone = 0;
        boolean isFollow = false;
        CartoonIntroduction mItem1_1 = null;
        int worksMoreVisibility = 0;
        CartoonIntroduction secondWorksItem = null;
        String nickNameStr = null;
        String signatureString = null;
        int collectMoreVisibility = 0;
        String nickName = null;
        String worksEmptyInfo = null;
        String avatar = null;
        int collectHasMore = 0;
        String goldString = null;
        int collectHasSecond = 0;
        int worksHasSecond = 0;
        int worksHasMore = 0;
        String worksCountString = null;
        String signature = null;
        int collectEmptyVisibility = 0;
        String integer$fans = null;
        Drawable worksMoreDrawable = null;
        List<CartoonIntroduction> mItems1 = null;
        String collectEmptyInfo = null;
        CartoonIntroduction mItem2_0 = null;
        int worksEmptyVisibility = 0;
        List<CartoonIntroduction> mItems2 = null;
        Drawable collectMoreDrawable = null;
        // Runs when the model, its field 10 or a full invalidation is pending, and recomputes all
        // profile values from the page.
        if ((dirtyFlags & 0x15L) != 0L) {
            // Re-registers the current model as field 0, so the listener follows the model that is
            // actually read below.
            this.updateRegistration(0, mViewModel);
            UserDetailPage page = mViewModel != null ? mViewModel.getUserDetail() : null;
            Integer fans = null;
            Integer gold = null;
            Integer follows = null;
            TotalCartoon userCartoon = null;
            TotalCartoon userCollect = null;
            if (page != null) {
                fans = page.getFans();
                gold = page.getGold();
                follows = page.getFollows();
                signature = page.getSignature();
                avatar = page.getAvatar();
                userCartoon = page.getUserCartoon();
                userCollect = page.getUserCollect();
                nickName = page.getNickName();
            }
            // Drives nickNameStr: 1 when there is no page, so that label shows an empty string.
            pageMissing = page != null ? 0 : 1;
            // Each of these pairs sets one of two bits to record which side of a condition this
            // pass took; later steps test bits such as 0x200, 0x100 and 0x1000 to decide what to
            // compute.
            if ((dirtyFlags & 0x15L) != 0L) {
                if (pageMissing != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // String.valueOf on a null Integer yields the text null, so these three strings are
            // never null even when the page is missing.
            integer$fans = String.valueOf(fans);
            goldString = String.valueOf(gold);
            integer$follows = String.valueOf(follows);
            // TextUtils.isEmpty is true for both null and the empty string, so either one selects
            // the signature tip below.
            signatureEmpty = TextUtils.isEmpty(signature);
            if ((dirtyFlags & 0x15L) != 0L) {
                if (signatureEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // A missing TotalCartoon counts as zero items, and its item list stays null.
            int worksTotal = 0;
            if (userCartoon != null) {
                worksTotal = userCartoon.getTotal();
                mItems1 = userCartoon.getItems();
            }
            int collectTotal = 0;
            if (userCollect != null) {
                collectTotal = userCollect.getTotal();
                mItems2 = userCollect.getItems();
            }
            // Thresholds for the works section. For example, total 0 gives empty=1, second=0 and
            // more=0; total 2 gives empty=0, second=1 and more=0; total 5 gives empty=0, second=1
            // and more=1.
            worksEmpty = worksTotal == 0 ? 1 : 0;
            worksHasSecond = worksTotal > 1 ? 1 : 0;
            worksHasMore = worksTotal > 2 ? 1 : 0;
            // Formats the count into the string resource; for example, worksTotal 5 is passed as
            // the format argument.
            worksCountString = getRoot().getResources().getString(R.string.user_cartoon_num, Integer.valueOf(worksTotal));
            collectCountString = getRoot().getResources().getString(R.string.user_collect_num, Integer.valueOf(collectTotal));
            int collectEmpty = collectTotal == 0 ? 1 : 0;
            collectHasMore = collectTotal > 2 ? 1 : 0;
            collectHasSecond = collectTotal > 1 ? 1 : 0;
            if ((dirtyFlags & 0x15L) != 0L) {
                if (worksEmpty != 0) {
                    dirtyFlags |= 0x4000L | 0x10000000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000000000L;
                }
            }
            // Bit 0x200 is set only when there are no more than two works, and marks that the
            // fallback visibility at worksMoreFallbackVisibility must be computed.
            if ((dirtyFlags & 0x200L) != 0L) {
                if (worksEmpty != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (worksHasSecond != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (worksHasMore != 0) {
                    dirtyFlags |= 0x400L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (collectEmpty != 0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // Also reacts to 0x200000, the branch bit set when the collect section has no more
            // than two items.
            if ((dirtyFlags & 0x200015L) != 0L) {
                if (collectEmpty != 0) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (collectHasMore != 0) {
                    dirtyFlags |= 0x400000L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (collectHasSecond != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The first preview is taken whenever a list exists; the second is fetched later and
            // only when its branch bit shows more than one item.
            if (mItems1 != null) {
                mItem1_0 = getFromList(mItems1, 0);
            }
            if (mItems2 != null) {
                mItem2_0 = getFromList(mItems2, 0);
            }
            // The link text reads empty for zero works and see more otherwise; whether the link is
            // visible is decided separately.
            if (worksEmpty != 0) {
                worksEmptyInfo = getRoot().getResources().getString(R.string.empty);
            } else {
                worksEmptyInfo = getRoot().getResources().getString(R.string.see_more);
            }
            // 8 is View.GONE and 0 is View.VISIBLE. The layout holding both works cells disappears
            // when the total is zero.
            worksEmptyVisibility = worksEmpty != 0 ? 8 : 0;
            // The arrow drawable is loaded only with more than two works; otherwise it stays null,
            // and null is what gets passed to setDrawableRight.
            if (worksHasMore != 0) {
                worksMoreDrawable = getRoot().getResources().getDrawable(R.drawable.ic_details_more);
            }
            if (collectEmpty != 0) {
                collectEmptyInfo = getRoot().getResources().getString(R.string.empty);
            } else {
                collectEmptyInfo = getRoot().getResources().getString(R.string.see_more);
            }
            collectEmptyVisibility = collectEmpty != 0 ? 8 : 0;
            if (collectHasMore != 0) {
                collectMoreDrawable = getRoot().getResources().getDrawable(R.drawable.ic_details_more);
            }
        }
        // Runs for a new model, field 16 or full invalidation. Bit 0x20000000 marks that a current
        // user exists, so their bind state can be read.
        if ((dirtyFlags & 0x19L) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                if (UserManager.getCurrentUser() == null) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Bit 0x100 is set only when collectTotal is above 1, so index 1 is requested only then.
        if ((dirtyFlags & 0x100L) != 0L && mItems2 != null) {
            mItem2_1 = getFromList(mItems2, 1);
        }
        // Guarded by the bit set above when getCurrentUser was non-null. getIsBind of 0 makes
        // notBindWithPhone 1, which forces the plain follow look below.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            notBindWithPhone = UserManager.getCurrentUser().getIsBind() == 0 ? 1 : 0;
        }
        if ((dirtyFlags & 0x1000L) != 0L && mItems1 != null) {
            mItem1_1 = getFromList(mItems1, 1);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Feeds nicknameLabelText; nicknameText receives nickName directly.
            nickNameStr = pageMissing != 0 ? "" : nickName;
            if (signatureEmpty) {
                signatureString = getRoot().getResources().getString(R.string.signature_tip);
            } else {
                signatureString = signature;
            }
            // The collect link shows when there are more than two items. Otherwise it shows only
            // when the list is empty, to carry the empty text.
            collectMoreVisibility = collectHasMore != 0 ? 0 : (collectEmptyVisibility == 8 ? 0 : 8);
        }
        // With two or fewer works the more link is shown only for an empty list. For example,
        // total 0 gives 0 (visible) and total 1 gives 8 (gone). Without bit 0x200 the value is 0,
        // but it is then unused because worksHasMore is 1.
        int worksMoreFallbackVisibility = (dirtyFlags & 0x200L) != 0L ? (worksEmpty != 0 ? 0 : 8) : 0;
        if ((dirtyFlags & 0x15L) != 0L) {
            // The second cell gets an item only when the total exceeds 1; otherwise it receives
            // null.
            secondCollectItem = collectHasSecond != 0 ? mItem2_1 : null;
            worksMoreVisibility = worksHasMore != 0 ? 0 : worksMoreFallbackVisibility;
            secondWorksItem = worksHasSecond != 0 ? mItem1_1 : null;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Without a logged-in user the button always offers to follow
            if (UserManager.getCurrentUser() == null) {
                notBindWithPhone = 1;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                if (notBindWithPhone != 0) {
                    dirtyFlags |= 0x40L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x8000000L;
                }
            }
        } else {
            // Outside the 0x19 mask the follow button is not rewritten, so its inputs are reset.
            notBindWithPhone = 0;
        }
        Drawable followDrawable = null;
        String followString = null;
        // Bits 0x20 and 0x8000000 are set only when notBindWithPhone is 0. Only then is
        // isFollowing read from the model, and the follow state picks the text and background.
        if ((dirtyFlags & 0x8000020L) != 0L) {
            if (mViewModel != null) {
                isFollow = mViewModel.isFollowing();
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (isFollow) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (isFollow) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // For example, a user who is bound and already following gets the followed text on the
            // dark gray background; one who is not following gets follow on orange.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (isFollow) {
                    followString = getRoot().getResources().getString(R.string.followed);
                } else {
                    followString = getRoot().getResources().getString(R.string.follow);
                }
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (isFollow) {
                    followDrawable = getRoot().getResources().getDrawable(R.drawable.bg_button_dark_gray);
                } else {
                    followDrawable = getRoot().getResources().getDrawable(R.drawable.bg_button_orange);
                }
            }
        }
        // When notBindWithPhone is 1 the follow text and orange background override anything
        // above, whatever the follow state.
        if ((dirtyFlags & 0x19L) != 0L) {
            if (notBindWithPhone != 0) {
                followDrawable = getRoot().getResources().getDrawable(R.drawable.bg_button_orange);
            }
            if (notBindWithPhone != 0) {
                followString = getRoot().getResources().getString(R.string.follow);
            }
        } else {
            followString = null;
            followDrawable = null;
        }
        // The follow text and background are written to followsCountText, and only when a 0x19 bit
        // is pending.
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindings.setBackground(this.followsCountText, followDrawable);
            this.followsCountText.setText(followString);
        }
        // All profile views are written together from the values derived in the 0x15 block, so
        // none of them shows a value from an earlier model.
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindings.setDrawableRight(this.moreCartoonText, worksMoreDrawable);
            this.moreCartoonText.setText(worksEmptyInfo);
            this.moreCartoonText.setVisibility(worksMoreVisibility);
            ViewBindings.setDrawableRight(this.moreCollectText, collectMoreDrawable);
            this.moreCollectText.setText(collectEmptyInfo);
            this.moreCollectText.setVisibility(collectMoreVisibility);
            // Passes the raw avatar string, which can be null when there is no page, to
            // ViewBindings.loadImage.
            ViewBindings.loadImage(this.avatarImage, avatar);
            this.firstWorksCell.setCartoonIntroduction(mItem1_0);
            this.secondWorksCell.setCartoonIntroduction(secondWorksItem);
            this.firstCollectCell.setCartoonIntroduction(mItem2_0);
            this.secondCollectCell.setCartoonIntroduction(secondCollectItem);
            // These layouts contain the preview cells, so hiding one also hides both of its cells.
            this.worksEmptyLayout.setVisibility(worksEmptyVisibility);
            this.collectEmptyLayout.setVisibility(collectEmptyVisibility);
            this.goldCountText.setText(goldString);
            this.followsText.setText(integer$follows);
            this.signatureText.setText(integer$fans);
            this.userSignatureText.setText(signatureString);
            this.nicknameText.setText(nickName);
            this.collectCountText.setText(collectCountString);
            this.worksCountText.setText(worksCountString);
            this.nicknameLabelText.setText(nickNameStr);
        }
        // The child cells keep their own dirty state, so they are flushed on every pass, even when
        // this binding had nothing to write.
        this.firstWorksCell.executePendingBindings();
        this.secondWorksCell.executePendingBindings();
        this.firstCollectCell.executePendingBindings();
        this.secondCollectCell.executePendingBindings();
    }

    /**
     * Sets only 0x10, which lies in both the 0x15 and 0x19 masks, so the next pass recomputes
     * every value. It also replaces the initial -1 mask and invalidates each child cell before
     * scheduling the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        firstWorksCell.invalidateAll();
        secondWorksCell.invalidateAll();
        firstCollectCell.invalidateAll();
        secondCollectCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (firstWorksCell.hasPendingBindings())
            return true;
        if (secondWorksCell.hasPendingBindings())
            return true;
        if (firstCollectCell.hasPendingBindings())
            return true;
        if (secondCollectCell.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected boolean onFieldChange(int param1, Object param2, int param3) {
        switch (param1) {
            case 0:
                return this.onChangeViewModel((UserProfileViewModel) param2, param3);
        }
        return false;
    }

    public void setInfoViewModel(UserManager infoViewModel) {
    }

    /**
     * Registers the new model as field 0 before storing it, which also drops the listener on any
     * previous model. Bit 0x1 then makes the next pass rebuild both the profile and the follow
     * button.
     */
    public void setViewModel(UserProfileViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int getItem2_0, Object object) {
        switch (getItem2_0) {
            case 37:
                return true;
            case 38:
                this.setViewModel((UserProfileViewModel) object);
                return true;
        }
        return false;
    }

    static {
        // Sizes the include table for the same 38 slots that the constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 13, the collect empty layout, receives two cell_cartoon_info includes bound at
        // slots 18 and 19; slot 10, the works empty layout, receives slots 16 and 17.
        sIncludes.setIncludes(13, new String[]{"cell_cartoon_info", "cell_cartoon_info"},
                new int[]{18, 19}, new int[]{R.layout.cell_cartoon_info, R.layout.cell_cartoon_info});
        sIncludes.setIncludes(10, new String[]{"cell_cartoon_info", "cell_cartoon_info"},
                new int[]{16, 17}, new int[]{R.layout.cell_cartoon_info, R.layout.cell_cartoon_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.rel_head, 21);
        sViewsWithIds.put(R.id.rl_bg, 22);
        sViewsWithIds.put(R.id.iv_bg, 23);
        sViewsWithIds.put(R.id.btn_message, 24);
        sViewsWithIds.put(R.id.lin_stat, 25);
        sViewsWithIds.put(R.id.btn_fans, 26);
        sViewsWithIds.put(R.id.tv_fan, 27);
        sViewsWithIds.put(R.id.btn_follows, 28);
        sViewsWithIds.put(R.id.tv_concern, 29);
        sViewsWithIds.put(R.id.btn_gold, 30);
        sViewsWithIds.put(R.id.tv_coin, 31);
        sViewsWithIds.put(R.id.ll_works, 32);
        sViewsWithIds.put(R.id.lin_more_cartoon, 33);
        sViewsWithIds.put(R.id.ll_collect, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.img_btn_back, 36);
        sViewsWithIds.put(R.id.txt_btn, 37);
    }
}
