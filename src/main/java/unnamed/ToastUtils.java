package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Short toast; must be called on a thread with a Looper.
     */
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
