// Stand-in for the Baidu Mobads SDK (a service not rebuilt): font size of the content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
