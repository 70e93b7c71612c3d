package unnamed;

import android.content.Context;

public class am extends rk {

    public am(Context context, aj menu, rb menuItemData) {
        super(context, menu, menuItemData);

    }

    @Override
    public void a(boolean progress) {
        // The super call runs first, then the same flag is forwarded to s().
        super.a(progress);
        ((qz) this.s()).a(progress);
    }
}
