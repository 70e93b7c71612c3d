/*
 * Binding helpers that apply values to views. They wire UltimateRecyclerView refresh and load-more
 * listeners, toggle load-more, and load images with Picasso in RGB_565. They also switch a
 * TextView between expanded and two-line ellipsized text, and replace one compound drawable while
 * keeping the rest. loadCachedImage first looks for a file stored under the app files directory,
 * in a folder named by the view's tag, before falling back to a network URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.prinezo.www.R;
import com.prinezo.www.widget.customimageview.FitImageView;

import java.io.File;

/**
 * 动态绑定view<br>
 *
 */

public class ViewBindings {

    public static void setLoadMoreListener(UltimateRecyclerView view, UltimateRecyclerView.OnLoadMoreListener listener) {
        view.setOnLoadMoreListener(listener);
    }

    public static void setRefreshListener(UltimateRecyclerView view, SwipeRefreshLayout.OnRefreshListener listener) {
        view.setDefaultOnRefreshListener(listener);
    }

    public static void setLoadMoreEnabled(UltimateRecyclerView view, boolean enabled) {
        // Enabling always re-enables load-more. Disabling is skipped when there is no adapter or
        // when the adapter's isLoadMoreChanged flag is set; the adapter is cast to
        // UltimateViewAdapter.
        if (enabled) {
            view.reenableLoadmore();
        } else {
            if (view.getAdapter() != null && !((UltimateViewAdapter) view.getAdapter()).isLoadMoreChanged)
                view.disableLoadmore();
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(ImageView view, String imageUrl) {
        // A null or empty URL leaves the view's current image untouched.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .config(Bitmap.Config.RGB_565)
                    .into(view, new ImageLoadCallback());
        }
    }

    /**
     * 优先加载本地缓存的图片，否则加载网络图片
     */
    public static void loadCachedImage(FitImageView imageView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // The tag names the cache folder, and the cached file is named by the URL's hashCode,
            // such as files/<tag>/123456.jpg. The file is loaded only when both the folder and the
            // file exist.
            if (imageView.getTag() != null) {
                String tag = (String) imageView.getTag();
                String absolutePath = imageView.getContext().getFilesDir() + "/" + tag;
                String imagePath = absolutePath + "/" + imageUrl.hashCode() + ".jpg";
                if (FileSizeFormatter.directoryExists(absolutePath) && FileSizeFormatter.fileExists(imagePath)) {
                    File file = new File(imagePath);
                    Picasso.with(imageView.getContext())
                            .load(file)
                            .placeholder(R.drawable.bg_beg)
                            .config(Bitmap.Config.RGB_565)
                            .into((Target) imageView);
                    return;
                }
            }
            // The network fallback appends a size suffix to the URL. It loads into the view cast
            // to a Picasso Target, so FitImageView must implement Target.
            Picasso.with(imageView.getContext())
                    .load(imageUrl + "!t800x450.jpg")
                    .placeholder(R.drawable.default_image)
                    .config(Bitmap.Config.RGB_565)
                    .into((Target) imageView);
        }
    }

    public static void setSingleLineMode(TextView tv, boolean singleLine) {
        // Passing true removes ellipsizing and allows multiple lines; passing false limits the
        // text to two lines ending in an ellipsis.
        if (singleLine) {
            tv.setEllipsize(null);
            tv.setSingleLine(false);
        } else {
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setLines(2);
        }
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        // getCompoundDrawables returns left, top, right and bottom in that order. Only the top
        // slot is replaced, and intrinsic bounds are applied to all four.
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3]);
    }

    /**
     * Works like setDrawableTop but replaces the right slot.
     */
    public static void setDrawableRight(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

}
