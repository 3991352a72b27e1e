/* Stand-in for the vivo ad SDK's ad parameters: the position id of the ad. */
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {

    private final String mPositionId;

    private InterstitialAdParams(String positionId) {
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

        public InterstitialAdParams build() {
            return new InterstitialAdParams(mPositionId);
        }
    }
}
