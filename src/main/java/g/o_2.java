package g;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

// The activity's compat delegate; as a view factory it returns null, so platform views are made.
public final class o_2 implements LayoutInflater.Factory2 {
    public final Activity b;

    public o_2(Activity activity) {
        this.b = activity;
    }

    /** Installs this as the inflater's factory when it has none. */
    public void a() {
        LayoutInflater inflater = LayoutInflater.from(this.b);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(this);
        }
    }

    /** Asks for no title bar; runs before content is set. */
    public void c() {
        this.b.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
