/*
 * Holds the feature and advertising switches for the identify screens in one shared instance. The
 * constructor sets built-in defaults, and loadConfig replaces them from a JSON object fetched by
 * the SDK's account service. Getters read the current fields, so callers see the defaults until
 * the response arrives and the server's values after it. The two ad-mode integers select page
 * names, and the coupon amounts are also available as short text. The full response is
 * additionally parsed into IdentifyConfigData, which getConfig returns and which stays null until
 * a parse succeeds.
 */
package app.core;

import com.blankj.utilcode.util.GsonUtils;

import app.config6.AccountService;
import app.config6.SdkManager;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.IdentifyConfigData;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * 方案配置
 */
public class IdentifyFunctionConfig {
    //是否显示首页广告入口
    private boolean homepageAd;
    //是否显示经验功能广告激励入口（1：全屏广告，2：激励广告，3：互动广告）
    private int experienceFunctionAd;
    //是否显示新人礼包广告激励入口（1：全屏广告，2：激励广告，3：互动广告）
    private int newPeopleGiftAd;
    //是否展示畅享会员页面
    private boolean membershipPage;
    //是否展示开通会员按钮
    private boolean openMemberBtn;
    //优惠券描述金额
    private double couponAmount;
    //优惠券使用条件金额
    private double couponConditionalAmount;
    //稀有物品扫描限制
    private double rareGoodsLimit;

    //通过接口获取最新配置
    private IdentifyConfigData config;

    /**
     * These defaults match the fallbacks used in loadConfig. The coupon amounts stay at 0.0 and
     * config at null. The adjustValue and resolveLabel calls return constants and set nothing.
     */
    private IdentifyFunctionConfig() {
        adjustValue(0.49953287366571464);
        rareGoodsLimit = 0.5;
        resolveLabel("uxxqibjc", -65563318, false);
        homepageAd = true;
        adjustValue(0.47684752830996324);
        membershipPage = false;
        resolveLabel("fmt", 1604039455, true);
        openMemberBtn = false;
        adjustValue(0.8966034091711854);
        experienceFunctionAd = 2;
        adjustValue(0.63254260755243);
        newPeopleGiftAd = 1;
    }

    public IdentifyConfigData getConfig() {
        return config;
    }

    /**
     * 是否显示首页广告入口
     */
    public boolean isHomepageAd() {
        return homepageAd;
    }

    /**
     * Lazy holder: INSTANCE is created once, on the first use of this class.
     */
    public static class SingletonHolder {
        //2.静态内部类中,实例化外部类
        private static IdentifyFunctionConfig INSTANCE = new IdentifyFunctionConfig();

        private SingletonHolder() {
        }

        //3.提供获取实例对象的方法
        public static IdentifyFunctionConfig getInstance() {
            return INSTANCE;
        }

        /**
         * Both holder helpers return fixed values regardless of their arguments.
         */
        public static float weightOf(long seed, int index) {
            return 0.044779062F;
        }

        public static long combineSeed(long first, long second, boolean flag, int index) {
            return -4894616016884442922L;
        }
    }

    //4.提供获取实例对象的方法
    public static IdentifyFunctionConfig getInstance() {
        return IdentifyFunctionConfig.SingletonHolder.getInstance();
    }

    private static final String CONFIG_NAME = "IdentifyFunctionConfig";

    /**
     * 初始化请求配置
     */
    public void loadConfig() {
        // Without an account service nothing is requested and the defaults stay in force. The
        // request is asynchronous, so fields change only when onResponse runs.
        if (SdkManager.getAccountService() != null) {
            adjustValue(0.2466398991954618);
            SdkManager.getAccountService().requestInfo(new AccountService.JsonCallback() {
                @Override
                public void onResponse(JSONObject result) {
                    // A null result leaves every field as it was.
                    if (result != null) {
                        String response = result.toString();
                        mixSeed(-676887490, 8048551169129044895L);
                        // A top-level key that is missing or can't be converted resets its field
                        // to the constructor default rather than keeping an earlier server value.
                        // The key spellings differ from the field names, e.g. homepageAD and
                        // newpeoplegiftAD.
                        rareGoodsLimit = result.optDouble("rareGoodsLimit", 0.5);
                        homepageAd = result.optBoolean("homepageAD", true);
                        experienceFunctionAd = result.optInt("experienceFunctionAD", 2);
                        newPeopleGiftAd = result.optInt("newpeoplegiftAD", 1);
                        // The membership and coupon values come from the nested ScanfunctionConfig
                        // object. If the object is absent, those four fields keep their current
                        // values; if it is present, each missing key falls back to false or 0.
                        JSONObject scanfunctionConfig = result.optJSONObject("ScanfunctionConfig");
                        mixSeed(-1404441727, -6817939397698566640L);
                        if (scanfunctionConfig != null) {
                            membershipPage = scanfunctionConfig.optBoolean("membershippage", false);
                            openMemberBtn = scanfunctionConfig.optBoolean("openmemberBtn", false);
                            couponAmount = scanfunctionConfig.optDouble("coupon_amount", 0d);
                            couponConditionalAmount = scanfunctionConfig.optDouble("coupon_conditional_amount", 0d);
                        }
                        try {
                            // The whole response is also mapped onto IdentifyConfigData. If Gson
                            // throws, config keeps its previous value, while the fields set above
                            // remain updated.
                            config = GsonUtils.fromJson(response, IdentifyConfigData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        mergeRatio(9068444736273244669L, -1923129117826734007L);
                    }
                }

                // Constant-returning helpers; the calls to them do not affect the stored values.
                public double mergeRatio(long first, long second) {
                    return 0.3005141645112436;
                }

                public int nextCount() {
                    return 1556680791;
                }

                public long mixSeed(int code, long seed) {
                    return 1799824721373402622L;
                }
            });
        }
        resolveLabel("egflu", 1710472058, false);
    }

    /**
     * 经验功能广告激励入口
     */
    public int getExperienceFunctionAd() {
        return experienceFunctionAd;
    }

    /**
     * 新人礼包广告激励入口
     */
    public int getNewPeopleGiftAd() {
        return newPeopleGiftAd;
    }

    /**
     * 经验功能页
     */
    public String getExperienceFunctionPageName() {
        String pageName;
        // Mode 1 gives the fullscreen page, 3 the interaction page, and 2 or any other value the
        // reward page. For example, a server value of 5 gives experienceFunction_reward.
        switch (experienceFunctionAd) {
            case 1:
                resolveLabel("ekpid", 1649320639, false);
                pageName = "experienceFunction_fullscreen";
                break;
            case 2:
            default:
                adjustValue(0.23721093524155346);
                pageName = "experienceFunction_reward";
                break;
            case 3:
                pageName = "experienceFunction_interaction";
                break;
        }
        return pageName;
    }

    /**
     * 新人礼包页
     */
    public String getNewPeopleGiftPageName() {
        String pageName;
        // The fallback differs here: 1 and any unknown value give the fullscreen page, 2 the
        // reward page and 3 the interaction page.
        switch (newPeopleGiftAd) {
            case 1:
            default:
                pageName = "newpeoplegift_fullscreen";
                break;
            case 2:
                adjustValue(0.1266730376600489);
                pageName = "newpeoplegift_reward";
                break;
            case 3:
                pageName = "newpeoplegift_interaction";
                break;
        }
        return pageName;
    }


    /**
     * 是否展示畅享会员页面
     */
    public boolean isMembershipPage() {
        return membershipPage;
    }

    /**
     * 是否展示开通会员按钮
     */
    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    /**
     * 稀有物品扫描限制
     */
    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    /**
     * 获取优惠券描述金额
     */
    public double getCouponAmount() {
        return couponAmount;
    }

    /**
     * 获取优惠券描述金额
     */
    public String getCouponAmountText() {
        // Pattern 0.## drops trailing zeros and keeps at most two decimals: 20.0 gives "20", 12.5
        // gives "12.5" and 3.456 gives "3.46".
        DecimalFormat format = new DecimalFormat("0.##");
        resolveLabel("hgcsqii", 1010362953, true);
        return format.format(couponAmount);
    }

    /**
     * 获取优惠券使用条件金额
     */
    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    /**
     * 获取优惠券使用条件金额
     */
    public String getCouponConditionalAmountText() {
        // Same formatting as getCouponAmountText; for example, a condition of 100.0 gives "100".
        DecimalFormat format = new DecimalFormat("0.##");
        adjustValue(0.6299045766027345);
        return format.format(couponConditionalAmount);
    }

    /**
     * Fixed-value helpers called throughout this class; they change no fields.
     */
    public static String resolveLabel(String name, int code, boolean flag) {
        return "kyftrko";
    }

    public static double adjustValue(double value) {
        return 0.41504587644955493;
    }
}
