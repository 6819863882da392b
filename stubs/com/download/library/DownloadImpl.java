// Stand-in for Downloader (com.download.library): entry point of a file download.
package com.download.library;

import android.content.Context;

public final class DownloadImpl {

    private DownloadImpl() {
    }

    public static ResourceRequest with(Context context) {
        return new ResourceRequest(context);
    }
}
