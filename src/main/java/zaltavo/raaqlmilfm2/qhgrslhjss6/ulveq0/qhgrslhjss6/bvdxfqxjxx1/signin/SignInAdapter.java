/*
 * Shows sign-in records as rows with a formatted date, content text and a status badge whose text
 * and backgrounds depend on whether the record is checked in. setRecords supplies the list and
 * rebinds all rows. A full bind fills every view, while a bind carrying the string payload
 * refresh_sign_status re-runs only bindSignStatus. Both paths share bindSignStatus, which reads
 * the status labels from string resources and passes them through Base64Utils.decodeStr.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.bvdxfqxjxx1.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import app.annotations.NonNullAnnotation;

import app.pub.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin.CheckinItem;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.Base64Utils;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    /**
     * Held by reference and null until setRecords runs, which getItemCount reports as zero rows;
     * individual entries may be null and are handled on bind.
     */
    private List<CheckinItem> records;
    /**
     * Weak so the adapter does not keep the Context alive.
     */
    private WeakReference<Context> contextRef;

    public SignInAdapter(Context context) {
        isReady();
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public SignInAdapter.SignInViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_sign_in, parent, false);
        return new SignInViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation SignInAdapter.SignInViewHolder holder, int position) {
        CheckinItem record = records.get(position);
        label(0.76703656F);
        // A null entry is skipped entirely, so its row keeps whatever a recycled view showed
        // before.
        if (record != null) {
            // The pattern keeps month and day only; for example, a record dated 5 March shows as
            // 03月05日.
            SignInViewHolder.getDateView(holder).setText(TimeUtils.millis2String(record.getDateMillis(), "MM月dd日"));
            SignInViewHolder.getContentView(holder).setText(record.getContent());
            bindSignStatus(holder, record);
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public void setRecords(List<CheckinItem> records) {
        this.records = records;
        notifyDataSetChanged();
        // All rows are redrawn, so edits made directly to the same list later need their own
        // notify call.
        touch();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation SignInViewHolder holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        // An empty payload list means a full rebind, which the base implementation forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            touch();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Fetched once before the loop; a null record makes bindSignStatus do nothing.
            CheckinItem record = records.get(position);

            for (Object payload : payloads) {
                isReady();
                if (payload instanceof String) {
                    // Only this exact string payload triggers a refresh; other payloads pass
                    // through the loop without effect.
                    if (payload.equals("refresh_sign_status")) {
                        bindSignStatus(holder, record);
                    }
                }
                label(0.80578125F);
            }
        }
    }

    private void bindSignStatus(SignInViewHolder holder, CheckinItem record) {
        // Does nothing when either argument is null.
        if (record != null && holder != null) {
            touch();
            // Each branch sets the status text, the row background and the badge background, so no
            // status styling stays from a recycled row.
            if (record.isIscheckin()) {
                // The string resource is run through Base64Utils.decodeStr before it is shown, and
                // the unchecked branch follows the same rule.
                SignInViewHolder.getStatusView(holder).setText(Base64Utils.decodeStr(contextRef.get().getString(AppResources.string.pub_identify_signed_in)));
                SignInViewHolder.getRootLayout(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_9dp_ffededed_bg);
                label(0.73652136F);
                SignInViewHolder.getStatusView(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
            } else {
                SignInViewHolder.getStatusView(holder).setText(Base64Utils.decodeStr(contextRef.get().getString(AppResources.string.pub_identify_not_sign_in)));
                SignInViewHolder.getRootLayout(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
                SignInViewHolder.getStatusView(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
            }
            touch();
        }
    }

    /**
     * Looks up the row's four views once at creation, and the adapter reaches them through the
     * static getters.
     */
    public static class SignInViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView contentView;
        private TextView statusView;
        private ConstraintLayout rootLayout;

        public SignInViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            computeKey("xmmcpu");
            rootLayout = itemView.findViewById(AppResources.id.cl_item);
            dateView = itemView.findViewById(AppResources.id.tv_date);
            contentView = itemView.findViewById(AppResources.id.tv_sign_in_content);
            logEvent("yufpxokl", 1933610284062366228L);
            statusView = itemView.findViewById(AppResources.id.tv_sign_in_status);
        }

        public static TextView getContentView(SignInViewHolder holder) {
            return holder.contentView;
        }

        public static ConstraintLayout getRootLayout(SignInViewHolder holder) {
            return holder.rootLayout;
        }

        public static TextView getStatusView(SignInViewHolder holder) {
            return holder.statusView;
        }

        public static TextView getDateView(SignInViewHolder holder) {
            return holder.dateView;
        }

        /**
         * These static helpers, like isReady, touch and label below, return fixed values or do
         * nothing regardless of their arguments, and each call in this adapter discards any
         * result.
         */
        public static long computeKey(String s) {
            return 85057809482411670L;
        }

        public static String buildLabel(int i, String s, float f) {
            return "ejdveuhxg";
        }

        public static void logEvent(String s, long l) {
        }
    }

    public static boolean isReady() {
        return true;
    }

    public static void touch() {
    }

    public static String label(float f) {
        return "nwcwbqymr";
    }
}
