// Stand-in for the Alibaba Cloud fusion (one-click number) auth SDK (a sign-in service not rebuilt): the auth token the app's server issued.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {

    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
