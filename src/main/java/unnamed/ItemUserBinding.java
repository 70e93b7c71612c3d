/*
 * Data binding for a user list item that fills the avatar, nickname, fan, cartoon and view counts
 * and the follow controls from a UserIntroduction, the viewer's follow state and a level. Each
 * setter stores its value, sets its bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later snapshots and clears the bits, derives text, colors, drawables and
 * visibility only for the changed inputs, and writes them to the views. The follow label and
 * background also depend on UserManager.getCurrentUser(), which is read during executeBindings, so
 * they refresh only when user info changes or everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserIntroduction;
import com.prinezo.www.widget.customimageview.CircleImageView;

public class ItemUserBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings gets no included layouts and no views located by ID alone, and
     * all nine bound views come from tagged slots in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button actionButton;
    public final CircleImageView avatarImage;
    public final TextView fansCountText;
    public final TextView followText;
    public final TextView levelText;
    /**
     * Pending-change bits: 2 is user info, 4 is level, 8 is followed state and 16 is everything.
     * executeBindings tests unions such as 18 (2|16), so a full invalidation recomputes every
     * group. Bits above 16 exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private int mLevel;
    private boolean mUserFollowed;
    private UserIntroduction mUserInfo;
    private final LinearLayout mboundView0;
    public final TextView nickNameText;
    public final TextView totalCartoonText;
    public final TextView totalViewText;

    /**
     * Looks up the nine views by their slots in the mapped array, clears each view's tag after
     * lookup and records this binding on the root view. invalidateAll then replaces the initial -1
     * with 16, so the first pass binds every view.
     */
    public ItemUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.followText = (TextView) bindings[7];
        this.followText.setTag(null);
        this.actionButton = (Button) bindings[8];
        this.actionButton.setTag(null);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fansCountText = (TextView) bindings[4];
        this.fansCountText.setTag(null);
        this.nickNameText = (TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.totalViewText = (TextView) bindings[6];
        this.totalViewText.setTag(null);
        this.totalCartoonText = (TextView) bindings[5];
        this.totalCartoonText.setTag(null);
        this.levelText = (TextView) bindings[1];
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 16 rather than ORing it in, because the full-rebind bit already covers every group
     * of views. requestRebind schedules executeBindings instead of running it here.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, after a setter or invalidateAll has run and before
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a generic variable id to its typed setter and reports whether this layout knows the
     * id; id 37 is accepted without storing anything. The casts throw ClassCastException for a
     * value of the wrong type, and unboxing a null Integer or Boolean throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bindingSet = true;
        switch (variableId) {
            case 26:
                setLevel(((Integer) variable).intValue());
                break;
            case 29:
                setUserFollowed(((Boolean) variable).booleanValue());
                break;
            case 34:
                setUserInfo((UserIntroduction) variable);
                break;
            case 37:
                break;
            default:
                bindingSet = false;
                break;
        }
        return bindingSet;
    }

    public void setUserManager(UserManager userManager) {
    }

    /**
     * Stores the new user info and marks bit 2. The value may be null, in which case
     * executeBindings shows zero counts and a null avatar and nickname.
     */
    public void setUserInfo(UserIntroduction UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        super.requestRebind();
    }

    public void setUserFollowed(boolean UserFollowed) {
        this.mUserFollowed = UserFollowed;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 to super, so a field change
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a setter called during this pass marks a
        // fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String totalCartoonGetResourcesGetStringRStringTotalCartoonBoxedIntJavaLangObjectTotalCartoon;
        String nickNameValue = null;
        Drawable followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetDrawableREdrawableBgButtonOrangeMFollowedGetResourcesGetDrawableREdrawableBgButtonDarkGray;
        String followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetStringRStringFollowedMFollowedGetResourcesGetStringRStringFollow;
        boolean GuestAccountUserManagerGetCurrentUserNull = false;
        String avatarValue = null;
        String userFansValue;
        String userViewValue;
        int actionButtonViewVISIBLEViewGONE = 0;
        int followTextViewGONEViewVISIBLE = 0;
        boolean GuestAccountUserManagerGetCurrentUserIsBindBoolean0;
        boolean IsFollowJavaLangObjectNullBoolean0;
        boolean mLevelGreaterThanJavaLangObject4;
        UserIntroduction userInfo = this.mUserInfo;
        int level = this.mLevel;
        boolean userFollowed = this.mUserFollowed;
        int fansValue = 0;
        int totalCartoonValue = 0;
        int colorResourcesGetIntMLevelGreaterThanJavaLangObject4RColorC1OrangeGetResourcesGetIntColorRColorC4Black = 0;
        int totalViewValue = 0;
        // User-info group (18 = 2|16). The local bit 262144 or 131072 records whether a current
        // user exists, and 131072 later gates the getIsBind call so it is never made on a null
        // user. Count strings are formatted with resource templates; when userInfo is null, each
        // count is formatted as 0.
        if ((18 & dirtyFlags) != 0) {
            int i;
            if ((18 & dirtyFlags) != 0) {
                if (UserManager.getCurrentUser() == null) {
                    i = 262144;
                } else {
                    i = 131072;
                }
                dirtyFlags |= (long) i;
            }
            if (userInfo != null) {
                fansValue = userInfo.getFans();
                nickNameValue = userInfo.getNickName();
                totalCartoonValue = userInfo.getTotalCartoon();
                avatarValue = userInfo.getAvatar();
                totalViewValue = userInfo.getTotalView();
            }
            userFansValue = getRoot().getResources().getString(R.string.total_fans, Integer.valueOf(fansValue));
            totalCartoonGetResourcesGetStringRStringTotalCartoonBoxedIntJavaLangObjectTotalCartoon = getRoot().getResources().getString(R.string.total_cartoon, Integer.valueOf(totalCartoonValue));
            userViewValue = getRoot().getResources().getString(R.string.total_view, Integer.valueOf(totalViewValue));
        } else {
            userViewValue = null;
            totalCartoonGetResourcesGetStringRStringTotalCartoonBoxedIntJavaLangObjectTotalCartoon = null;
            avatarValue = null;
            userFansValue = null;
            nickNameValue = null;
        }
        // 20 = 4 | 16. Levels above 4 color the level text c1_orange, and levels of 4 and below
        // use c4_black.
        if ((20 & dirtyFlags) != 0) {
            mLevelGreaterThanJavaLangObject4 = level > 4;
            if ((20 & dirtyFlags) != 0) {
                if (mLevelGreaterThanJavaLangObject4) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if (mLevelGreaterThanJavaLangObject4) {
                colorResourcesGetIntMLevelGreaterThanJavaLangObject4RColorC1OrangeGetResourcesGetIntColorRColorC4Black = getRoot().getResources().getColor(R.color.c1_orange);
            } else {
                colorResourcesGetIntMLevelGreaterThanJavaLangObject4RColorC1OrangeGetResourcesGetIntColorRColorC4Black = getRoot().getResources().getColor(R.color.c4_black);
            }
        }
        // Followed-state group (24 = 8|16). A followed item hides the follow text (8 is View.GONE)
        // and shows the action button (0 is View.VISIBLE); an unfollowed item does the reverse.
        if ((24 & dirtyFlags) != 0) {
            if ((24 & dirtyFlags) != 0) {
                if (userFollowed) {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8192;
                }
            }
            if (userFollowed) {
                followTextViewGONEViewVISIBLE = 8;
            } else {
                followTextViewGONEViewVISIBLE = 0;
            }
            if (userFollowed) {
                actionButtonViewVISIBLEViewGONE = 0;
            } else {
                actionButtonViewVISIBLEViewGONE = 8;
            }
        }
        if ((131072 & dirtyFlags) != 0) {
            GuestAccountUserManagerGetCurrentUserIsBindBoolean0 = UserManager.getCurrentUser().getIsBind() == 0;
        } else {
            GuestAccountUserManagerGetCurrentUserIsBindBoolean0 = false;
        }
        // The viewer counts as a guest when there is no current user or its getIsBind() is 0.
        // Guests get bits 256|4096 and bound users get 128|2048. Example: a bound user with
        // getIsBind() = 1 sets 128|2048, which lets the next block evaluate the item's follow
        // state.
        if ((18 & dirtyFlags) != 0) {
            if (UserManager.getCurrentUser() == null) {
                GuestAccountUserManagerGetCurrentUserNull = true;
            } else {
                GuestAccountUserManagerGetCurrentUserNull = GuestAccountUserManagerGetCurrentUserIsBindBoolean0;
            }
            if ((18 & dirtyFlags) != 0) {
                if (GuestAccountUserManagerGetCurrentUserNull) {
                    dirtyFlags |= 256;
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 128;
                    dirtyFlags |= 2048;
                }
            }
        }
        // 2176 = 128|2048, so this block runs only for a bound viewer. If getIsFollow() is 0 or
        // userInfo is null, the label is the follow string on an orange background; otherwise it
        // is the followed string on dark gray. Example: getIsFollow() = 1 yields R.string.followed
        // on bg_button_dark_gray.
        if ((2176 & dirtyFlags) != 0) {
            if (userInfo != null) {
                IsFollowJavaLangObjectNullBoolean0 = userInfo.getIsFollow() == 0;
            } else {
                IsFollowJavaLangObjectNullBoolean0 = true;
            }
            if ((128 & dirtyFlags) != 0) {
                if (IsFollowJavaLangObjectNullBoolean0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((2048 & dirtyFlags) != 0) {
                if (IsFollowJavaLangObjectNullBoolean0) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetStringRStringFollowedMFollowedGetResourcesGetStringRStringFollow = null;
            followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetDrawableREdrawableBgButtonOrangeMFollowedGetResourcesGetDrawableREdrawableBgButtonDarkGray = null;
            if ((128 & dirtyFlags) != 0) {
                if (IsFollowJavaLangObjectNullBoolean0) {
                    followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetStringRStringFollowedMFollowedGetResourcesGetStringRStringFollow = getRoot().getResources().getString(R.string.follow);
                } else {
                    followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetStringRStringFollowedMFollowedGetResourcesGetStringRStringFollow = getRoot().getResources().getString(R.string.followed);
                }
            }
            if ((2048 & dirtyFlags) != 0) {
                if (IsFollowJavaLangObjectNullBoolean0) {
                    followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetDrawableREdrawableBgButtonOrangeMFollowedGetResourcesGetDrawableREdrawableBgButtonDarkGray = getRoot().getResources().getDrawable(R.drawable.bg_button_orange);
                } else {
                    followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetDrawableREdrawableBgButtonOrangeMFollowedGetResourcesGetDrawableREdrawableBgButtonDarkGray = getRoot().getResources().getDrawable(R.drawable.bg_button_dark_gray);
                }
            }
        } else {
            followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetDrawableREdrawableBgButtonOrangeMFollowedGetResourcesGetDrawableREdrawableBgButtonDarkGray = null;
            followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetStringRStringFollowedMFollowedGetResourcesGetStringRStringFollow = null;
        }
        // A guest always sees the follow string on the orange background, which replaces the null
        // values left when the block above is skipped.
        if ((18 & dirtyFlags) != 0) {
            if (GuestAccountUserManagerGetCurrentUserNull) {
                followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetStringRStringFollowedMFollowedGetResourcesGetStringRStringFollow = getRoot().getResources().getString(R.string.follow);
            }
            if (GuestAccountUserManagerGetCurrentUserNull) {
                followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetDrawableREdrawableBgButtonOrangeMFollowedGetResourcesGetDrawableREdrawableBgButtonDarkGray = getRoot().getResources().getDrawable(R.drawable.bg_button_orange);
            }
        } else {
            followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetDrawableREdrawableBgButtonOrangeMFollowedGetResourcesGetDrawableREdrawableBgButtonDarkGray = null;
            followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetStringRStringFollowedMFollowedGetResourcesGetStringRStringFollow = null;
        }
        // Text, avatar and follow styling are written only when user info or everything has
        // changed; a change to the level or the followed state alone leaves them untouched.
        if ((18 & dirtyFlags) != 0) {
            ViewBindings.setBackground(this.followText, followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetDrawableREdrawableBgButtonOrangeMFollowedGetResourcesGetDrawableREdrawableBgButtonDarkGray);
            this.followText.setText(followTextFollowedFollowJavaLangObjectNullMFollowedGetResourcesGetStringRStringFollowedMFollowedGetResourcesGetStringRStringFollow);
            ViewBindings.loadImage(this.avatarImage, avatarValue);
            this.fansCountText.setText(userFansValue);
            this.nickNameText.setText(nickNameValue);
            this.totalViewText.setText(userViewValue);
            this.totalCartoonText.setText(totalCartoonGetResourcesGetStringRStringTotalCartoonBoxedIntJavaLangObjectTotalCartoon);
        }
        if ((24 & dirtyFlags) != 0) {
            this.followText.setVisibility(followTextViewGONEViewVISIBLE);
            this.actionButton.setVisibility(actionButtonViewVISIBLEViewGONE);
        }
        // Only the text color of levelText is bound here; this binding never sets its text.
        if ((20 & dirtyFlags) != 0) {
            this.levelText.setTextColor(colorResourcesGetIntMLevelGreaterThanJavaLangObject4RColorC1OrangeGetResourcesGetIntColorRColorC4Black);
        }
    }

    /**
     * Accepts only a view whose tag is the layout marker for item_user. Any other view, including
     * one with a null tag, causes a RuntimeException that names the tag it found.
     */
    public static ItemUserBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_user_0".equals(view.getTag())) {
            return new ItemUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
