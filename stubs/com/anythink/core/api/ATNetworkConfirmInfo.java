// Stand-in for the TopOn (AnyThink) ad SDK (a service not rebuilt): download confirmation data (the stand-in ads download nothing).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
