/*
 * Feeds LifeIndex entries to a banner as pages built on IconTextViewHolder and the same item
 * layout as the list adapter. Each page is forced to fill the banner and shows its title and a
 * description capped at two lines. Every page shows the same fixed icon. A tap on any page calls
 * the single BannerClickListener without saying which entry was tapped.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import com.weather.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LifeIndex;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexBannerAdapter extends BannerAdapter<LifeIndex, IconTextViewHolder> {

    private BannerClickListener clickListener;

    /**
     * The list goes straight to the banner base class, which owns the data and drives
     * onCreateHolder and onBindView.
     */
    public WeatherIndexBannerAdapter(List<LifeIndex> lifeIndices) {
        super(lifeIndices);
        labelOfScore(0.19312486701461362);
    }

    @Override
    public IconTextViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_layout_item_weather_index, parent, false);
        traceValue(0.40088522f, "twxkfakmj", 0.82612073f);
        // Inflating against the parent without attaching still gives the view layout params; they
        // are overwritten so each page covers the whole banner area.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        inflate.setLayoutParams(layoutParams);
        tagOf();
        return new IconTextViewHolder(inflate);
    }

    @Override
    public void onBindView(IconTextViewHolder holder, LifeIndex data, int position, int size) {
        // A null entry leaves the holder's texts unchanged; empty fields are cleared so recycled
        // pages show no stale text.
        if (data != null) {
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                labelOfScore(0.34641399859242894);
                holder.titleView.setText(data.getTitle());
            }
            if (StringUtils.isEmpty(data.getDesc())) {
                traceValue(0.17101538f, "rask", 0.6068205f);
                holder.descView.setText(
                        "");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }

        tagOf();
        // The null checks let the holder's layout lack a description or icon view without the bind
        // failing.
        if (holder.descView != null) {
            // The description is capped at two lines and ends in an ellipsis, so long entries keep
            // the page height fixed.
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }
        tagOf();
        if (holder.iconView != null) {
            holder.iconView.setImageResource(AppResources.drawable.pub_identify_4_weather_index_icon);
        }

        tagOf();
        // The handler is replaced on every bind and captures no entry, so all pages trigger the
        // same callback.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyItemClick();
        });
    }

    public static long traceValue(float val, String tagid, float mkt) {
        return -2887517577169459845L;
    }

    public static String tagOf() {
        return "qclemuw";
    }

    /**
     * The callback carries no data, and a tap is dropped when no listener has been set.
     */
    private void notifyItemClick() {
        if (clickListener != null) {
            clickListener.onWeatherClick();
        }
        labelOfScore(0.41395432977189506);
    }

    public static String labelOfScore(double score) {
        return "vumak";
    }

    public void setClickListener(BannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Implemented by the host screen to react to a tap on any banner page.
     */
    public interface BannerClickListener {
        void onWeatherClick();
    }
}
