/*
 * Binds one in-progress download row from a CartoonDownloadInfo and an int position. It fills the
 * cover, title, a progress bar with its text, a position-or-paused line and a selection checkbox.
 * Setters raise dirty bits (0x1 position, 0x2 download info, 0x4 full invalidation) and request a
 * rebind, and executeBindings uses mask 0x5 for checkbox visibility and mask 0x6 for the content
 * views. During a pass, bit 0x8 is added when status is not 2, and that bit decides whether the
 * position string is looked up at all. The cover frame and status text are held as fields but
 * receive no values in this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonDownloadInfo;

public class DownloadingCartoonItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 are filled by id lookup rather than by tag, and the constructor does not
        // clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_cover, 7);
        sViewsWithIds.put(R.id.txt_status, 8);
    }
    public final CheckBox checkBox;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout progressContainer;
    public final android.widget.ImageView coverImage;
    public final TextView progressText;
    public final TextView titleText;

    public final TextView positionText;
    private final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView statusText;
    // variables
    private CartoonDownloadInfo downloadInfo;
    private int position;
    private long dirtyFlags = -1;

    public DownloadingCartoonItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Collects nine views by slot and clears the tag on each tagged view once it is held.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[7];
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.progressText = (TextView) bindings[5];
        this.progressText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.positionText = (TextView) bindings[4];
        this.positionText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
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
        java.lang.String downloadPositionText = null;
        java.lang.String coverImageUrl = null;
        int downloadInfoDownloadedPosition = 0;
        java.lang.String progressTextAndroidStringValueStringCurrentDownloadingProgressDownloadInfoDownloadedPositionItemsSize = null;
        java.util.List<com.prinezo.www.model.CartoonImageInfo> infoItems = null;
        com.prinezo.www.model.DownloadInfo downloadInfoInfo = null;
        boolean downloadInfoStatusIsCompleteStatus = false;
        int downloadInfoStatus = 0;
        int itemsSize = 0;
        int position = this.position;
        com.prinezo.www.model.CartoonDownloadInfo downloadInfo = this.downloadInfo;
        java.lang.String downloadPositionTextAndroidStringValueStringCurrentDownloadingPositionDownloadInfoDownloadedPosition = null;
        java.lang.String cartoonTitle = null;
        int downloadInfoIsChecked = 0;
        boolean downloadInfoIsCheckedIsCheckedStatus = false;

        // The checkbox is View.VISIBLE only for position 1 and View.GONE for any other position.
        if ((dirtyFlags & 0x5L) != 0) {


            // the checkbox is visible only when position is 1
            boolean positionMode = (position == 1);
            if((dirtyFlags & 0x5L) != 0) {
                if(positionMode) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            viewVisibleStatus = (positionMode) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // Reads the model's fields directly; info can still be null, and the item list read
            // below is guarded for that.
            if (downloadInfo != null) {
                // read downloadInfo.info
                downloadInfoInfo = downloadInfo.info;
                // read downloadInfo.status
                downloadInfoStatus = downloadInfo.status;
                // read downloadInfo.title
                cartoonTitle = downloadInfo.title;
                // read downloadInfo.image
                coverImageUrl = downloadInfo.image;
                // read downloadInfo.isChecked
                downloadInfoIsChecked = downloadInfo.isChecked;
                // read downloadInfo.downloadedPosition
                downloadInfoDownloadedPosition = downloadInfo.downloadedPosition;
            }


            // read downloadInfo.info.getItems()
            infoItems = (downloadInfoInfo != null) ? downloadInfoInfo.getItems() : null;
            // read downloadInfo.status == 2
            downloadInfoStatusIsCompleteStatus = (downloadInfoStatus == 2);
            // Status 2 raises bit 0x10 and any other status raises bit 0x8. Only the 0x8 bit lets
            // the position-string lookup further down run.
            if((dirtyFlags & 0x6L) != 0) {
                if(downloadInfoStatusIsCompleteStatus) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(downloadInfoIsChecked == 1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read downloadInfo.info.getItems().size()
            itemsSize = (infoItems != null) ? infoItems.size() : 0;
            // read downloadInfo.isChecked == 1
            downloadInfoIsCheckedIsCheckedStatus = (downloadInfoIsChecked == 1);


            // read @string/current_downloading_progress(downloadInfo.downloadedPosition, downloadInfo.info.getItems().size())
            progressTextAndroidStringValueStringCurrentDownloadingProgressDownloadInfoDownloadedPositionItemsSize = getRoot().getResources().getString(R.string.current_downloading_progress, downloadInfoDownloadedPosition, itemsSize);
        }
        // Runs only for a status other than 2, formatting current_downloading_position with the
        // downloaded position. For status 2 this string stays null, because the paused text
        // replaces it.
        if ((dirtyFlags & 0x8L) != 0) {


            // read @string/current_downloading_position(downloadInfo.downloadedPosition)
            downloadPositionTextAndroidStringValueStringCurrentDownloadingPositionDownloadInfoDownloadedPosition = getRoot().getResources().getString(R.string.current_downloading_position, downloadInfoDownloadedPosition);
        }
        // Status 2 shows the downloading_pause string. Any other status shows the position text,
        // so status 1 with downloadedPosition 5 shows current_downloading_position formatted with
        // 5.
        if ((dirtyFlags & 0x6L) != 0) {


            // read downloadInfo.status == 2 ? @string/downloading_pause : @string/current_downloading_position(downloadInfo.downloadedPosition)
            downloadPositionText = ((downloadInfoStatusIsCompleteStatus) ? (getRoot().getResources().getString(R.string.downloading_pause)) : (downloadPositionTextAndroidStringValueStringCurrentDownloadingPositionDownloadInfoDownloadedPosition));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkBox.setVisibility(viewVisibleStatus);
        }
        // The bar's maximum is the item count and its progress is the downloaded position. For
        // example, 12 items with 5 downloaded give max 12, progress 5, and
        // current_downloading_progress formatted with 5 and 12; a null info or item list counts as
        // 0 items.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkBox.setChecked(downloadInfoIsCheckedIsCheckedStatus);
            this.progressBar.setMax(itemsSize);
            this.progressBar.setProgress(downloadInfoDownloadedPosition);
            ViewBindings.loadImage(this.coverImage, coverImageUrl);
            this.progressText.setText(progressTextAndroidStringValueStringCurrentDownloadingProgressDownloadInfoDownloadedPositionItemsSize);
            this.titleText.setText(cartoonTitle);
            this.positionText.setText(downloadPositionText);
        }
    }
    /**
     * Throws RuntimeException with the found tag unless the view carries the expected layout tag,
     * including when the tag is null.
     */
    public static DownloadingCartoonItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_downloading_cartoon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownloadingCartoonItemBinding(bindingComponent, view);
    }

}
