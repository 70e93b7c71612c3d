/*
 * Drag-helper callback that lets a bottom sheet be dragged vertically, using the static accessors
 * on BottomSheetBehavior. It decides whether a touch may capture the sheet, pins horizontal
 * movement and clamps vertical movement between bounds read from the behavior. It forwards each
 * new top to the behavior. On release it chooses an expanded, hidden or collapsed target, then
 * either starts settling with an animation step or sets the state at once.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public class BottomSheetDragCallback extends DragHelper.Callback {


    final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Capture is refused while a drag is already under way, or when
        // BottomSheetBehavior.b(behavior) returns true.
        if (BottomSheetBehavior.a(behavior) == BottomSheetBehavior.STATE_DRAGGING) {
            return false;
        } else if (BottomSheetBehavior.b(behavior)) {
            return false;
        } else if (BottomSheetBehavior.a(behavior) == BottomSheetBehavior.STATE_EXPANDED && BottomSheetBehavior.c(behavior) == pointerId) {
            View scroll = BottomSheetBehavior.d(behavior).get();
            if (scroll != null && ViewCompatHelper.canScrollVertically(scroll, -1)) {
                // Let the content scroll up
                return false;
            }
        }
        // Only the view referenced by e may be captured; a null or cleared reference refuses every
        // child.
        return BottomSheetBehavior.e(behavior) != null && BottomSheetBehavior.e(behavior).get() == child;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        BottomSheetBehavior.a(behavior, top);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // 1: the drag helper is dragging
        if (state == 1) {
            BottomSheetBehavior.b(behavior, BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top;
        int targetState;
        // An upward fling always targets STATE_EXPANDED. Otherwise, when g and the behavior's
        // check on the child and velocity both hold, the sheet is hidden. With no vertical
        // velocity it snaps to whichever of f or i is nearer: top 300 with f 100 and i 400 picks i
        // and collapses. Any other downward fling collapses.
        if (yvel < 0) {
            // Moving up
            top = BottomSheetBehavior.f(behavior);
            targetState = BottomSheetBehavior.STATE_EXPANDED;
        } else if (BottomSheetBehavior.g(behavior) && BottomSheetBehavior.a(behavior, releasedChild, yvel)) {
            top = BottomSheetBehavior.h(behavior);
            targetState = BottomSheetBehavior.STATE_HIDDEN;
        } else if (yvel == 0.f) {
            int currentTop = releasedChild.getTop();
            if (Math.abs(currentTop - BottomSheetBehavior.f(behavior)) < Math.abs(currentTop - BottomSheetBehavior.i(behavior))) {
                top = BottomSheetBehavior.f(behavior);
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                top = BottomSheetBehavior.i(behavior);
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            }
        } else {
            top = BottomSheetBehavior.i(behavior);
            targetState = BottomSheetBehavior.STATE_COLLAPSED;
        }
        // When settleCapturedViewAt returns true, the state becomes SETTLING and an instance of
        // the behavior's inner class b, carrying the target state, is posted through
        // ViewCompatHelper.postOnAnimation. Otherwise the target state is applied directly.
        if (BottomSheetBehavior.j(behavior).settleCapturedViewAt(releasedChild.getLeft(), top)) {
            BottomSheetBehavior.b(behavior, BottomSheetBehavior.STATE_SETTLING);
            ViewCompatHelper.postOnAnimation(releasedChild, behavior.new b(releasedChild, targetState));
        } else {
            BottomSheetBehavior.b(behavior, targetState);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // The top may range from f to h when g is true, or from f to i otherwise.
        return MathUtils.constrain(top, BottomSheetBehavior.f(behavior), BottomSheetBehavior.g(behavior) ? BottomSheetBehavior.h(behavior)
                : BottomSheetBehavior.i(behavior));
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left keeps the sheet from moving sideways.
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // The drag range matches the clamp bounds used in clampViewPositionVertical.
        if (BottomSheetBehavior.g(behavior)) {
            return BottomSheetBehavior.h(behavior) - BottomSheetBehavior.f(behavior);
        } else {
            return BottomSheetBehavior.i(behavior) - BottomSheetBehavior.f(behavior);
        }
    }

}
