/*
 * Shows a fixed list of settings rows in a RecyclerView and sends taps on them to other screens.
 * setupRecyclerView first fills the items field through loadItems, then attaches an adapter that
 * reads that same field both for the count and for each bound row. A row's path decides its click
 * behaviour: one path gets a multi-tap listener, and every other path goes through
 * handleItemClick, which maps a path to a navigation call. Subclasses change the rows through
 * shouldHideDivider, bindExtraContent, getItemLayoutId and handleItemClick.
 */
package app.core.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.core.main.ui.holder.InfoViewHolder;
import app.base.core.page.PermissionActivity;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.core.main.AppResourceIds;

import java.util.ArrayList;

import app.ui.ActivityNavigator;

import sdk.config.StringDecryptor;

import app.ads4.AdProvider;

import app.config6.SdkManager;

import app.checkin.ConfigEntry;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSettingFragment extends BaseFragment {
    /**
     * Each loadItems call replaces this with a new list, and the adapter reads the field directly,
     * so later changes need an adapter notify before they appear.
     */
    public ArrayList<ConfigEntry> items;

    public void setupRecyclerView() {
        // Must run before the adapter is attached, because getItemCount dereferences items and
        // would throw on null.
        this.loadItems();
        // The cast assumes the content layout has a RecyclerView with this id and is already
        // inflated.
        RecyclerView view = (RecyclerView) this.findViewById(AppResourceIds.id.recyclerView);
        view.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        view.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates with attachToRoot false so the RecyclerView adds the row itself;
                // overriding getItemLayoutId swaps the layout for every row.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final ConfigEntry item = items.get(position);
                holder.bindInfo(item.name, item.level, item.value);
                // The icon and the tag text exclude each other: an empty or null tag shows the
                // icon and clears the text, while a non-empty tag hides the icon and shows the
                // tag.
                holder.itemView.findViewById(AppResourceIds.id.moreIv).setVisibility(TextUtils.isEmpty(item.tag) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResourceIds.id.moreTv, TextUtils.isEmpty(item.tag) ? "" : item.tag);
                // A row whose path equals this string gets the multi-tap listener instead, so it
                // never reaches handleItemClick from this adapter.
                if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(item.path)) {
                    // Seven quick clicks open the hidden page; the first click runs the normal action
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onBeforeTriggerClick(View clickedView, int clickCount) {
                            // Only the first tap of a sequence shows the banner, and taps two to
                            // six do nothing. The seventh tap, with each tap within 800 ms of the
                            // previous one, calls onTriggerClick.
                            if (clickCount == 1) {
                                AdProvider.getAdShower().setBannerVisible(getActivity(), true);
                            }

                        }

                        @Override
                        public void onTriggerClick(View clickedView) {
                            ActivityNavigator.openCoinPage(getActivity());
                        }
                    });
                } else {
                    // Every other row passes its captured item to handleItemClick, and the boolean
                    // result is ignored here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClicked(item);
                    });
                }

                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(AppResourceIds.id.view_divider);
                    // The null check lets row layouts without a divider view work when the hook
                    // returns true.
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }

                // Runs last, so a subclass can override anything set above for the same row.
                bindExtraContent(holder, item);
            }

            private void onItemClicked(ConfigEntry item) {
                handleItemClick(item.path);
            }
        });
    }

    /**
     * Builds seven rows in display order, each with its own drawable resource, and throws away any
     * previous list.
     */
    public void loadItems() {
        this.items = new ArrayList<>();
        // The fifth argument is an empty string whenever the SDK info reports unavailable.
        this.items.add(new ConfigEntry(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), AppResourceIds.drawable.user_coin_feedback, "", SdkManager.getSdkInfo().isAvailable() ?
                        StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : ""));
        // Appends the app's version name, read through getActivity, to a prefix string, so the
        // fragment must be attached when this runs.
        this.items.add(new ConfigEntry(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), AppResourceIds.drawable.user_coin_version, StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(this.getActivity())));
        this.items.add(new ConfigEntry(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), AppResourceIds.drawable.user_permission, ""));
        this.items.add(new ConfigEntry(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), AppResourceIds.drawable.user_coin_privacy, ""));
        this.items.add(new ConfigEntry(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), AppResourceIds.drawable.user_coin_agreement, ""));
        this.items.add(new ConfigEntry(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), AppResourceIds.drawable.user_coin_person_info, ""));
        this.items.add(new ConfigEntry(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}), AppResourceIds.drawable.user_coin_sdk, ""));
    }

    /**
     * Default false; when an override returns true, every bound row hides its divider.
     */
    public boolean shouldHideDivider() {
        return false;
    }

    public void bindExtraContent(InfoViewHolder holder, ConfigEntry item) {
    }

    /**
     * Checks path against six strings in order, runs the first matching navigation and returns
     * true. Every branch needs getActivity, so the fragment must be attached.
     */
    public boolean handleItemClick(String path) {
        if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(path)) {
            ActivityNavigator.openFeedback(this.getActivity());
            return true;
        } else if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(path)) {
            ActivityNavigator.openVersion(this.getActivity());
            return true;
        } else if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(path)) {
            ActivityNavigator.openPrivacy(this.getActivity());
            return true;
        } else if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(path)) {
            // Unlike the other branches, this starts PermissionActivity directly with an explicit
            // Intent instead of going through ActivityNavigator.
            this.startActivity(new Intent(this.getActivity(), PermissionActivity.class));
            return true;
        } else if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(path)) {
            ActivityNavigator.openAgreement(this.getActivity());
            return true;
        } else if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(path)) {
            ActivityNavigator.openPersonInfo(this.getActivity());
            return true;
        } else {
            // False means no branch matched, which includes a null path, so an override can call
            // super and handle the remaining paths itself.
            return false;
        }
    }

    /**
     * onCreateViewHolder uses this for every row.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return AppResourceIds.layout.layout_usercenter_setting_item;
    }
}
