/*
 * Inflates the network error layout into this RelativeLayout and exposes its title, image and
 * reload button as public fields. RefreshWebView sets the image and title and shows this view when
 * a page load fails.
 */
package app.ad.popup2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.sdk.AppResources;

public class NetworkErrorView extends RelativeLayout {
    public TextView  errorTitle;
    public ImageView errorImage;

    public Button reloadButton;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markEvent(true, 3463681565758170786L);
        // Passing this as the root attaches the inflated layout to this view, so rootView is this
        // view and the lookups search its new children.
        View rootView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        reloadButton = rootView.findViewById(AppResources.id.reloadPageBtn);
        errorImage = rootView.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = rootView.findViewById(AppResources.id.qfq_net_error_title);
        markEvent(true, -4390044792163298864L);
    }

    /**
     * Has an empty body, so the calls around inflation have no effect.
     */
    public static void markEvent(boolean start, long l) {
    }
}
