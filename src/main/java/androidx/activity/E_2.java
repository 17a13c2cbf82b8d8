/*
 * Keeps an ordered list of back-press callbacks and, on each back event, gives it to the most
 * recently added enabled one, or runs the fallback Runnable when none is enabled. a(...) adds a
 * callback tied to a lifecycle and recomputes whether any callback is enabled; e() keeps that flag
 * in g and, on API 33 and up, registers or unregisters the platform OnBackInvokedCallback through
 * d(boolean) only when the flag flips. c() performs the back action, and for a MainActivity
 * callback walks a fixed priority of fullscreen video, drawer, error page, web history and the
 * configured exit behavior.
 */
package androidx.activity;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.drawerlayout.widget.DrawerLayout;

import appiro.nikaraa.ir.MainActivity;
import appiro.nikaraa.ir.R;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import webapp.AppConfig;
import webapp.ChromeClient;
import webapp.DialogClickListener;
import webapp.Shell;

public final class E_2 {
    /**
     * Run by c() when no enabled callback is found.
     */
    public final Runnable a;
    /**
     * Callbacks in insertion order; searches run from the end, so later additions take precedence.
     */
    public final X0.c_2 b;
    /**
     * Callback chosen for a back gesture in progress; c() prefers it over a fresh search, and both
     * b() and c() reset it to null.
     */
    public androidx.fragment.app.x_2 c;
    /**
     * Whether any callback in b was enabled at the last e() call.
     */
    public boolean g;
    public OnBackInvokedDispatcher e;
    /**
     * Platform callback built in the constructor on API 33 and up; it stays null below that.
     */
    public OnBackInvokedCallback d;
    /**
     * Whether d is currently registered with e, so d(boolean) never registers or unregisters twice
     * in a row.
     */
    public boolean f;

    public E_2(Runnable onBackPressed) {
        this.a = onBackPressed;
        this.b = new X0.c_2();
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 34 and up the platform callback gets four handlers bound to this dispatcher, on
        // API 33 one; older devices leave d null, which makes d(boolean) return early.
        if (sdkInt >= 33) {
            OnBackInvokedCallback backCallback;
            if (sdkInt >= 34) {
                backCallback = new B_2(new z_2(this, 0), new z_2(this, 1), new A_2(this, 0), new A_2(this, 1));
            } else {
                backCallback = new J0.d(1, new A_2(this, 2));
            }
            this.d = backCallback;
        }
    }

    public final void a(androidx.lifecycle.r_2 owner, androidx.fragment.app.x_2 onBackPressedCallback) {
        androidx.lifecycle.t_2 lifecycle = owner.e();
        // A callback offered by an already destroyed owner is dropped without being added.
        if (lifecycle.c == androidx.lifecycle.m_2.DESTROYED) {
            return;
        }
        // The cancellable is stored on the callback itself, and the enabled flag is recomputed
        // right after so a newly added enabled callback updates g and the platform registration at
        // once.
        onBackPressedCallback.b.add(new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback));
        e();
        onBackPressedCallback.c = new D_2(0, this);
    }

    public final void b() {
        if (this.c == null) {
            // The last enabled callback is looked up but not kept; only the current one is cleared.
            androidx.fragment.app.x_2 lastEnabledCallback;
            List callbacks = this.b;
            ListIterator listIterator = callbacks.listIterator(callbacks.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    lastEnabledCallback = (androidx.fragment.app.x_2) listIterator.previous();
                    if (lastEnabledCallback.a) {
                        break;
                    }
                } else {
                    lastEnabledCallback = null;
                    break;
                }
            }
        }
        this.c = null;
    }

    public final void c() {
        androidx.fragment.app.x_2 lastEnabledCallback = this.c;
        if (lastEnabledCallback == null) {
            X0.c_2 callbacks = this.b;
            // Walks backwards from the end of b and stops at the first callback whose a is true;
            // with [A enabled, B disabled, C enabled] C is chosen, and with only a disabled B the
            // result is null.
            ListIterator listIterator = callbacks.listIterator(callbacks.a());
            while (true) {
                if (listIterator.hasPrevious()) {
                    lastEnabledCallback = (androidx.fragment.app.x_2) listIterator.previous();
                    if (lastEnabledCallback.a) {
                        break;
                    }
                } else {
                    lastEnabledCallback = null;
                    break;
                }
            }
        }
        // c is cleared before the callback runs, so the next back event starts with a fresh
        // search.
        this.c = null;
        if (lastEnabledCallback != null) {
            // The callback's d field selects the handler: 0 hands the event to a fragment manager,
            // any other value runs the activity's web back logic.
            switch (lastEnabledCallback.d) {
                case 0:
                    androidx.fragment.app.F_2 fragmentManager = (androidx.fragment.app.F_2) lastEnabledCallback.e;
                    // After y(true), the manager's h_2.a decides between calling M() and passing
                    // the event on to g.c().
                    fragmentManager.y(true);
                    if (fragmentManager.h_2.a) {
                        fragmentManager.M();
                        return;
                    } else {
                        fragmentManager.g.c();
                        return;
                    }
                default:
                    MainActivity mainActivity = (MainActivity) lastEnabledCallback.e;
                    Shell shell = mainActivity.shell;
                    // Every read of mainActivity.shell and mainActivity.config below is checked; a
                    // null passes the field name to f1.c_2.g and then throws.
                    if (shell == null) {
                        f1.c_2.g("shell");
                        throw null;
                    }
                    handled:
                    {
                        // A visible fullscreen container has top priority: the custom view is
                        // hidden and nothing else happens for this press.
                        if (shell.fullscreenContainer.getVisibility() == View.VISIBLE) {
                            ChromeClient chromeClient = mainActivity.chromeClient;
                            if (chromeClient == null) {
                                f1.c_2.g("chromeClient");
                                throw null;
                            }
                            chromeClient.onHideCustomView();
                            break handled;
                        }
                        shell = mainActivity.shell;
                        if (shell == null) {
                            f1.c_2.g("shell");
                            throw null;
                        }
                        View drawer = shell.drawerLayout.d(Gravity.START);
                        // Next, an open start drawer is closed instead of navigating.
                        if (drawer != null && DrawerLayout.l(drawer)) {
                            shell = mainActivity.shell;
                            if (shell == null) {
                                f1.c_2.g("shell");
                                throw null;
                            }
                            shell.closeDrawer();
                        } else {
                            shell = mainActivity.shell;
                            if (shell == null) {
                                f1.c_2.g("shell");
                                throw null;
                            }
                            // An error page with history hides the error view and goes back.
                            if (shell.isErrorShown()) {
                                shell = mainActivity.shell;
                                if (shell == null) {
                                    f1.c_2.g("shell");
                                    throw null;
                                }
                                if (shell.webView.canGoBack()) {
                                    shell = mainActivity.shell;
                                    if (shell == null) {
                                        f1.c_2.g("shell");
                                        throw null;
                                    }
                                    shell.errorView.setVisibility(View.GONE);
                                    shell = mainActivity.shell;
                                    if (shell == null) {
                                        f1.c_2.g("shell");
                                        throw null;
                                    }
                                    shell.webView.goBack();
                                    break handled;
                                }
                            }
                            shell = mainActivity.shell;
                            if (shell == null) {
                                f1.c_2.g("shell");
                                throw null;
                            }
                            // An error page with no history left reloads the home URL rather than
                            // exiting.
                            if (shell.isErrorShown()) {
                                mainActivity.loadUrl(mainActivity.homeUrl);
                            } else {
                                shell = mainActivity.shell;
                                if (shell == null) {
                                    f1.c_2.g("shell");
                                    throw null;
                                }
                                if (shell.webView.canGoBack()) {
                                    shell = mainActivity.shell;
                                    if (shell == null) {
                                        f1.c_2.g("shell");
                                        throw null;
                                    }
                                    shell.webView.goBack();
                                } else {
                                    // With no page history left, config.backBehavior decides:
                                    // "dialog" asks to confirm, "double_back" needs a second
                                    // press, and any other value finishes the activity at once.
                                    AppConfig config = mainActivity.config;
                                    if (config == null) {
                                        f1.c_2.g("config");
                                        throw null;
                                    }
                                    if (config.backBehavior.equals("dialog")) {
                                        E0.b_2 dialogBuilder = new E0.b_2(mainActivity);
                                        config = mainActivity.config;
                                        if (config == null) {
                                            f1.c_2.g("config");
                                            throw null;
                                        }
                                        String message = config.exitMessage;
                                        // A blank exitMessage is replaced by the exit question.
                                        if (m1.i_2.y(message)) {
                                            message = mainActivity.getString(R.string.exit_question);
                                        }
                                        dialogBuilder.g_3.f = message;
                                        // OK uses DialogClickListener type 2 with the activity;
                                        // Cancel is given no listener.
                                        dialogBuilder.e(android.R.string.ok, new DialogClickListener(2, mainActivity));
                                        dialogBuilder.d(android.R.string.cancel, null);
                                        dialogBuilder.c();
                                    } else {
                                        config = mainActivity.config;
                                        if (config == null) {
                                            f1.c_2.g("config");
                                            throw null;
                                        }
                                        if (config.backBehavior.equals("double_back")) {
                                            long currentTimeMillis = System.currentTimeMillis();
                                            // A second press within 2000 ms of the stored time
                                            // finishes; presses at 10000 and 11500 ms finish,
                                            // while 10000 and 12500 ms store 12500 and show the
                                            // message again.
                                            if (currentTimeMillis - mainActivity.lastBackPressTime < 2000) {
                                                mainActivity.finish();
                                            } else {
                                                mainActivity.lastBackPressTime = currentTimeMillis;
                                                shell = mainActivity.shell;
                                                if (shell == null) {
                                                    f1.c_2.g("shell");
                                                    throw null;
                                                }
                                                shell.showMessage(mainActivity.getString(R.string.press_back_again), null, null);
                                            }
                                        } else {
                                            mainActivity.finish();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached after every handled branch, since each break handled jumps here and
                    // the other branches fall through.
                    mainActivity.onBackHandled();
                    return;
            }
        }
        // Runs only when no enabled callback exists; both callback cases return before this.
        this.a.run();
    }

    public final void d(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = this.e;
        OnBackInvokedCallback backCallback = this.d;
        // Without a dispatcher or a platform callback there is nothing to register.
        if (dispatcher == null || backCallback == null) {
            return;
        }
        // Only a change from the stored f state calls the platform; a request matching the current
        // state is ignored.
        if (enabled && !this.f) {
            I.a_2.e(dispatcher, backCallback);
            this.f = true;
        } else if (!enabled && this.f) {
            I.a_2.f(dispatcher, backCallback);
            this.f = false;
        }
    }

    /**
     * Recomputes g as whether any callback in b is enabled, stopping at the first enabled one.
     */
    public final void e() {
        boolean wasEnabled = this.g;
        X0.c_2 callbacks = this.b;
        boolean hasEnabled = false;
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                if (((androidx.fragment.app.x_2) iterator.next()).a) {
                    hasEnabled = true;
                    break;
                }
            }
        }
        this.g = hasEnabled;
        // The platform registration is touched only when the flag actually changes and only on API
        // 33 and up, where d may exist.
        if (hasEnabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            d(hasEnabled);
        }
    }
}
