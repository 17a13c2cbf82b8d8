package com.google.android.material.datepicker;

// The date picker's confirm step; the app makes no date picker, so it never returns.
public final class l_2 {
    public void G() {
        throw new IllegalStateException("no date picker");
    }
}
