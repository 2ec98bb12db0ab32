// Stand-in for the Tencent X5 (TBS) web engine SDK (a web engine not rebuilt), handing on to android.webkit: a value callback, as in X5 an android.webkit.ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
