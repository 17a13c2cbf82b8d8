/*
 * Receives broadcasts for two targets chosen by the integer given at construction. Type 0 calls
 * k() on an L0.q_2; any other type reacts to completed downloads by finding the file's URI, MIME
 * type and display name and handing them, with the DownloadTracker, to a DownloadOpener run on the
 * UI thread. The name comes from the tracker's titles map, then from the download manager's own
 * record, then from a fixed string resource.
 */
package g;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import appiro.nikaraa.ir.MainActivity;
import appiro.nikaraa.ir.R;

import webapp.DownloadOpener;
import webapp.DownloadTracker;

public final class x_2 extends BroadcastReceiver {
    public final int a;
    public final Object b;

    public x_2(int type, Object target) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.a) {
            case 0:
                ((L0.q_2) this.b).k();
                return;
            default:
                // Proceeds only for the download-complete action; a null intent supplies a null
                // action to the check.
                if (f1.c_2.a(intent != null ? intent.getAction() : null, DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    // A missing id yields -1, and any negative id is ignored.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadId >= 0) {
                        DownloadTracker tracker = (DownloadTracker) this.b;
                        // The stored name is removed while read, so a second broadcast for the
                        // same id finds none and falls back to the query.
                        String name = tracker.titles.remove(downloadId);
                        MainActivity activity = tracker.activity;
                        DownloadManager downloadManager = activity.getSystemService(DownloadManager.class);
                        if (downloadManager == null) {
                            return;
                        }
                        // No URI for the finished file means nothing is opened.
                        Uri uriForDownloadedFile = downloadManager.getUriForDownloadedFile(downloadId);
                        if (uriForDownloadedFile == null) {
                            return;
                        }
                        String mimeTypeForDownloadedFile = downloadManager.getMimeTypeForDownloadedFile(downloadId);
                        if (mimeTypeForDownloadedFile == null) {
                            // An unknown MIME type becomes the generic binary type.
                            mimeTypeForDownloadedFile = "application/octet-stream";
                        }
                        if (name == null) {
                            // Falls back to the title the download manager recorded.
                            DownloadManager.Query filterById = new DownloadManager.Query().setFilterById(downloadId);
                            Object lookup;
                            try {
                                Cursor query = downloadManager.query(filterById);
                                String title = null;
                                if (query != null) {
                                    try {
                                        if (query.moveToFirst()) {
                                            int columnIndex = query.getColumnIndex(DownloadManager.COLUMN_TITLE);
                                            title = columnIndex >= 0 ? query.getString(columnIndex) : null;
                                        }
                                    } catch (Throwable th) {
                                        // A failure while reading the cursor is passed to S.d.o
                                        // with the cursor and rethrown to the outer catch.
                                        S.d.o(query, th);
                                        throw th;
                                    }
                                    query.close();
                                }
                                lookup = title;
                            } catch (Throwable th2) {
                                // Any failure of the query is wrapped rather than thrown, so it
                                // only leaves the title unknown.
                                lookup = new W0.c_2(th2);
                            }
                            // A wrapped failure, an empty result and a missing title column all
                            // end here as null, which selects the untitled string.
                            String queriedTitle = (String) (lookup instanceof W0.c_2 ? null : lookup);
                            if (queriedTitle == null) {
                                queriedTitle = activity.getString(R.string.untitled_download);
                            }
                            name = queriedTitle;
                        }
                        activity.runOnUiThread(new DownloadOpener(uriForDownloadedFile, name, mimeTypeForDownloadedFile, tracker));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
