// Stand-in for the Kuaishou ad SDK (a service not rebuilt): a loaded Kuaishou ad.
package com.kwad.sdk.api;

public interface BaseKSAd {
}
