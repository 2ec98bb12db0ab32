/*
 * Collects details about one ad-related call through chained setters: class and method name,
 * parameter and return values, ad code ids, platform, eCPM, request id and timing. report() turns
 * them into an ActionReport and hands it to UrlFilter.getService().reportAction. The create(task,
 * type, ad) factory seeds the ids from the request parameters and ad info and stamps a start time,
 * and clone copies every field into a new builder. report() sends at most once per method name,
 * using methodNameList as the record of names already sent. A clone shares that list object with
 * its source, so a name sent through either one is skipped by both.
 */
package app.sdk.core.data.model;

import app.sdk.core.data.model.AdRequestParams;
import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.ad.core.report.model.ActionReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device2.QueryEncoder;

import app.net2.UrlFilter;

public class AdEventBuilder {
    private String actionId;
    /**
     * Uptime in milliseconds taken from SystemClock.uptimeMillis in create(task, type, ad); stays
     * 0 for builders made by create() and is copied as-is by clone.
     */
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    /**
     * Names already reported; report() checks it and appends to it, and clone passes the same list
     * object to the copy, so this dedup state is shared across clones.
     */
    private List<String> methodNameList;
    private String methodName;
    private String paramValue;
    private String platform;
    private boolean playAgain;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    /**
     * Set only by create(task, type, ad) and clone; no chained setter exists for it.
     */
    private int type;

    private AdEventBuilder() {
        logTimingStep(0.46996870619084863, 0.61727405F, false, 0.9133543F);
        // Starts empty rather than null so report() can call contains on a fresh builder; if
        // methodList later sets it to null, report() throws inside its try and prints the stack
        // trace instead of sending.
        this.methodNameList = new ArrayList();
    }

    public static AdEventBuilder create() {
        return new AdEventBuilder();
    }

    public AdEventBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventBuilder className(String className) {
        this.className = className;
        logBuilderStep(0.19672644F, 0.9824960393727981);
        return this;
    }

    public AdEventBuilder code(String code) {
        this.code = code;
        logBuilderStep(0.7058811F, 0.22191898280898847);
        return this;
    }

    public AdEventBuilder codeId(String codeId) {
        this.codeId = codeId;
        logBuilderStep(0.8167611F, 0.22368710427709715);
        return this;
    }

    public AdEventBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        logBuilderStep(0.6480175F, 0.33982407364979117);
        return this;
    }

    public AdEventBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        logBuilderStep(0.3966837F, 0.20206294912315037);
        return this;
    }

    public AdEventBuilder extValue(String extValue) {
        this.extValue = extValue;
        logBuilderStep(0.21812779F, 0.7102156051291213);
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public AdEventBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        logTimingStep(0.6944389232060071, 0.014569819F, false, 0.053093016F);
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so later report() calls append to the caller's
     * list; contains compares names with equals.
     */
    public AdEventBuilder methodList(List list) {
        this.methodNameList = list;
        logBuilderStep(0.18031067F, 0.012290459643068297);
        return this;
    }

    public AdEventBuilder methodName(String methodName) {
        this.methodName = methodName;
        logBuilderStep(0.54144084F, 0.3792193522769899);
        return this;
    }

    public AdEventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        logBuilderStep(0.95916F, 0.44459721260717644);
        return this;
    }

    public AdEventBuilder platform(String platform) {
        this.platform = platform;
        logTimingStep(0.656732089770551, 0.08451426F, false, 0.20857137F);
        return this;
    }

    public AdEventBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        logTimingStep(0.40252186739577933, 0.26501322F, false, 0.98860747F);
        return this;
    }

    /**
     * Sends nothing when methodName is already in methodNameList. Example: two report() calls with
     * methodName "onShow" send one ActionReport, and a clone that then reports "onShow" also sends
     * nothing because it holds the same list. A null methodName is recorded like any other name,
     * so only the first null is sent.
     */
    public void report() {
        try {
            if (!this.methodNameList.contains(this.methodName)) {
                // The name is recorded before the report is built and sent, so if anything below
                // throws, later calls with this name are still skipped.
                this.methodNameList.add(this.methodName);
                logBuilderStep(0.27842408F, 0.5946435578039149);
                ActionReport actionReport = new ActionReport();
                actionReport.setCodeId(this.codeId);
                actionReport.setActionId(this.actionId);
                actionReport.setTaskId(this.taskId);
                logTimingStep(0.23357969343007834, 0.20210576F, false, 0.45758176F);
                actionReport.setClassName(this.className);
                actionReport.setMethodName(this.methodName);
                // A paramValue that QueryEncoder.isBlank reports as blank is sent as an empty
                // string; the other string fields pass through as stored.
                actionReport.setParamValue(QueryEncoder.isBlank(this.paramValue) ? "" : this.paramValue);
                actionReport.setReturnValue(this.returnValue);
                logBuilderStep(0.8674179F, 0.274445535531593);
                actionReport.setCode(this.code);
                actionReport.setPlatform(this.platform);
                actionReport.setExtValue(this.extValue);
                actionReport.setSource(this.source);
                // ecpm and requestId are copied only when non-null and non-empty
                // (TextUtils.isEmpty checks both); otherwise the ActionReport keeps whatever value
                // it holds by default.
                if (!TextUtils.isEmpty(this.ecpm)) {
                    logTimingStep(0.6261814147732708, 0.56929797F, true, 0.58886445F);
                    actionReport.setEcpm(this.ecpm);
                }
                if (!TextUtils.isEmpty(this.requestId)) {
                    actionReport.setRequestId(this.requestId);
                }
                logTimingStep(0.1789445824063356, 0.32258147F, false, 0.9404786F);
                actionReport.setLoadSecond(this.loadSecond);
                actionReport.setCollectInfo(this.collectInfo);
                actionReport.setPlayAgain(this.playAgain);
                UrlFilter.getService().reportAction(actionReport);
                logBuilderStep(0.02880907F, 0.027744210746123432);
                return;
            }
            logBuilderStep(0.72613704F, 0.9987654899635888);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdEventBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdEventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        logBuilderStep(0.8883502F, 0.07353673768172497);
        return this;
    }

    /**
     * Same effect as playAgain(boolean), but it returns nothing and so cannot be chained.
     */
    public void setPlayAgain(boolean flag) {
        this.playAgain = flag;
        logTimingStep(0.2259372780471749, 0.24570245F, true, 0.24139333F);
    }

    public AdEventBuilder source(String source) {
        this.source = source;
        logTimingStep(0.48418064274590256, 0.7605378F, false, 0.47923917F);
        return this;
    }

    public AdEventBuilder taskId(String taskId) {
        this.taskId = taskId;
        logTimingStep(0.4263667335191157, 0.69741935F, false, 0.6410194F);
        return this;
    }

    /**
     * task must be non-null because its getters are called directly. ad may be null, in which case
     * codeId and platform stay null. beginTime counts milliseconds since boot, excluding deep
     * sleep, so subtracting it from a later uptime reading gives the elapsed time.
     */
    public static AdEventBuilder create(AdRequestParams task, int type, AdInfo ad) {
        AdEventBuilder builder = new AdEventBuilder();
        builder.actionId = task.getActionId();
        builder.taskId = task.getTaskId();
        builder.code = task.getAdCode();
        builder.type = type;
        logTimingStep(0.8994806526684421, 0.5075809F, true, 0.21891296F);
        builder.beginTime = SystemClock.uptimeMillis();
        if (ad != null) {
            builder.codeId = ad.getAdId();
            builder.platform = ad.getChannel();
        }
        logTimingStep(0.36522507325552944, 0.9489492F, true, 0.6261849F);
        return builder;
    }

    /**
     * Builds the copy through create() and the chained setters rather than super.clone(), so it
     * works without Cloneable. type and beginTime are assigned directly because they have no
     * setters. methodNameList and collectInfo are passed by reference, so the copy and the source
     * share one list and one map.
     */
    @Override
    public AdEventBuilder clone() {
        AdEventBuilder builder = create();
        builder.type = this.type;
        builder.beginTime = this.beginTime;
        String codeId = this.codeId;
        logBuilderStep(0.08950347F, 0.7564937915967286);
        AdEventBuilder withIds = builder.codeId(codeId).actionId(this.actionId).taskId(this.taskId)
                .className(this.className);
        String methodName = this.methodName;
        logTimingStep(0.6814364382120817, 0.3551839F, true, 0.76867986F);
        AdEventBuilder withMethod = withIds.methodName(methodName).paramValue(this.paramValue)
                .returnValue(this.returnValue).code(this.code);
        String platform = this.platform;
        logTimingStep(0.1940858465887526, 0.058760583F, false, 0.5039161F);
        AdEventBuilder withPlatform = withMethod.platform(platform).extValue(this.extValue).ecpm(this.ecpm)
                .requestId(this.requestId).methodList(this.methodNameList).source(this.source).loadSecond(this.loadSecond);
        Map<String, Object> collectInfo = this.collectInfo;
        logTimingStep(0.21370708061276444, 0.1727469F, true, 0.17812979F);
        return withPlatform.collectInfo(collectInfo).playAgain(this.playAgain);
    }

    /**
     * Empty body; none of the calls to it in this class change any state.
     */
    public static void logBuilderStep(float value, double weight) {
    }

    /**
     * Returns the same constant whatever its arguments, and every caller in this class discards
     * the result.
     */
    public static long logTimingStep(double value, float factor, boolean enabled, float weight) {
        return 1281453343303452374L;
    }
}
