/*
 * Window-insets callback holding the AppBarLayout given at construction. Each dispatch passes that
 * layout and the incoming insets to a static AppBarLayout helper and returns its result.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.view.View;

public class AppBarInsetsListener implements OnApplyWindowInsetsListener {

    final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        // Hands the insets to the app bar layout
        return AppBarLayout.a(appBarLayout, originalInsets);
    }
}
