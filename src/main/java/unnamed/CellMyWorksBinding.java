/*
 * Shows or hides a bind prompt in a my-works cell according to the user's bind state. setUserInfo
 * stores the user, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings reads getIsBind and treats 0 as not bound. It then sets the visibility of the
 * icon, the bind layout and the bind text together, with the icon always opposite to the other
 * two. The tip text and the my-works layout are found by id and their state is never changed here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserInfo;

public class CellMyWorksBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 4 and 5 come from ids; slots 0 to 3 are found by binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.rel_my_works, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }

    public final ImageView bindIcon;
    public final LinearLayout bindLayout;
    private final LinearLayout mboundView0;
    public final RelativeLayout myWorksLayout;
    public final TextView bindText;
    public final TextView tipText;
    private UserInfo mUserInfo;
    private long mDirtyFlags = -1L;

    public CellMyWorksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, the bind text, the bind icon and the bind layout, then the two
        // id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bindIcon = (ImageView) bindings[2];
        this.bindIcon.setTag(null);
        this.bindLayout = (LinearLayout) bindings[3];
        this.bindLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myWorksLayout = (RelativeLayout) bindings[4];
        this.bindText = (TextView) bindings[1];
        this.bindText.setTag(null);
        this.tipText = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 34:
                this.setUserInfo((UserInfo) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setUserInfo(UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserInfo userInfo = this.mUserInfo;
        int isBind = 0;
        int layoutVisibility = 0;
        int textVisibility = 0;
        int iconVisibility = 0;
        boolean notBound = false;
        // Mask 3 means a new user or a full invalidate; without either bit, no visibility changes.
        if ((3L & dirtyFlags) != 0L) {
            if (userInfo != null) {
                // A null user leaves isBind at 0, so the cell shows as not bound.
                isBind = userInfo.getIsBind();
            }

            // Only 0 counts as not bound; any other value, including a negative one, counts as
            // bound.
            notBound = isBind == 0;
            if ((3L & dirtyFlags) != 0L) {
                if (notBound) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                if (notBound) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (notBound) {
                // 8 is View.GONE and 0 is View.VISIBLE, so an unbound user hides the layout.
                layoutVisibility = 8;
            } else {
                layoutVisibility = 0;
            }

            if (notBound) {
                textVisibility = 8;
            } else {
                textVisibility = 0;
            }

            if (notBound) {
                // The icon is the inverse: visible when not bound and GONE when bound. For
                // example, isBind 1 gives icon 8, layout 0 and text 0.
                iconVisibility = 0;
            } else {
                iconVisibility = 8;
            }
        }

        // Uses the same mask as the computation above, so the values computed there are the ones
        // applied.
        if ((3L & dirtyFlags) != 0L) {
            this.bindIcon.setVisibility(iconVisibility);
            this.bindLayout.setVisibility(layoutVisibility);
            this.bindText.setVisibility(textVisibility);
        }

    }

    public static CellMyWorksBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/cell_my_works_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CellMyWorksBinding(bindingComponent, view);
        }
    }
}
