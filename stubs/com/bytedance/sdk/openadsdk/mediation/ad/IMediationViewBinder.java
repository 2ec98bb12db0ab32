// Stand-in for the Pangle GroMore mediation SDK (a service not rebuilt): which views of the app's layout show the ad's parts.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
