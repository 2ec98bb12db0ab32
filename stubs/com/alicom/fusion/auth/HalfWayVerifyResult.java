// Stand-in for the Alibaba Cloud fusion (one-click number) auth SDK (a sign-in service not rebuilt): the app's answer to a half-way verification.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {

    void verifyResult(boolean success);
}
