package appiro.nikaraa.ir;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.x_2;

import webapp.AppConfig;
import webapp.ChromeClient;
import webapp.DownloadTracker;
import webapp.Shell;

// Shows the Shell and loads the home URL from the app's settings.
public class MainActivity extends androidx.activity.m_2 {
    public Shell shell;
    public ChromeClient chromeClient;
    public AppConfig config;
    public String homeUrl;
    public long lastBackPressTime;
    private g.o_2 delegate;

    public MainActivity() {
        i.b.e("androidx:appcompat", new g.g_2(this));
        m.add(new g.h(this));
    }

    /** The compat delegate, made on first call. */
    public g.o_2 l() {
        if (delegate == null) {
            delegate = new g.o_2(this);
        }
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = new AppConfig(this);
        homeUrl = config.homeUrl;
        shell = new Shell(this);
        chromeClient = new ChromeClient(shell);
        shell.webView.setWebChromeClient(chromeClient);
        shell.webView.setDownloadListener(new DownloadTracker(this));
        k.a(this, new x_2(true, 1, this));
        loadUrl(homeUrl);
    }

    /** Hides the error page and loads url. */
    public void loadUrl(String url) {
        shell.errorView.setVisibility(View.GONE);
        shell.webView.loadUrl(url);
    }

    /** Runs after every back branch: the title shows the page now shown. */
    public void onBackHandled() {
        setTitle(shell.webView.getTitle());
    }
}
