/*
 * Fills an author info cell from a UserIntroduction: avatar image, nickname and three formatted
 * counts for cartoons, views and fans. Setting the variable, through setUserIntroduction or
 * setVariable with id 34, stores it, raises dirty bit 0x1 and requests a rebind; invalidateAll
 * raises bit 0x2 instead. The scheduled executeBindings takes and clears the bits under the lock.
 * When either bit is set it rewrites all five child views together. A null UserIntroduction still
 * yields text: the counts fall back to 0, and the nickname and avatar fall back to null.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserIntroduction;
import com.prinezo.www.widget.customimageview.CircleImageView;

public class CellAuthorInfo0Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CircleImageView avatarView;
    private final RelativeLayout root;
    public final TextView fansView;
    public final TextView nicknameView;
    public final TextView viewCountView;
    public final TextView cartoonCountView;
    // variables
    private UserIntroduction userIntroduction;

    /**
     * Bit 0x1 means the UserIntroduction changed, and 0x2 means rebind everything. The initial -1
     * keeps all bits set until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public CellAuthorInfo0Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the avatar, 2 the nickname, 3 fans, 4 cartoon count and 5
        // view count. Each view's tag is cleared after it is cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.fansView = (TextView) bindings[3];
        this.fansView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.viewCountView = (TextView) bindings[5];
        this.viewCountView.setTag(null);
        this.cartoonCountView = (TextView) bindings[4];
        this.cartoonCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any other id is left alone and reported as not set.
            if (34 == variableId) {
                setUserIntroduction((UserIntroduction) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given, with no null check; a null is handled later in
     * executeBindings.
     */
    public void setUserIntroduction(UserIntroduction UserIntroduction) {
        this.userIntroduction = UserIntroduction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalCartoonText;
        int userIntroductionFans = 0;
        int userIntroductionTotalView = 0;
        java.lang.String totalFansText;
        java.lang.String totalViewText;
        int userIntroductionTotalCartoon = 0;
        java.lang.String userIntroductionNickName = null;
        java.lang.String userIntroductionAvatar = null;

        // Mask 0x3 covers both a variable change and a full invalidation. For example, right after
        // the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the cell is filled even if no
        // UserIntroduction was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

                    // Missing data leaves the defaults: the counts stay 0, and the nickname and
                    // avatar stay null.
                    if (userIntroduction != null) {
                        // read userIntroduction.fans
                        userIntroductionFans = userIntroduction.getFans();
                        // read userIntroduction.nickName
                        userIntroductionNickName = userIntroduction.getNickName();
                        // read userIntroduction.totalCartoon
                        userIntroductionTotalCartoon = userIntroduction.getTotalCartoon();
                        // read userIntroduction.avatar
                        userIntroductionAvatar = userIntroduction.getAvatar();
                        // read userIntroduction.totalView
                        userIntroductionTotalView = userIntroduction.getTotalView();
                    }


                    // read @string/total_cartoon
                    totalCartoonText = getRoot().getResources().getString(R.string.total_cartoon, userIntroductionTotalCartoon);
                    // read @string/total_view
                    totalViewText = getRoot().getResources().getString(R.string.total_view, userIntroductionTotalView);
                    // read @string/total_fans
                    totalFansText = getRoot().getResources().getString(R.string.total_fans, userIntroductionFans);
        } else {
            // With no dirty bit the texts stay null, and the matching check below skips every view
            // write, so the views keep their current text.
            totalCartoonText = null;
            totalViewText = null;
            totalFansText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL, possibly null, is handed to ViewBindings.loadImage, which does the
            // actual image loading.
            ViewBindings.loadImage(this.avatarView, userIntroductionAvatar);
                this.fansView.setText(totalFansText);
            this.nicknameView.setText(userIntroductionNickName);
                this.viewCountView.setText(totalViewText);
                this.cartoonCountView.setText(totalCartoonText);
        }
    }
    public static CellAuthorInfo0Binding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/cell_author_info_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CellAuthorInfo0Binding(bindingComponent, root);
    }
}
