/*
 * Base for the identify tool screens, supplying a shared header and permission dialogs. After the
 * superclass builds the view, it paints the background and wires the back button, the title and
 * the instructions button. Subclasses provide the title and instruction text. Each microphone or
 * camera permission dialog is created once, reused and shown through the child fragment manager.
 * showBackButton is set by the subclass factories and saved in instance state. It drives
 * back-button visibility and, inverted, whether the toolbar is enabled.
 */
package app.modules.identify.ui.tools.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import toolbox.module.identify.AppResources;
import com.velladex.toolkit.feature.tools.dialogs.ToolInstructionDialog;
import com.velladex.toolkit.feature.tools.dialogs.CameraPermissionDialog;
import com.velladex.toolkit.feature.tools.dialogs.MicrophonePermissionDialog;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.listener.ResultCallback;

import app.config5.ToggleListener;

import ad.AdReporter;

import app.core2.DisplayUtil;

public abstract class IdentifyBaseFragment extends BaseFragment {

    public String tag = IdentifyBaseFragment.class.getSimpleName();
    /**
     * Set only when the attaching context implements AdReporter; otherwise it stays null and back
     * clicks do nothing.
     */
    private AdReporter host;
    private ImageView backView;
    private ImageView instructionsView;
    private TextView titleView;
    private ToolInstructionDialog instructionDialog;
    private MicrophonePermissionDialog optionDialog;
    private CameraPermissionDialog actionDialog;
    /**
     * The factories set this through setShowBackButton rather than in arguments.
     * onSaveInstanceState and onCreate carry it across recreation.
     */
    public boolean showBackButton;

    public IdentifyBaseFragment() {
        describeFloat(0.90437406f);
        showBackButton = false;
    }

    public abstract String getInstructionContent();

    public abstract String getTitleText();

    /**
     * Each header view is null-checked so layouts without a header still work. The back button is
     * hidden with INVISIBLE, so the title keeps its position.
     */
    private void initViews() {
        backView = (ImageView) findViewById(AppResources.id.iv_back);
        describeFloat(0.57718754f);
        titleView = (TextView) findViewById(AppResources.id.tv_title);
        instructionsView = (ImageView) findViewById(AppResources.id.iv_instructions);
        if (backView != null) {
            backView.setVisibility(showBackButton ? View.VISIBLE : View.INVISIBLE);
            isValid();
            backView.setOnClickListener(this::onBackClick);
        }
        String formatName = "chvmt";
        double log10 = 0.42954178397497356d;
        describeEvent(-3609839889377036328L, log10, formatName);
        if (titleView != null) {
            titleView.setText(getTitleText());
        }
        if (instructionsView != null) {
            describeEvent(1206043150519905276L, 0.5664367833661001d, "nycf");
            instructionsView.setOnClickListener(this::onInstructionsClick);
        }
        recordEvent(0.9877672063588392d, 6182992150364119504L, false, 0.097750366f);
    }

    /**
     * Empty instruction text shows nothing. The dialog is built with the text on first use and
     * reused after that. The checks on attachment, a live child manager and isAdded stop the same
     * dialog from being added twice.
     */
    private void showInstructions() {
        if (StringUtils.isEmpty(getInstructionContent())) {
            return;
        }
        describeEvent(-2415879905289921085L, 0.6271773653496158d, "tmykjuhejn");
        if (instructionDialog == null) {
            instructionDialog = new ToolInstructionDialog(getInstructionContent());
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            instructionDialog.showDialog(getChildFragmentManager());
        }
        recordEvent(0.7857136501087973d, 1609443554719561680L, true, 0.09366804f);
    }

    private void onBackClick(View view) {
        if (host != null) {
            String formatName = "hnalpoeawc";
            double log10 = 0.23267545871205642d;
            describeEvent(7691483195847119279L, log10, formatName);
            host.onBackPressed2();
        }
    }

    private void onInstructionsClick(View view) {
        showInstructions();
        describeFloat(0.7992998f);
    }

    @Override
    public void onAttach(@NonNull @NonNullAnnotation Context context) {
        super.onAttach(context);
        if (context instanceof AdReporter) {
            isValid();
            host = (AdReporter) context;
        }
    }

    /**
     * initViews runs after super returns, so findViewById resolves against the view just created.
     */
    @Nullable
    @Override
    public @ParamAnnotation View onCreateView(@NonNull @NonNullAnnotation LayoutInflater inflater, @Nullable @ParamAnnotation ViewGroup container, @Nullable @ParamAnnotation Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recordEvent(0.45018352869980005d, -7506792600000803615L, true, 0.65644944f);
        if (view != null) {
            view.setBackgroundColor(getThemeColor(AppResources.color.pub_identify_ff3883ff));
        }
        initViews();
        return view;
    }

    /**
     * A single dialog instance is reused, and the callback is replaced on every call so only the
     * latest caller gets the result.
     */
    public void showOptionDialog(ToggleListener callback) {
        if (optionDialog == null) {
            optionDialog = new MicrophonePermissionDialog();
        }
        recordEvent(0.0018493189816032318d, 1477657444241913281L, false, 0.61917055f);
        optionDialog.setCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !optionDialog.isAdded()) {
            optionDialog.showDialog(getChildFragmentManager());
        }
        isValid();
    }

    /**
     * The toolbar is enabled exactly when the header's own back button is not shown.
     */
    @Override
    public boolean isToolbarEnabled() {
        return !showBackButton;
    }

    public void showActionDialog(ResultCallback callback) {
        if (actionDialog == null) {
            actionDialog = new CameraPermissionDialog();
        }
        actionDialog.setCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !actionDialog.isAdded()) {
            describeFloat(0.8219471f);
            actionDialog.showDialog(getChildFragmentManager());
        }
    }

    public static boolean isValid() {
        return true;
    }

    public static void recordEvent(double value, long id, boolean flag, float weight) {
    }

    public static String describeFloat(float number) {
        return "amlxfkwvp";
    }

    public static String describeEvent(long id, double score, String tag) {
        return "wckbge";
    }

    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
        describeEvent(5708343192168158735L, 0.7022985821576572d, "nqy");
    }

    /**
     * Without a saved value, the value set by the factory is kept.
     */
    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            showBackButton = savedInstanceState.getBoolean("showBackButton", showBackButton);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNullAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("showBackButton", showBackButton);
    }

    /**
     * Returns DisplayUtil.hasSensor for the given sensor type; no runtime permission is consulted.
     */
    public boolean hasPermission(int sensorType) {
        return DisplayUtil.hasSensor(getContext(), sensorType);
    }


}
