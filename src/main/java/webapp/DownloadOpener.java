/*
 * When run, builds a view intent for a finished download's URI and MIME type. It then shows a
 * message naming the file, whose Open button starts a chooser for that intent.
 */
package webapp;

import android.content.Intent;
import android.net.Uri;

import appiro.nikaraa.ir.R;

// Says a download finished, with an Open action that views the file.
public final class DownloadOpener implements Runnable {
    private final Uri uri;
    private final String name;
    private final String mimeType;
    private final DownloadTracker tracker;

    public DownloadOpener(Uri uri, String name, String mimeType, DownloadTracker tracker) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The intent is built once, outside the lambda, so every tap on Open starts a chooser for
        // the same file.
        tracker.activity.shell.showMessage(tracker.activity.getString(R.string.downloaded, name),
                tracker.activity.getString(R.string.open),
                () -> tracker.activity.startActivity(Intent.createChooser(view, null)));
    }
}
