/*
 * The start command's host part, like `am start`: creates the app under Robolectric with the
 * stand-in backend, opens the launcher activity (or the one given as -Dactivity=<class>, with
 * -Dextras=key=value,... as string extras), follows the screens it opens by itself (the splash
 * into HomeActivity) and prints what the screen shows. Run through the README's start command.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import com.prinezo.www.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    static {
        Screen.server();
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", SplashActivity.class.getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        if (type != SplashActivity.class) {
            // a screen other than the launcher is reached after the app's start, as on a device
            Screen.started();
        }
        Activity activity = Screen.open(type, intent);
        Screen.settle(2500);
        for (Activity next = Screen.follow(activity); next != null; next = Screen.follow(activity)) {
            activity = next;
            Screen.settle(3000);
        }
        System.out.println("== " + activity.getClass().getName());
        for (String text : Screen.shown(activity)) {
            System.out.println(text);
        }
        String png = System.getProperty("png");
        if (png != null) {
            // a real picture needs Robolectric's native graphics (-Drobolectric.graphicsMode=NATIVE, x86 only)
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== wrote " + png);
        }
    }
}
