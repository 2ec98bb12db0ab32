// Stand-in for the Alibaba Cloud fusion (one-click number) auth SDK (a sign-in service not rebuilt): the hook for customising the SDK's pages (none here).
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
