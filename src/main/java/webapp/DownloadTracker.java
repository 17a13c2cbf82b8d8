/*
 * Turns each WebView download into a DownloadManager request stored in the public Downloads
 * folder. It records the file's title under the id the request returns and shows a downloading
 * message. The constructor registers a receiver for download-complete broadcasts and hands it this
 * tracker, so titles can be found again by id.
 */
package webapp;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import appiro.nikaraa.ir.MainActivity;
import appiro.nikaraa.ir.R;

import java.util.HashMap;

// Enqueues the WebView's downloads and keeps each title under its download id until it completes.
public final class DownloadTracker implements DownloadListener {
    public final MainActivity activity;
    public final HashMap<Long, String> titles = new HashMap<>();

    public DownloadTracker(MainActivity activity) {
        this.activity = activity;
        // The flag is needed from API 33 on, and ignored before.
        activity.registerReceiver(new g.x_2(1, this),
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The name is guessed from the URL, Content-Disposition and MIME type. It serves as both
        // the title and the file name.
        String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setMimeType(mimeType)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        long id = activity.getSystemService(DownloadManager.class).enqueue(request);
        // The id is the key that DownloadManager's completion broadcast carries. If enqueue
        // throws, the map is left unchanged.
        titles.put(id, name);
        activity.shell.showMessage(activity.getString(R.string.downloading, name), null, null);
    }
}
