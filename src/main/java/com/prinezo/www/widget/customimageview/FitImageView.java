/*
 * Measures to the full width it is offered and to the height the drawable's aspect ratio gives. It
 * also serves as its own Picasso Target, so the placeholder, the loaded bitmap or the error
 * drawable each replace the image shown.
 */
package com.prinezo.www.widget.customimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * An ImageView that fills its width and takes the height the image's aspect ratio gives (comic
 * pages). It is also the Picasso Target its images are loaded into.
 */
public class FitImageView extends ImageView implements Target {

    public FitImageView(Context context) {
        super(context);
    }

    public FitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With no drawable or no intrinsic size, e.g. a colour drawable, normal measuring is used;
        // this also avoids dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Takes the spec's size whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: 1080 wide with an 800×1200 image gives 1080×1200/800 = 1620 high; the integer
        // division rounds down.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        setImageDrawable(placeHolderDrawable);
    }
}
