// Stand-in for the Tencent X5 (TBS) web engine SDK (a web engine not rebuilt), handing on to android.webkit: told when a page starts a download.
package com.tencent.smtt.sdk;

public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
