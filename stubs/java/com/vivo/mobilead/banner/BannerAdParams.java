/* Stand-in for the vivo ad SDK's ad parameters: the position id of the ad. */
package com.vivo.mobilead.banner;

public class BannerAdParams {

    private final String mPositionId;

    private BannerAdParams(String positionId) {
        mPositionId = positionId;
    }

    public String getPositionId() {
        return mPositionId;
    }

    public static class Builder {
        private final String mPositionId;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(mPositionId);
        }
    }
}
