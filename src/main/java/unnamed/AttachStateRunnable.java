package unnamed;

import android.os.Build;

/**
 * Clears the pending rebind flag and runs the pending bindings, or waits until
 * the root view is attached again before doing so.
 */
class AttachStateRunnable implements Runnable {
    final BaseBinding binding;

    AttachStateRunnable(BaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        // The flag is cleared before the bindings run, so changes made during this pass can
        // request another rebind.
        synchronized (this) {
            binding.pendingRebind = false;
        }
        // isAttachedToWindow exists only from KITKAT on. Older devices always execute the bindings
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !binding.root.isAttachedToWindow()) {
            // Don't execute pending bindings until the View is attached again.
            binding.root.removeOnAttachStateChangeListener(BaseBinding.rootReattachedListener);
            // Removing the listener before adding it keeps it registered at most once, even if
            // this runs repeatedly.
            binding.root.addOnAttachStateChangeListener(BaseBinding.rootReattachedListener);
        } else {
            binding.executePendingBindings();
        }
    }
}
