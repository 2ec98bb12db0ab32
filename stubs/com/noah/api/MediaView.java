// Stand-in for the Noah (UC Huichuan) ad SDK (a service not rebuilt): the view that plays an ad's video (the placeholder is no video).
package com.noah.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
