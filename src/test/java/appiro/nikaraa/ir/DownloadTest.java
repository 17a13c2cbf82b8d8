/*
 * Checks how download completion broadcasts become messages and an open action in MainActivity. A
 * shadow DownloadManager answers a finished download's URI and MIME type from its enqueued
 * request, so a download can be opened without real storage. A helper sends a broadcast, idles the
 * main looper and reads back the message text. One test starts two downloads through the WebView's
 * DownloadTracker and completes them out of order; the other covers ignored broadcasts and titles
 * from requests the tracker did not start.
 */
package appiro.nikaraa.ir;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import webapp.DownloadTracker;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadTest.Downloads.class)
public class DownloadTest {
    /** The host's part: answers for a finished download from its enqueued request. */
    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        /**
         * Gives null when getRequest has nothing for the id, otherwise the Robolectric shadow of
         * that request.
         */
        ShadowRequest request(long id) {
            return getRequest(id) == null ? null : Shadow.extract(getRequest(id));
        }

        @Implementation
        protected Uri getUriForDownloadedFile(long id) {
            // The destination set on the request serves as the downloaded file's URI.
            return request(id) == null ? null : request(id).getDestination();
        }

        @Implementation
        protected String getMimeTypeForDownloadedFile(long id) {
            // String.valueOf turns a missing MIME type into the text "null" rather than null.
            return request(id) == null ? null : String.valueOf(request(id).getMimeType());
        }
    }

    /**
     * JUnit makes a new test instance per method, so each test gets a freshly started activity and
     * its manager.
     */
    final MainActivity a = AppTest.start();
    final DownloadManager manager = a.getSystemService(DownloadManager.class);

    String complete(Intent intent) {
        a.sendBroadcast(intent);
        // The receiver's work runs on the main looper, so it is idled before the message is read.
        shadowOf(Looper.getMainLooper()).idle();
        return a.shell.messageText.getText().toString();
    }

    String complete(long id) {
        return complete(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    @Test
    public void eachDownloadEndsInItsOwnMessageAndOpens() {
        DownloadTracker tracker = (DownloadTracker) shadowOf(a.shell.webView).getDownloadListener();
        tracker.onDownloadStart("https://example.com/a.pdf", "", "", "application/pdf", 1);
        assertEquals("Downloading a.pdf", a.shell.messageText.getText().toString());
        // With one download started, the only key in titles is the first download's id.
        long first = tracker.titles.keySet().iterator().next();
        tracker.onDownloadStart("https://example.com/b.png", "", "", "image/png", 1);
        // The test takes the larger key as the second download's id.
        long second = Collections.max(tracker.titles.keySet());
        // Completing in reverse order checks that each id keeps its own title.
        assertEquals("b.png downloaded", complete(second));
        assertEquals("a.pdf downloaded", complete(first));
        assertTrue(tracker.titles.isEmpty());
        // The message's action opens a.pdf, the latest completion; the started intent carries the
        // view intent in EXTRA_INTENT.
        a.shell.messageAction.performClick();
        Intent view = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().getPath().endsWith("/a.pdf"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void unknownIdsTakeTheRecordedTitleAndOtherBroadcastsOpenNothing() {
        // A broadcast with another action, and one with no id, leave the message bar hidden.
        complete(new Intent("other").putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        complete(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        assertEquals(View.GONE, a.shell.messageBar.getVisibility());
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://example.com/r"))
                .setDestinationUri(Uri.parse("file:///r"));
        // Enqueuing on the manager directly bypasses the tracker, so the message takes the
        // request's title, or the untitled_download string when the title is null.
        assertEquals("report downloaded", complete(manager.enqueue(request.setTitle("report"))));
        assertEquals(a.getString(R.string.untitled_download) + " downloaded", complete(manager.enqueue(request.setTitle(null))));
    }
}
