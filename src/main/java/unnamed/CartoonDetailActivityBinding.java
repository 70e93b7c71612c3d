/*
 * Binds the cartoon detail screen's views to a CartoonDetailViewModel through Android data
 * binding. The constructor pulls 34 view slots out of the inflated layout with mapBindings and
 * then marks everything dirty. Setting the view model, or a change to one of its observed
 * properties, ORs bits into dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under a lock, derives texts, drawables and visibilities only for the groups whose
 * bits are set, writes them to the views, and then flushes the included author-info binding. Bit
 * 0x1 means the whole model changed, 0x80 means a full refresh, and 0x4 to 0x40 each track one
 * property.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonInfo;
import com.prinezo.www.model.CartoonSets;
import com.prinezo.www.model.UserIntroduction;
import com.prinezo.www.widget.listview.FlowListView;

import java.util.List;

public class CartoonDetailActivityBinding extends ViewDataBinding {
    /**
     * Slot table of 34 entries; slot 11 (layoutTop) hosts the included cell_author_info_2 layout,
     * whose binding object lands in slot 18.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(34);
    /**
     * Maps ids of views that have no binding expression to slots 19–33, so mapBindings finds them
     * by id instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton btnBack;
    public final ImageButton btnCollect;
    public final Button btnComment;
    public final ImageButton btnDownload;
    public final Button btnGold;
    public final Button btnPraise;
    public final ImageButton btnShare;
    public final TextView tvSend;
    public final EditText editComment;
    public final ImageView ivCover;
    public final ImageView ivLevel;
    public final LinearLayout layoutCommentBar;
    public final LinearLayout layoutContent;
    public final CoordinatorLayout layoutRoot;
    public final RelativeLayout layoutSets;
    public final RelativeLayout layoutTop;
    public final LinearLayout layoutTopComment;
    public final FlowListView lvLabel;
    public final FlowListView lvSelectNum;
    /**
     * Binding of the included author layout; invalidateAll, hasPendingBindings and executeBindings
     * each forward to it, so it refreshes together with this binding.
     */
    private final CellAuthorInfo2Binding cellAuthorInfo;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvAuthorName;
    public final TextView tvBtnText;
    private final TextView tvCommentNum;
    public final TextView tvDesc;
    public final TextView tvEdtCommentHint;
    public final TextView tvFollow;
    public final TextView tvImageCount;
    public final TextView tvSeeMore;
    public final TextView tvSelectNum;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final TextView tvViewCount;
    /**
     * Each set bit marks a group of views to refresh. Bits 0x1–0x80 are set from outside
     * executeBindings. Higher bits are set only on executeBindings' local copy, to record which
     * side of a condition was taken so later steps know what to compute.
     */
    private long dirtyFlags = -1;
    /**
     * The one bound variable; it may be null, and executeBindings then falls back to false, null
     * or 0 for every value it would read from it.
     */
    private CartoonDetailViewModel viewModel;

    static {
        INCLUDES.setIncludes(11, new String[]{"cell_author_info_2"}, new int[]{18}, new int[]{R.layout.cell_author_info_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.ll_content, 20);
        sViewsWithIds.put(R.id.btn_share, 21);
        sViewsWithIds.put(R.id.lv_label, 22);
        sViewsWithIds.put(R.id.lv_select_num, 23);
        sViewsWithIds.put(R.id.ll_top_comment, 24);
        sViewsWithIds.put(R.id.txt_see_more, 25);
        sViewsWithIds.put(R.id.edt_comment, 26);
        sViewsWithIds.put(R.id.tv_tip, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.img_btn_back, 29);
        sViewsWithIds.put(R.id.txt_btn, 30);
        sViewsWithIds.put(R.id.ll_comment, 31);
        sViewsWithIds.put(R.id.edit_comment, 32);
        sViewsWithIds.put(R.id.btn_send, 33);
    }

    public CartoonDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0–17 are tagged views that carry expressions, 18 is the included binding, and
        // 19–33 are the id-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 34, INCLUDES, sViewsWithIds);
        this.btnCollect = (ImageButton) bindings[6];
        // Clearing the binding tag is done for each view that carries an expression; id-only views
        // such as btnShare keep theirs.
        this.btnCollect.setTag(null);
        this.btnComment = (Button) bindings[15];
        this.btnComment.setTag(null);
        this.btnDownload = (ImageButton) bindings[7];
        this.btnDownload.setTag(null);
        this.tvFollow = (TextView) bindings[12];
        this.tvFollow.setTag(null);
        this.btnGold = (Button) bindings[13];
        this.btnGold.setTag(null);
        this.tvSend = (TextView) bindings[33];
        this.btnShare = (ImageButton) bindings[21];
        this.btnPraise = (Button) bindings[14];
        this.btnPraise.setTag(null);
        this.editComment = (EditText) bindings[32];
        this.tvEdtCommentHint = (TextView) bindings[26];
        this.btnBack = (ImageButton) bindings[29];
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.ivLevel = (ImageView) bindings[4];
        this.ivLevel.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[11];
        this.layoutTop.setTag(null);
        this.layoutCommentBar = (LinearLayout) bindings[31];
        this.layoutContent = (LinearLayout) bindings[20];
        this.layoutTopComment = (LinearLayout) bindings[24];
        this.lvLabel = (FlowListView) bindings[22];
        this.lvSelectNum = (FlowListView) bindings[23];
        this.cellAuthorInfo = (CellAuthorInfo2Binding) bindings[18];
        this.tvCommentNum = (TextView) bindings[16];
        this.tvCommentNum.setTag(null);
        this.layoutSets = (RelativeLayout) bindings[9];
        this.layoutSets.setTag(null);
        this.layoutRoot = (CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.scrollView = (NestedScrollView) bindings[19];
        this.toolbar = (Toolbar) bindings[28];
        this.tvTip = (TextView) bindings[27];
        this.tvBtnText = (TextView) bindings[30];
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvDesc = (TextView) bindings[8];
        this.tvDesc.setTag(null);
        this.tvSeeMore = (TextView) bindings[25];
        this.tvSelectNum = (TextView) bindings[10];
        this.tvSelectNum.setTag(null);
        this.tvAuthorName = (TextView) bindings[17];
        this.tvAuthorName.setTag(null);
        this.tvImageCount = (TextView) bindings[3];
        this.tvImageCount.setTag(null);
        this.tvViewCount = (TextView) bindings[2];
        this.tvViewCount.setTag(null);
        // Stores this binding on the root view. invalidateAll comes last so that the first bind
        // pass rewrites every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 128 is 0x80, the full-refresh bit, and every group mask in executeBindings includes
            // it. The value replaces rather than ORs, dropping any bits set earlier.
            dirtyFlags = 128;
        }
        cellAuthorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when own bits remain or when the included author binding still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cellAuthorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 stores the view model. Id 37 is accepted and reported as set, but nothing is kept.
        // Any other id returns false so the caller knows it was not handled.
        switch (variableId) {
            case 37:
                break;
            case 38:
                setCartoonDetail((CartoonDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(UserManager Handler) {

    }

    public void setCartoonDetail(CartoonDetailViewModel CartoonDetail) {
        // Registers slot 0 on the new model, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, CartoonDetail);
        this.viewModel = CartoonDetail;
        synchronized (this) {
            // 0x1 is part of every group mask, so swapping the model refreshes all views on the
            // next pass.
            dirtyFlags |= 0x1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CartoonDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CartoonDetailViewModel ViewModel, int fieldId) {
        // Maps property ids to dirty bits: 0 (all properties) to 0x1, 18 to 0x4 (cartoon info), 14
        // to 0x8 (collect icon), 15 to 0x10 (download icon), 6 to 0x20 (description state) and 16
        // to 0x40 (follow button). Returning true asks for a rebind; unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
            case 14: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
            case 6: {
                synchronized (this) {
                    dirtyFlags |= 0x20;
                }
                return true;
            }
            case 16: {
                synchronized (this) {
                    dirtyFlags |= 0x40;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CartoonDetailViewModel viewModel = this.viewModel;
        Drawable followBackground = null;
        int setsCount = 0;
        boolean followed = false;
        Drawable levelDrawable = null;
        Drawable collectedDrawable = null;
        int setsEmpty = 0;
        String followText = null;
        Drawable followedBackground = null;
        String coverImage = null;
        String commentText;
        Drawable downloadDrawable;
        Drawable praiseDrawable;
        String praiseText;
        UserIntroduction userInfo;
        String commentNumText;
        List<CartoonSets> sets;
        int levelVisibility;
        int level;
        int setsNull;
        Drawable descDrawable;
        int levelThree;
        boolean descExpanded;
        String desc;
        View.OnClickListener seeMoreEvent;
        String title;
        String goldText;
        int infoNull;
        String totalImageText;
        CartoonInfo info;
        String totalViewText;

        // 0xb5 is 0x80|0x20|0x10|0x4|0x1: a full refresh, a model swap, or a change to info,
        // download or description state means model values must be read.
        if ((dirtyFlags & 0xb5L) != 0) {
            updateRegistration(0, viewModel);
            // 0x81 ties the click listener to a full refresh or a model swap only. For example, if
            // only 0x20 is set, seeMoreEvent stays null and the listener write near the end is
            // skipped.
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                seeMoreEvent = viewModel.onEditClickListener;
            } else {
                seeMoreEvent = null;
            }
            // 0x91 covers the download icon: ic_details_downloadok when isDownloaded is true,
            // otherwise ic_downloading_01.
            if ((dirtyFlags & 0x91L) != 0) {
                boolean downloaded;
                if (viewModel != null) {
                    downloaded = viewModel.isDownloaded();
                } else {
                    downloaded = false;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (downloaded) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                downloadDrawable = downloaded ? getRoot().getResources().getDrawable(R.drawable.ic_details_downloadok)
                        : getRoot().getResources().getDrawable(R.drawable.ic_downloading_01);
            } else {
                downloadDrawable = null;
            }
            // 0x85 is the cartoon-info group, which drives most texts, the cover, the level icon,
            // the sets area and the author block.
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    info = viewModel.getCartoonInfo();
                } else {
                    info = null;
                }
                int totalPraise;
                int isPraise;
                Integer totalGold;
                int totalComment;
                int totalView;
                Integer totalImage;
                // With no info, every field falls back to null or 0, so the texts and counts below
                // still get a value.
                if (info != null) {
                    desc = info.getDesc();
                    title = info.getTitle();
                    totalImage = info.getTotalImage();
                    totalView = info.getTotalView();
                    totalComment = info.getTotalComment();
                    totalGold = info.getTotalGold();
                    userInfo = info.getUserInfo();
                    isPraise = info.getIsPraise();
                    totalPraise = info.getTotalPraise();
                    sets = info.getSets();
                    level = info.getLevel();
                    coverImage = info.getCoverImage();
                } else {
                    level = 0;
                    totalPraise = 0;
                    userInfo = null;
                    totalGold = null;
                    totalComment = 0;
                    totalImage = null;
                    title = null;
                    sets = null;
                    desc = null;
                    totalView = 0;
                    isPraise = 0;
                }
                // infoNull later selects an empty author name instead of reading one.
                if (info == null) {
                    infoNull = 1;
                } else {
                    infoNull = 0;
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (infoNull != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                totalImageText = String.valueOf(totalImage);
                totalViewText = String.valueOf(totalView);
                // Each count fills its string resource's format argument; for example,
                // totalComment 12 is formatted into both comment_num and comment.
                commentNumText = getRoot().getResources().getString(R.string.comment_num, totalComment);
                commentText = getRoot().getResources().getString(R.string.comment, totalComment);
                goldText = getRoot().getResources().getString(R.string.gold, totalGold);
                praiseText = getRoot().getResources().getString(R.string.praise, totalPraise);
                if (sets == null) {
                    setsNull = 1;
                } else {
                    setsNull = 0;
                }
                // A level of 3 picks ic_details_level03 here. Any other level sets 0x10000, and at
                // the level step below a level of 2 picks level02 while everything else picks
                // level01. For example, level 1 gives level01 and stays visible.
                if (level == 3) {
                    levelThree = 1;
                } else {
                    levelThree = 0;
                }
                int levelZero;
                if (level == 0) {
                    levelZero = 1;
                } else {
                    levelZero = 0;
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (setsNull != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (levelThree != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A level of 0 hides the level icon through levelVisibility, whatever icon is
                // chosen.
                if ((dirtyFlags & 0x85L) != 0) {
                    if (levelZero != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                int praised;
                // Only an isPraise of exactly 1 counts as praised and selects ic_details_good_sel;
                // any other value gives ic_details_good.
                if (isPraise == 1) {
                    praised = 1;
                } else {
                    praised = 0;
                }
                if (levelZero != 0) {
                    levelVisibility = View.GONE;
                } else {
                    levelVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (praised != 0) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                praiseDrawable = praised != 0 ? getRoot().getResources().getDrawable(R.drawable.ic_details_good_sel)
                        : getRoot().getResources().getDrawable(R.drawable.ic_details_good);
            } else {
                // The info group is clean, so defaults are assigned only to keep locals definite;
                // the views guarded by 0x85 are not written on this pass.
                coverImage = null;
                praiseDrawable = null;
                setsNull = 0;
                levelVisibility = 0;
                commentText = null;
                level = 0;
                sets = null;
                totalViewText = null;
                levelThree = 0;
                commentNumText = null;
                info = null;
                totalImageText = null;
                userInfo = null;
                infoNull = 0;
                goldText = null;
                praiseText = null;
                title = null;
                desc = null;
            }
            // 0xa1 covers the description: isEditing picks the more_sel or more_nor background and
            // is passed as single-line mode.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    descExpanded = viewModel.isEditing();
                } else {
                    descExpanded = false;
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (descExpanded) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                descDrawable = descExpanded ? getRoot().getResources().getDrawable(R.drawable.ic_details_more_sel)
                        : getRoot().getResources().getDrawable(R.drawable.ic_details_more_nor);
            } else {
                descDrawable = null;
                descExpanded = false;
            }
        } else {
            goldText = null;
            praiseText = null;
            userInfo = null;
            infoNull = 0;
            info = null;
            totalImageText = null;
            levelThree = 0;
            commentNumText = null;
            sets = null;
            totalViewText = null;
            level = 0;
            descExpanded = false;
            levelVisibility = 0;
            commentText = null;
            praiseDrawable = null;
            setsNull = 0;
            descDrawable = null;
            coverImage = null;
            desc = null;
            downloadDrawable = null;
            title = null;
            seeMoreEvent = null;
        }
        // 0xc9 is the union of the follow (0xc1) and collect (0x89) groups; whether a current user
        // exists is recorded in 0x40000000 or 0x80000000.
        if ((dirtyFlags & 0xc9L) != 0) {
            if ((dirtyFlags & 0xc9L) != 0) {
                if (UserManager.getCurrentUser() == null) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        // notBound is 1 only when a current user exists and getIsBind() returns 0; a missing user
        // is turned into notBound 1 further down.
        int notBound = (dirtyFlags & 0x40000000L) != 0 ? UserManager.getCurrentUser().getIsBind() == 0 ? 1 : 0 : 0;
        // 0x100000 means sets is non-null; an empty list gives setsEmpty 1, and a list of 5 gives
        // setsCount 5 and setsEmpty 0.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (sets != null) {
                setsCount = sets.size();
            }
            setsEmpty = setsCount == 0 ? 1 : 0;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            int levelTwo;
            if (level == 2) {
                levelTwo = 1;
            } else {
                levelTwo = 0;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (levelTwo != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            levelDrawable = levelTwo != 0 ? getRoot().getResources().getDrawable(R.drawable.ic_details_level02)
                    : getRoot().getResources().getDrawable(R.drawable.ic_details_level01);
        }
        // The author name is read only when info is non-null (0x1000000).
        String name = (dirtyFlags & 0x1000000L) != 0 && info != null ? info.getName() : null;
        Drawable levelIconDrawable;
        String nameText;
        int setsVisibility;
        if ((dirtyFlags & 0x85L) != 0) {
            levelIconDrawable = levelThree != 0 ? getRoot().getResources().getDrawable(R.drawable.ic_details_level03) : levelDrawable;
            // A null list counts as empty too, so layoutSets is hidden and the shown select number
            // is 0.
            if (setsNull != 0) {
                setsEmpty = 1;
            }
            // Records the empty outcome as 0x2000 and the non-empty outcome as 0x1000; 0x1000
            // makes the sets size be read again below.
            dirtyFlags = (dirtyFlags & 0x85L) != 0 ? setsEmpty != 0 ? 0x2000L | dirtyFlags | 0x20000000000L : 0x1000L | dirtyFlags | 0x10000000000L : dirtyFlags;
            nameText = infoNull != 0 ? "" : name;
            setsVisibility = setsEmpty != 0 ? View.GONE : View.VISIBLE;
        } else {
            nameText = null;
            levelIconDrawable = null;
            setsEmpty = 0;
            setsVisibility = 0;
        }
        // Follow and collect show their default look when there is no current user or the account
        // is unbound.
        if ((dirtyFlags & 0xc9L) != 0) {
            // No current user or an unbound account shows the default follow and collect state
            if (UserManager.getCurrentUser() == null) {
                notBound = 1;
            }
            // For the follow group, a bound user sets 0x100 and 0x10000000, which makes the next
            // step read isFollowed; an unbound user skips that read.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (notBound != 0) {
                    dirtyFlags = 0x200L | dirtyFlags | 0x20000000L;
                } else {
                    dirtyFlags = 0x100L | dirtyFlags | 0x10000000L;
                }
            }
            // For the collect group, a bound user sets 0x400000, which makes isCollected be read
            // below.
            if ((dirtyFlags & 0x89L) != 0) {
                if (notBound != 0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            notBound = 0;
        }
        if ((dirtyFlags & 0x1000L) != 0 && sets != null) {
            setsCount = sets.size();
        }
        String followStateText;
        // followed stays false unless a bound user's follow state was requested; it picks the
        // followed or follow text and a dark gray or orange background.
        if ((dirtyFlags & 0x10000100L) != 0) {
            if (viewModel != null) {
                followed = viewModel.isFollowed();
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (followed) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (followed) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            followStateText = (dirtyFlags & 0x10000000L) != 0
                    ? followed ? getRoot().getResources().getString(R.string.followed)
                    : getRoot().getResources().getString(R.string.follow) : null;
            if ((dirtyFlags & 0x100L) != 0) {
                followedBackground = followed ? getRoot().getResources().getDrawable(R.drawable.bg_button_dark_gray)
                        : getRoot().getResources().getDrawable(R.drawable.bg_button_orange);
            }
        } else {
            followStateText = null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            boolean collected;
            if (viewModel != null) {
                collected = viewModel.isCollected();
            } else {
                collected = false;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (collected) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            collectedDrawable = collected ? getRoot().getResources().getDrawable(R.drawable.ic_details_collect_sel)
                    : getRoot().getResources().getDrawable(R.drawable.ic_details_collect);
        }
        // An unbound user always sees the follow text on an orange background, whatever isFollowed
        // returns. For example, with no current user, notBound is 1 and followed is never read.
        if ((dirtyFlags & 0xc1L) != 0) {
            followBackground = notBound != 0 ? getRoot().getResources().getDrawable(R.drawable.bg_button_orange) : followedBackground;
            followText = notBound != 0 ? getRoot().getResources().getString(R.string.follow) : followStateText;
        }
        String selectNumText;
        if ((dirtyFlags & 0x85L) != 0) {
            // The select number is the sets count, or 0 when the list is null or empty; for
            // example, 3 sets format select_num with 3.
            int selectNum = setsEmpty != 0 ? 0 : setsCount;
            selectNumText = getRoot().getResources().getString(R.string.select_num, selectNum);
        } else {
            selectNumText = null;
        }
        // An unbound user always gets the plain collect icon; a bound user gets collect_sel or
        // collect from isCollected.
        Drawable collectDrawable = (dirtyFlags & 0x89L) != 0
                ? notBound != 0 ? getRoot().getResources().getDrawable(R.drawable.ic_details_collect) : collectedDrawable : null;
        if ((dirtyFlags & 0x89L) != 0) {
            ViewBindings.setImageDrawable(this.btnCollect, collectDrawable);
        }
        // Info-group writes, including handing userInfo to the included author binding, which is
        // flushed at the end of this pass.
        if ((dirtyFlags & 0x85L) != 0) {
            this.btnComment.setText(commentText);
            this.btnGold.setText(goldText);
            ViewBindings.setDrawableTop(this.btnPraise, praiseDrawable);
            this.btnPraise.setText(praiseText);
            ViewBindings.loadImage(this.ivCover, coverImage);
            ViewBindings.setImageDrawable(this.ivLevel, levelIconDrawable);
            this.ivLevel.setVisibility(levelVisibility);
            this.cellAuthorInfo.setUserIntroduction(userInfo);
            this.tvCommentNum.setText(commentNumText);
            this.layoutSets.setVisibility(setsVisibility);
            this.tvTitle.setText(title);
            this.tvDesc.setText(desc);
            this.tvSelectNum.setText(selectNumText);
            this.tvAuthorName.setText(nameText);
            this.tvImageCount.setText(totalImageText);
            this.tvViewCount.setText(totalViewText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBindings.setImageDrawable(this.btnDownload, downloadDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindings.setBackground(this.tvFollow, followBackground);
            this.tvFollow.setText(followText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBindings.setBackground(this.tvDesc, descDrawable);
            ViewBindings.setSingleLineMode(this.tvDesc, descExpanded);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.tvDesc.setOnClickListener(seeMoreEvent);
        }
        // Runs after setUserIntroduction, so the author block renders in the same pass as this
        // screen.
        cellAuthorInfo.executePendingBindings();
    }

    public static CartoonDetailActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/activity_cartoon_detail_0"; any other tag
        // throws before any view is cast.
        if (!"layout/activity_cartoon_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartoonDetailActivityBinding(bindingComponent, view);
    }
}
