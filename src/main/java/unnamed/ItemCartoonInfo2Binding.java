/*
 * Binds a SubscribeContent to a tag header and up to four included cartoon cells. The constructor
 * maps 18 slots: header views found by binding tag, four card views that each host one included
 * cell binding, and five views found by resource id through sViewsWithIds. setSubscribeContent
 * sets dirty bit 1 and schedules a rebind. executeBindings reads the tag name, tag id, tag image
 * URL and data list, and hands the first four list entries to the four cells. It hides the info
 * layout and tag hint when the tag id is null or 0, and finally flushes every cell.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.SubscribeContent;

import java.util.List;

public class ItemCartoonInfo2Binding extends ViewDataBinding {
    /**
     * The includes sit on card slots 4 to 7, and their cell bindings land in slots 9 to 12.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(18);
    /**
     * Slots 13 to 17 are found by resource id instead of binding tag, so their tags are not
     * cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView progressImage;
    public final CellCartoonInfo0Binding firstCartoon;
    /**
     * Only bits 1 (new content) and 2 (full refresh) are stored here. executeBindings adds 4, 8,
     * 16 and 32 to its local copy while it works out the tag case.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout firstHalf;
    public final LinearLayout infoLayout;
    public final TextView refreshText;
    public final LinearLayout secondHalf;
    public final CellCartoonInfo0Binding secondCartoon;
    private SubscribeContent subscribeContent;
    public final LinearLayout tagLayout;
    public final TextView tagName;
    public final ImageView tagImage;
    public final TextView tagHint;
    public final CellCartoonInfo0Binding thirdCartoon;
    public final CellCartoonInfo0Binding fourthCartoon;
    private final RelativeLayout root;
    private final CardView cardFirst;
    private final CardView cardSecond;
    private final CardView cardThird;
    private final CardView cardFourth;


    static {
        includes.setIncludes(6, new String[]{"cell_cartoon_info"}, new int[]{11}, new int[]{R.layout.cell_cartoon_info});
        includes.setIncludes(5, new String[]{"cell_cartoon_info"}, new int[]{10}, new int[]{R.layout.cell_cartoon_info});
        includes.setIncludes(7, new String[]{"cell_cartoon_info"}, new int[]{12}, new int[]{R.layout.cell_cartoon_info});
        includes.setIncludes(4, new String[]{"cell_cartoon_info"}, new int[]{9}, new int[]{R.layout.cell_cartoon_info});
        sViewsWithIds.put(R.id.ll_tag, 13);
        sViewsWithIds.put(R.id.lin_first_half_cartoon, 14);
        sViewsWithIds.put(R.id.lin_second_half_cartoon, 15);
        sViewsWithIds.put(R.id.iv_progress, 16);
        sViewsWithIds.put(R.id.tv_refresh, 17);
    }

    public ItemCartoonInfo2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 18, includes, sViewsWithIds);
        this.progressImage = (ImageView) bindings[16];
        this.tagImage = (ImageView) bindings[1];
        this.tagImage.setTag((Object) null);
        // Card slot 4 hosts slot 9, 5 hosts 10, 6 hosts 11 and 7 hosts 12, so the cells follow
        // card order.
        this.firstCartoon = (CellCartoonInfo0Binding) bindings[9];
        this.secondCartoon = (CellCartoonInfo0Binding) bindings[10];
        this.thirdCartoon = (CellCartoonInfo0Binding) bindings[11];
        this.fourthCartoon = (CellCartoonInfo0Binding) bindings[12];
        this.firstHalf = (LinearLayout) bindings[14];
        this.secondHalf = (LinearLayout) bindings[15];
        this.infoLayout = (LinearLayout) bindings[8];
        this.infoLayout.setTag((Object) null);
        this.tagLayout = (LinearLayout) bindings[13];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        this.cardFirst = (CardView) bindings[4];
        this.cardFirst.setTag((Object) null);
        this.cardSecond = (CardView) bindings[5];
        this.cardSecond.setTag((Object) null);
        this.cardThird = (CardView) bindings[6];
        this.cardThird.setTag((Object) null);
        this.cardFourth = (CardView) bindings[7];
        this.cardFourth.setTag((Object) null);
        this.refreshText = (TextView) bindings[17];
        this.tagName = (TextView) bindings[2];
        this.tagName.setTag((Object) null);
        this.tagHint = (TextView) bindings[3];
        this.tagHint.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Each cell is invalidated as well, so a full refresh redraws all four.
        this.firstCartoon.invalidateAll();
        this.secondCartoon.invalidateAll();
        this.thirdCartoon.invalidateAll();
        this.fourthCartoon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first cell that has pending work.
        if (this.firstCartoon.hasPendingBindings() || this.secondCartoon.hasPendingBindings() ||
                this.thirdCartoon.hasPendingBindings() || this.fourthCartoon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, and a value that is not a SubscribeContent fails the
            // cast.
            case 8:
                setSubscribeContent((SubscribeContent) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSubscribeContent(SubscribeContent subscribeContent) {
        this.subscribeContent = subscribeContent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing inside the content object is observed. Later edits
        // to it need setSubscribeContent or invalidateAll to appear.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int visibility = 0;
        String tagName = null;
        String tagUrl = null;
        CartoonIntroduction firstIntroduction = null;
        CartoonIntroduction secondIntroduction = null;
        CartoonIntroduction fourthIntroduction = null;
        CartoonIntroduction thirdIntroduction = null;
        boolean tagIdJavaLangObjectNull = false;
        boolean tagIdJavaLangObjectZero = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscribeContent subscribeContent = this.subscribeContent;
        // These are declared outside the mask check so they stay null when neither bit 1 nor bit 2
        // is set.
        List<CartoonIntroduction> data = null;
        Integer tagId = null;
        if ((dirtyFlags & 3) != 0) {
            // A null content leaves the list, name, id and URL null. Every cell then gets null and
            // the tag views are hidden.
            if (subscribeContent != null) {
                data = subscribeContent.getData();
                tagName = subscribeContent.getTagName();
                tagId = subscribeContent.getTagId();
                tagUrl = subscribeContent.getTagUrl();
            }
            // getFromList returns null for an index past the end. Example: a list with 2 entries
            // fills the first two cells and passes null to the third and fourth.
            if (data != null) {
                secondIntroduction = getFromList(data, 1);
                firstIntroduction = getFromList(data, 0);
                fourthIntroduction = getFromList(data, 3);
                thirdIntroduction = getFromList(data, 2);
            }
            if (tagId == null) {
                tagIdJavaLangObjectNull = true;
            }
            // Bit 8 marks a null id and bit 4 a non-null one. Only bit 4 lets the next block unbox
            // the id, which would throw NullPointerException on null.
            if ((dirtyFlags & 3) != 0) {
                if (tagIdJavaLangObjectNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Example: a tag id of 0 sets the zero flag, while a tag id of 7 leaves it false.
            if (tagId.intValue() == 0) {
                tagIdJavaLangObjectZero = true;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The tag views are hidden when the tag id is missing or 0
            if (tagIdJavaLangObjectNull) {
                // Folds the null case into the zero flag so that a single flag drives visibility.
                tagIdJavaLangObjectZero = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (tagIdJavaLangObjectZero) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. Example: an id that is null or 0 gives 8,
            // and an id of 7 gives 0.
            if (tagIdJavaLangObjectZero) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The tag image is still loaded with whatever URL the content had, null included, even
            // when the views around it are hidden.
            ViewBindings.loadImage(this.tagImage, tagUrl);
            this.firstCartoon.setCartoonIntroduction(firstIntroduction);
            this.secondCartoon.setCartoonIntroduction(secondIntroduction);
            this.thirdCartoon.setCartoonIntroduction(thirdIntroduction);
            this.fourthCartoon.setCartoonIntroduction(fourthIntroduction);
            // The same visibility drives the info layout and the tag hint, while the tag name text
            // is set in every case.
            this.infoLayout.setVisibility(visibility);
            this.tagName.setText(tagName);
            this.tagHint.setVisibility(visibility);
        }
        // Every cell is flushed on each pass, so changes queued in a cell through its own setters
        // are applied together with this binding.
        this.firstCartoon.executePendingBindings();
        this.secondCartoon.executePendingBindings();
        this.thirdCartoon.executePendingBindings();
        this.fourthCartoon.executePendingBindings();
    }

    public static ItemCartoonInfo2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Checks for this layout's tag marker; a mismatch throws and reports the tag that was
        // found.
        if ("layout/item_cartoon_info_2_0".equals(view.getTag())) {
            return new ItemCartoonInfo2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
