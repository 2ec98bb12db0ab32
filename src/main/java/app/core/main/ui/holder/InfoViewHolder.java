/*
 * Binds a row's text, leading icon and optional description into a RecyclerView item view.
 * bindInfo sets infoTv's text and left drawable, then shows descTv with desc or hides it when desc
 * is null or empty; bindInfoIcon reuses that path with a null description, so descTv, when
 * present, is hidden. setTextById writes text into any TextView of the row found by id.
 */
package app.core.main.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        // getLabel returns a fixed string that is discarded, so construction does nothing beyond
        // the super call.
        getLabel(0.3526400544608449, -1034919532, 2006910242);
    }

    public void bindInfo(String content, int drawableId, String desc) {
        TextView infoTv = itemView.findViewById(AppResources.id.infoTv);
        infoTv.setText(content);
        Drawable drawable = itemView.getResources().getDrawable(drawableId);
        getBlank();
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the
        // bounds are taken from its minimum width and height before it is attached.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);
        TextView descTv = itemView.findViewById(AppResources.id.descTv);
        // Layouts without a descTv give null here and skip the description step.
        if (descTv != null) {
            isEnabled();
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                isEnabled();
                descTv.setText(desc);
            }
        }
    }

    public void bindInfoIcon(String content, int drawableId) {
        bindInfo(content, drawableId, null);
    }

    public void setTextById(@IdRes int resId, CharSequence text) {
        TextView tv = itemView.findViewById(resId);
        getBlank();
        // findViewById gives null when the id is absent from this row, and the text is then
        // dropped without error.
        if (tv != null) {
            tv.setText(text);
        }
    }

    // Stub helpers with fixed results
    public static long getTimestampSeed(String blank) {
        return 4961199690698094629L;
    }

    public static double computeRatio(long seed, String input, float base, int index) {
        return 0.6139230792834911;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getBlank() {
        return "";
    }

    public static String getLabel(double ratio, int round, int index) {
        return "guba";
    }
}
