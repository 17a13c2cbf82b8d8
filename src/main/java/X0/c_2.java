package X0;

import androidx.fragment.app.x_2;

import java.util.ArrayList;

// The back dispatcher's callbacks, oldest first.
public final class c_2 extends ArrayList<x_2> {
    public int a() {
        return size();
    }
}
