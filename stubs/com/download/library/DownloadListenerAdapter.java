// Stand-in for Downloader (com.download.library): the download listener; override what you need.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    /** Called on the download thread as bytes arrive; length is -1 when the server gives none. */
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** Called on the main thread when the download ends; throwable is null on success. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
