// Stand-in for the TopOn (AnyThink) ad SDK (a service not rebuilt): extra data of a splash dismiss.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
