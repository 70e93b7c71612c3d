package unnamed;

import android.app.Application;

import com.squareup.picasso.Picasso;

/**
 * Sets up the Picasso instance that Picasso.with(context) returns everywhere in the app.
 */
public class ImageLoaderInitializer {

    public static void init(Application application) {
        Picasso.setSingletonInstance(new Picasso.Builder(application).build());
    }
}
