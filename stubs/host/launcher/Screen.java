/*
 * The host's side of running the app here (not the app's code): starts the stand-in backend,
 * points the app at it, drives Robolectric's main looper while the app's background work runs,
 * and reads what a screen shows. Used by the start command (Start) and by the tests.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.prinezo.www.Cartoon;
import com.prinezo.www.model.UserInfo;

import server.ApiServer;
import unnamed.CacheStore;
import unnamed.UserManager;

public final class Screen {
    private static ApiServer server;

    private Screen() {
    }

    /** The stand-in backend, started once per JVM on the port the build reserved; the app reads its address in ApiClient.init. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                // the build reserves the port and gives the app its address (pom.xml, surefire)
                server = ApiServer.start(Integer.getInteger("api.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.baseUrl() + "/");
        }
        return server;
    }

    /** Runs the main looper in small steps, letting background threads finish, until the condition holds. */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    /** Lets the app settle for a while (network answers, image loads, timers). */
    public static void settle(long millis) {
        waitUntil(() -> false, millis);
    }

    /** Waits for the app's start: its background setup, then the user session (a guest on a first start). */
    public static void started() {
        waitUntil(() -> Cartoon.appComponent != null && Cartoon.appComponent.context == RuntimeEnvironment.getApplication()
                && UserManager.getCurrentUser() != null
                && UserManager.getCurrentUser().getApiToken() != null, 10000);
        // the start's own fetch of a stored user may still be on its way
        settle(500);
    }

    /** Starts over as a new guest, as a first start on a new device does. */
    public static UserInfo guest() {
        started();
        UserManager.setCurrentUser(null);
        UserManager.getInstance().fetchUser(UserManager.emptySubscriber());
        waitUntil(() -> UserManager.getCurrentUser() != null && UserManager.getCurrentUser().getApiToken() != null, 10000);
        return UserManager.getCurrentUser();
    }

    /** Signs in as a user the stand-in knows, as a later start with that user stored does. */
    public static UserInfo signIn(String userId, String token) {
        started();
        CacheStore.putString("UUID", userId);
        CacheStore.putString("API_TOKEN", token);
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setApiToken(token);
        UserManager.setCurrentUser(user);
        UserManager.getInstance().fetchUser(UserManager.emptySubscriber());
        waitUntil(() -> UserManager.getCurrentUser().getNickName() != null, 10000);
        return UserManager.getCurrentUser();
    }

    /** Creates, starts and resumes an activity, as the system does for an intent. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        return activity;
    }

    /** Opens the activity the given one started last, if any. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return open(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the screen's views, in layout order, laid out in the window or beyond it. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown views under a view (itself included), in layout order, in the window or beyond it. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, false);
        return texts;
    }

    /** The first shown text view under root (itself included) whose text is exactly the given one, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (a RecyclerView's or ListView's child) under root that shows the text, or null. */
    public static View row(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView || view.getParent() instanceof AbsListView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Clicks the view under root that shows the text, or its nearest parent that takes clicks, as a finger on it does. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new IllegalStateException("no view shows " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(300);
    }

    /** The texts the screen shows, in layout order (views scrolled or paged out of the window left out). */
    public static List<String> shown(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, true);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean inWindow) {
        if (view.getVisibility() != View.VISIBLE || (inWindow && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, inWindow);
            }
        }
    }
}
