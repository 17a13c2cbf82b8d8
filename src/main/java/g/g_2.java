/*
 * Supplies a Bundle when saved state is gathered: an empty one after calling MainActivity.l(), or
 * one listing collected class names.
 */
package g;

import android.os.Bundle;

import appiro.nikaraa.ir.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

// Type 0 serves the activity's saved state; other types list the classes to restore.
public final class g_2 implements g0.b_2 {
    public final int a;
    public final Object b;

    /**
     * Registers itself in the given registry under the Restarter key.
     */
    public g_2(g0.c_2 registry) {
        this.a = 1;
        this.b = new LinkedHashSet();
        registry.e("androidx.savedstate.Restarter", this);
    }

    public g_2(MainActivity activity) {
        this.a = 0;
        this.b = activity;
    }

    @Override
    public final Bundle a() {
        switch (this.a) {
            case 0:
                ((MainActivity) this.b).l();
                return new Bundle();
            default:
                Bundle restoreBundle = new Bundle();
                // The LinkedHashSet drops duplicates and keeps insertion order, which the copied
                // list preserves.
                restoreBundle.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) this.b));
                return restoreBundle;
        }
    }
}
