/*
 * Picasso callback whose success and error handlers do nothing.
 */
package unnamed;

import com.squareup.picasso.Callback;

final class ImageLoadCallback implements Callback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

}
