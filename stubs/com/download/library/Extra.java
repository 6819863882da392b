// Stand-in for Downloader (com.download.library): what a download was asked to fetch and where to.
package com.download.library;

import java.io.File;

public class Extra {

    String url;
    File file;
}
