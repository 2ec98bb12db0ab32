// Stand-in for the Huawei HiAd (Petal Ads) SDK (a service not rebuilt): the ad ids of a splash request.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public class AdSlotParam {
    private List<String> adIds;

    public List<String> getAdIds() {
        return adIds;
    }

    public static class Builder {
        private final AdSlotParam param = new AdSlotParam();

        public Builder setAdIds(List<String> adIds) {
            param.adIds = adIds;
            return this;
        }

        /**
         * Ignored in this stub, unlike HiAd, which uses the orientation in the ad request.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlotParam build() {
            return param;
        }
    }
}
