// Stand-in for Downloader (com.download.library): downloads a url into a target file over HttpURLConnection on a background thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ResourceRequest {

    private final Extra extra = new Extra();

    /**
     * The context is not kept in this stub; the library's ResourceRequest holds it for the
     * download task it starts.
     */
    ResourceRequest(Context context) {
    }

    public ResourceRequest target(File file) {
        extra.file = file;
        return this;
    }

    public ResourceRequest url(String url) {
        extra.url = url;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Throwable error = null;
                try {
                    download(listener);
                } catch (Throwable t) {
                    error = t;
                }
                final Throwable result = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result, Uri.fromFile(extra.file), extra.url, extra);
                    }
                });
            }
        }, "Downloader").start();
    }

    private void download(DownloadListenerAdapter listener) throws IOException {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = (HttpURLConnection) new URL(extra.url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + extra.url);
            }
            long length = connection.getContentLengthLong();
            File parent = extra.file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Each run rewrites the target from its first byte with no range request, whereas the
            // library can resume a partly downloaded file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(extra.file)) {
                byte[] buffer = new byte[8192];
                long downloaded = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    listener.onProgress(extra.url, downloaded, length, SystemClock.elapsedRealtime() - start);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
