/*
 * Activity base that passes lifecycle moves, saved state and back presses to the helpers it owns.
 * onCreate restores the registry before it runs the listeners in m, so they can read restored
 * bundles. onStart, onStop and onDestroy move the lifecycle j, whose observers react to each move.
 * Back presses go to the dispatcher k.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

/**
 * The activity base: i the saved state, j the lifecycle, k the back dispatcher, whose fallback
 * finishes, and m the listeners run when the context is available.
 */
public class m_2 extends Activity implements r_2 {
    public final g0.d_2 i = new g0.d_2();
    public final t_2 j = new t_2();
    public final E_2 k = new E_2(this::finish);
    public final ArrayList<b.b_2> m = new ArrayList<>();

    @Override
    public t_2 e() {
        return this.j;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: the listeners below read the restored bundles through the registry.
        this.i.b.d(savedInstanceState);
        for (b.b_2 listener : this.m) {
            listener.a(this);
        }
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            this.k.e = getOnBackInvokedDispatcher();
            this.k.d(this.k.g);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.j.b(androidx.lifecycle.m_2.STARTED);
    }

    @Override
    protected void onStop() {
        // The state leaves STARTED before the platform stop, the reverse of onStart, so
        // lifecycle-bound back callbacks drop out of the dispatcher before the activity stops.
        this.j.b(androidx.lifecycle.m_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.j.b(androidx.lifecycle.m_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.i.b.f(outState);
    }

    @Override
    public void onBackPressed() {
        this.k.c();
    }
}
