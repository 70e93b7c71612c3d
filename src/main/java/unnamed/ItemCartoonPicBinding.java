/*
 * Binds a CartoonImageInfo and a tag string to an image with description text, next to a
 * DanmakuView that is located but never written. The two setters mark separate dirty bits, 1 for
 * the tag and 2 for the image info, and invalidateAll sets bit 4. executeBindings uses mask 5 to
 * decide whether to set the image view's tag and mask 6 to decide whether to reload the image and
 * description. As a result, changing one input does not redo the other input's work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonImageInfo;
import com.prinezo.www.widget.customimageview.FitImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ItemCartoonPicBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Holds one id mapping: the danmaku view is found by resource id in slot 3, so its tag is not
     * cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FitImageView image;
    private CartoonImageInfo cartoonImageInfo;

    /**
     * Bit 1 is the tag, bit 2 the image info and bit 4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout root;
    private final TextView desc;
    public final DanmakuView danmakuView;
    private String tag;

    static {
        sViewsWithIds.put(R.id.danmu, 3);
    }

    public ItemCartoonPicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the image, 2 the description and 3 the danmaku view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.danmakuView = (DanmakuView) bindings[3];
        this.image = (FitImageView) bindings[1];
        this.image.setTag((Object) null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.desc = (TextView) bindings[2];
        this.desc.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both mask 5 and mask 6, so a full refresh redoes both the tag and
            // the image.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 select the two setters, and anything else returns false.
        switch (variableId) {
            case 2:
                setCartoonImageInfo((CartoonImageInfo) variable);
                break;
            case 4:
                setTag((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks only bit 1, so the image is not reloaded when just the tag changes.
     */
    public void setTag(String tag) {
        this.tag = tag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public void setCartoonImageInfo(CartoonImageInfo cartoonImageInfo) {
        this.cartoonImageInfo = cartoonImageInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String tag = null;
        String src = null;
        String desc = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: if only setTag was called, the flags are 1. 1 & 5 is 1, so the tag is applied;
        // 1 & 6 is 0, so the image is left alone.
        if ((dirtyFlags & 5) != 0) {
            tag = this.tag;
        }
        CartoonImageInfo cartoonImageInfo = this.cartoonImageInfo;
        // Reads the source and description only when bit 2 or bit 4 is set and the info exists.
        // With a null info both stay null and are still written below, which clears the text.
        if (!((dirtyFlags & 6) == 0 || cartoonImageInfo == null)) {
            src = cartoonImageInfo.getSrc();
            desc = cartoonImageInfo.getDesc();
        }
        if ((dirtyFlags & 5) != 0) {
            // The string replaces the image view's own tag, and a null string clears it.
            this.image.setTag(tag);
        }
        if ((dirtyFlags & 6) != 0) {
            // The cached loader is given the source URL, or null when no info is set.
            ViewBindings.loadCachedImage(this.image, src);
            this.desc.setText(desc);
        }
    }

    public static ItemCartoonPicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks for the tag marker; a mismatch throws and reports the tag that was found.
        if ("layout/item_cartoon_pic_0".equals(view.getTag())) {
            return new ItemCartoonPicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
