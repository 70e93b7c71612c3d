/*
 * Binds one downloaded-cartoon row, filling a cover image, title, formatted total size and
 * selection checkbox from a CartoonDownloadInfo and an int position. Setters store their value,
 * raise a dirty bit and request a rebind: 0x1 for position, 0x2 for download info, and 0x4 for a
 * full invalidation. executeBindings then uses mask 0x5 to refresh checkbox visibility and mask
 * 0x6 to refresh the content views. bind checks the root's layout tag before building the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prinezo.www.model.CartoonDownloadInfo;
import com.prinezo.www.widget.customimageview.RoundRectImageView;

public class DownloadedCartoonItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final CheckBox checkBox;
    public final com.prinezo.www.widget.customimageview.RoundRectImageView coverImage;
    public final TextView sizeText;
    public final TextView titleText;
    private final CardView cardView;
    // variables
    private CartoonDownloadInfo downloadInfo;
    private int position;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1;

    public DownloadedCartoonItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Pulls five tagged views into slots 0 to 4 and clears each tag once the view is held; no
        // view is looked up by id, so sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.coverImage = (RoundRectImageView) bindings[1];
        this.coverImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.sizeText = (TextView) bindings[3];
        this.sizeText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 23:
                setPosition((int) variable);
                variableSet = true;
                break;
            case 1:
                setDownloadInfo((CartoonDownloadInfo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setDownloadInfo(CartoonDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewVisibleStatus = 0;
        double totalSize = 0;
        boolean checkBoxAndroidCheckedValue = false;
        java.lang.String coverImageUrl = null;
        int position = this.position;
        com.prinezo.www.model.CartoonDownloadInfo downloadInfo = this.downloadInfo;
        com.prinezo.www.model.DownloadInfo infoDownloadInfo = null;
        java.lang.String titleTextCartoonDownloadInfoTitle = null;
        int downloadInfoIsChecked = 0;
        java.lang.String sizeTextAndroidStringValueFileSizeFormatterFTotalSize = null;

        // Only position 1 shows the checkbox; every other position sets it to View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {


            // the checkbox is visible only when position is 1
            boolean positionMode = (position == 1);
            if((dirtyFlags & 0x5L) != 0) {
                if(positionMode) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            viewVisibleStatus = (positionMode) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // The model's fields are read directly, and info may itself be null, which the
            // total-size read below guards against.
            if (downloadInfo != null) {
                // read downloadInfo.info
                infoDownloadInfo = downloadInfo.info;
                // read downloadInfo.title
                titleTextCartoonDownloadInfoTitle = downloadInfo.title;
                // read downloadInfo.image
                coverImageUrl = downloadInfo.image;
                // read downloadInfo.isChecked
                downloadInfoIsChecked = downloadInfo.isChecked;
            }


            // read downloadInfo.info.getTotalSize()
            totalSize = (infoDownloadInfo != null) ? infoDownloadInfo.getTotalSize() : 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(downloadInfoIsChecked == 1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Only an isChecked of exactly 1 checks the box. The total size is held as a double
            // and cast to long before FileSizeFormatter.format, which drops any fraction, so
            // 1536.9 is passed as 1536.
            checkBoxAndroidCheckedValue = (downloadInfoIsChecked == 1);
            // read FileSizeFormatter.format(downloadInfo.info.getTotalSize())
            sizeTextAndroidStringValueFileSizeFormatterFTotalSize = FileSizeFormatter.format((long) totalSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkBox.setVisibility(viewVisibleStatus);
        }
        // A position-only update skips this block, leaving title, cover, size and checked state as
        // they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkBox.setChecked(checkBoxAndroidCheckedValue);
            ViewBindings.loadImage(this.coverImage, coverImageUrl);
            this.sizeText.setText(sizeTextAndroidStringValueFileSizeFormatterFTotalSize);
            this.titleText.setText(titleTextCartoonDownloadInfoTitle);
        }
    }
    /**
     * Throws RuntimeException showing the found tag unless the view carries the expected layout
     * tag; a null tag also fails.
     */
    public static DownloadedCartoonItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_downloaded_cartoon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownloadedCartoonItemBinding(bindingComponent, view);
    }

}
