/*
 * Hands the address to Glide, which fetches and decodes the image and sets it on the view, with
 * the request tied to the context's lifecycle.
 */
package app.device2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image address into a view.
 */
public class ImageLoader {

    public static void load(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }
}
