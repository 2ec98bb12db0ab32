/*
 * Decides whether ads are suppressed and sends ad display and loading requests to the SDK's video
 * and ad services. The instance returned by getInstance comes from a lazy holder that reads a JSON
 * asset into the static config, and every hasFlag call reads that config. shouldSkipAds returns
 * true when the ad manager ignores ads for a decoded key or when a config flag is set. Each
 * canShow method returns true in that case and otherwise returns its own config flag. The show
 * methods act only when their check returns false, while showByType and loadAdInternal choose a
 * service call by an integer type: -1, 3, 2 or any other value.
 */
package app.ads5;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.StringDecoder;

import app.util9.FileUtils2;
import app.util9.LazyValue;
import app.util9.NumberFormatter;

import ads2.AdCallbacks;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import vch.qqf.common.ad.AdManager;

public class AdGate {
  /**
   * Builds the AdGate returned by getInstance. It reads an asset as text and, when the text is
   * non-empty, parses it into the static config before it returns a new AdGate.
   */
  private static LazyValue<AdGate> holder = new LazyValue<AdGate>() {
    @Override
    public AdGate create() {
      try {
        String content = FileUtils2.readAssetText(Utils.getApp(),
            StringDecoder.decode(new byte[] { },
            new byte[] { }));
        emptyTag();
        // An empty or null read leaves config as it was, which is null unless setConfig has run,
        // so every hasFlag call then returns false.
        if (!TextUtils.isEmpty(content)) {
          AdGate.setConfig(new JSONObject(content));
        }
        ratio();
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return new AdGate();
    }

    public static String emptyTag() {
      return "";
    }

    public static double ratio() {
      return 0.8038566146708508;
    }

    public static boolean isEnabled(boolean enabled) {
      return false;
    }
  };

  /**
   * Shared by all instances. setConfig replaces it with the given reference rather than a copy,
   * and every hasFlag call reads it.
   */
  private static JSONObject config;

  public static JSONObject setConfig(JSONObject source) {
    config = source;
    return config;
  }

  /**
   * Returns false when config is null, when the key is absent, or when the value does not convert
   * to true. optBoolean does not throw here.
   */
  private boolean hasFlag(String key) {
    JSONObject current = config;
    return current != null && current.optBoolean(key);
  }

  public static AdGate getInstance() {
    return holder.get();
  }

  /**
   * The account service answers in a callback, so the choice between showVideo and playVideo is
   * made there, possibly after this method has returned.
   */
  public void launchAd(final Activity activity, final String source, final String fallback) {
    SdkManager.getAccountService().requestInfo(object -> {
      // A null reply or a missing or false flag falls back to playVideo with source. Only a true
      // flag shows fallback through showVideo.
      if (object != null && object.optBoolean(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
        trackEvent(true, 0.671744703223128D);
        SdkManager.getVideoService().showVideo(activity, fallback);
      } else {
        SdkManager.getVideoService().playVideo(activity, source);
      }
    });
    checkFlag(-854813085);
  }

  /**
   * If the ad manager's ignore check is true, the config is not read at all. Otherwise the result
   * is the config flag, which is false when no config was loaded.
   */
  public boolean shouldSkipAds() {
    boolean isDevice = AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[] { }, new byte[] { }));
    if (isDevice) {
      return true;
    }
    String flag = StringDecoder.decode(new byte[] { }, new byte[] { });
    checkFlag(-661163222);
    boolean result = this.hasFlag(flag);
    return result;

  }

  /**
   * Maps type to a video call: 3 shows alt, 2 resumes splash, -1 makes no video call, and 0 or any
   * other value plays video. The trackEvent call after the switch runs for every type.
   */
  public void showByType(Activity activity, int type, String video, String splash, String alt) {
    switch (type) {
      case -1:
        checkFlag(1237155565);
        break;
      case 3:
        trackEvent(true, 0.9798768780053589D);
        SdkManager.getVideoService().showVideo(activity, alt);
        break;
      case 2:
        SdkManager.getVideoService().resumeVideo(activity, splash);
        break;
      default:
        SdkManager.getVideoService().playVideo(activity, video);

    }
    trackEvent(false, 0.8483712315742156D);
  }

  /**
   * Plays the video only when canShowBanner returns false, that is, when ads are not skipped and
   * that config flag is not set.
   */
  public void showSplash(Activity activity) {
    if (!this.canShowBanner()) {
      checkFlag(-1426810242);
      SdkManager.getVideoService().playVideo(activity, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }
  }

  /**
   * Calls launchAd with two decoded strings only when canShowInterstitial returns false.
   */
  public void showInterstitial(Activity activity) {
    if (!this.canShowInterstitial()) {
      checkFlag(-2023177705);
      this.launchAd(activity, StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
    }
  }

  /**
   * Plays the video only when canShowRewarded returns false. The checkFlag call after the if runs
   * in both cases.
   */
  public void showBanner(Activity activity) {
    if (!this.canShowRewarded()) {
      SdkManager.getVideoService().playVideo(activity, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }
    checkFlag(-2019467881);
  }

  /**
   * Always passes true as checkSwitch, so every BannerRequest built through this method gets
   * setEnabled(true).
   */
  public void loadAd(Activity activity, int type, String video, String splash, String alt, Callback2 callback, AdCallbacks.VideoAdCallback adCallback, AdCallbacks.AdShowCallback imageCallback) {
    this.loadAdInternal(activity, type, video, splash, alt, true, callback, adCallback, imageCallback);
    checkFlag(1767282089);
  }

  /**
   * Works like showByType but calls the ad service. Type 3 loads alt with imageCallback, 2 calls
   * closeAd for splash with adCallback, and -1 only calls callback.onFinished when callback is
   * non-null. Any other type shows video with adCallback. checkSwitch is passed to
   * BannerRequest.setEnabled.
   */
  public void loadAdInternal(Activity activity, int type, String video, String splash, String alt, boolean checkSwitch, Callback2 callback, AdCallbacks.VideoAdCallback adCallback, AdCallbacks.AdShowCallback imageCallback) {
    switch (type) {
      case -1:
        if (callback != null) {
          callback.onFinished();
        }
        break;
      case 3:
        BannerRequest req3 = new BannerRequest(activity, alt).setEnabled(checkSwitch);
        SdkManager.getAdService().loadAd(req3, imageCallback);
        break;
      case 2:
        checkFlag(1306017536);
        BannerRequest req2 = new BannerRequest(activity, splash).setEnabled(checkSwitch);
        SdkManager.getAdService().closeAd(req2, adCallback);
        break;
      default:
        checkFlag(273918632);
        BannerRequest req = new BannerRequest(activity, video).setEnabled(checkSwitch);
        SdkManager.getAdService().showAd(req, adCallback);

    }
  }

  /**
   * Returns true when shouldSkipAds is true and otherwise the config flag for a decoded key. Each
   * canShow method below follows the same two steps.
   */
  public boolean canShowSplash() {
    boolean skip = this.shouldSkipAds();
    if (skip) {
      return true;
    }
    boolean result2 = this.hasFlag(StringDecoder.decode(new byte[] { }, new byte[] { }));
    return result2;

  }

  public boolean canShowInterstitial() {
    boolean skip = this.shouldSkipAds();
    if (skip) {
      return true;
    }
    boolean result2 = this.hasFlag(StringDecoder.decode(new byte[] { }, new byte[] { }));
    return result2;

  }

  public boolean canShowBanner() {
    boolean skip = this.shouldSkipAds();
    if (skip) {
      return true;
    }
    boolean result2 = this.hasFlag(StringDecoder.decode(new byte[] { }, new byte[] { }));
    return result2;

  }

  public boolean canShowNative() {
    boolean skip = this.shouldSkipAds();
    if (skip) {
      return true;
    }
    boolean result2 = this.hasFlag(StringDecoder.decode(new byte[] { }, new byte[] { }));
    return result2;

  }

  public boolean canShowRewarded() {
    boolean skip = this.shouldSkipAds();
    if (skip) {
      return true;
    }
    boolean result2 = this.hasFlag(StringDecoder.decode(new byte[] { }, new byte[] { }));
    return result2;

  }

  public boolean canShowOffer() {
    boolean skip = this.shouldSkipAds();
    if (skip) {
      return true;
    }
    boolean result2 = this.hasFlag(StringDecoder.decode(new byte[] { }, new byte[] { }));
    return result2;

  }

  /**
   * Proceeds only when canShowSplash is false and the SDK info reports enabled. It then fetches a
   * config by an id that is read from an int setting.
   */
  public void showOnLaunch(final Activity activity) {
    boolean skip = this.canShowSplash();
    if (!skip && SdkManager.getSdkInfo().isEnabled()) {
      trackEvent(false, 0.09025708523550025D);
      SdkManager.getAccountService().fetchConfigById(NumberFormatter.readIntSetting(activity, StringDecoder.decode(new byte[] { }, new byte[] { })), result -> {
        // equals is called on the decoded string, so a null result counts as not equal, and any
        // result other than that string plays the video.
        boolean notReady = StringDecoder.decode(new byte[] { }, new byte[] { }).equals(result);
        if (!notReady) {
          trackEvent(false, 0.7269462742734779D);
          SdkManager.getVideoService().playVideo(activity, StringDecoder.decode(new byte[] { }, new byte[] { }));

        }

      });
    }
    trackEvent(true, 0.38797998850826443D);
  }

  /**
   * Returns the same float for any arguments.
   */
  public static float trackEvent(boolean callback, double result) {
    return 0.97368276F;

  }

  /**
   * Returns false for any key.
   */
  public static boolean checkFlag(int key) {
    return false;
  }

  /**
   * Used only by loadAdInternal for type -1, where it is called at once instead of an ad request.
   */
  public interface Callback2 {
    void onFinished();
  }
}
