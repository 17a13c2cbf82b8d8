/*
 * A frame layout that hosts a drawer. The drawer is the child whose gravity resolves to the start
 * side, and it is open or closed by its visibility. dispatchTouchEvent notes a touch that goes
 * down near the left edge and shows the drawer once the finger moves right past the touch slop. c
 * hides it again.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame whose child with layout_gravity start is the drawer, open while visible. A drag from
 * the start edge opens it.
 */
public class DrawerLayout extends FrameLayout {
    /**
     * X of the current gesture's down when it fell in the edge zone, otherwise -1.
     */
    private float a = -1;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The child whose absolute horizontal gravity is that of gravity. */
    public View d(int gravity) {
        int direction = getLayoutDirection();
        // Both this gravity and each child's are resolved against the layout direction and masked
        // to the horizontal bits, so START matches left in LTR and right in RTL.
        int wanted = Gravity.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    public static boolean l(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /** Closes the start drawer. */
    public void c() {
        View drawer = d(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View drawer = d(Gravity.START);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The zone is 20 dp wide: at density 2 (xhdpi) a down counts when x is below 40 px.
            float edge = 20 * getResources().getDisplayMetrics().density;
            this.a = event.getX() < edge ? event.getX() : -1;
        } else if (this.a >= 0 && drawer != null
                && event.getX() - this.a > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            drawer.setVisibility(View.VISIBLE);
            // Reset so the rest of the gesture does not set the visibility again.
            this.a = -1;
        }
        // The event still goes to the children, so opening the drawer does not consume the drag.
        return super.dispatchTouchEvent(event);
    }
}
