package unnamed;

import android.app.Application;

import com.squareup.picasso.Picasso;

/**
 * Creates the shared Picasso instance up front on the application context; every later
 * Picasso.with(context) returns it. An instance that already exists is kept.
 */
public class ImageLoaderInitializer {

    public static void init(Application application) {
        Picasso.with(application);
    }
}
