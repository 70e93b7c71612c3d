/*
 * A Choreographer frame callback that ignores the frame time and runs the helper's frameRunnable
 * once each time it is posted.
 */
package unnamed;

import android.view.Choreographer;

class FrameDispatcher implements Choreographer.FrameCallback {
    final AttachDeferHelper helper;

    FrameDispatcher(AttachDeferHelper attachDeferHelper) {
        this.helper = attachDeferHelper;
    }

    @Override
    public void doFrame(long j) {
        this.helper.frameRunnable.run();
    }
}
