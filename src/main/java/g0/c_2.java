package g0;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

// The saved-state registry: providers by key, and the bundles restored under them.
public final class c_2 {
    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    final LinkedHashMap<String, b_2> a = new LinkedHashMap<>();
    Bundle b;

    public void e(String key, b_2 provider) {
        this.a.put(key, provider);
    }

    /** Hands back the bundle restored under key, once. */
    public Bundle c(String key) {
        if (this.b == null) {
            return null;
        }
        Bundle state = this.b.getBundle(key);
        this.b.remove(key);
        return state;
    }

    /** Restores from an activity's saved state. */
    public void d(Bundle savedState) {
        this.b = savedState == null ? null : savedState.getBundle(KEY);
    }

    /** Saves each provider's bundle under its key. */
    public void f(Bundle outState) {
        Bundle states = new Bundle();
        for (Map.Entry<String, b_2> provider : this.a.entrySet()) {
            states.putBundle(provider.getKey(), provider.getValue().a());
        }
        outState.putBundle(KEY, states);
    }
}
