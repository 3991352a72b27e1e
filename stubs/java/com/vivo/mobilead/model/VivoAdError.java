/* Stand-in for the vivo ad SDK's error of a failed ad. */
package com.vivo.mobilead.model;

public class VivoAdError {

    private final int mErrorCode;
    private final String mErrorMsg;

    public VivoAdError(int errorCode, String errorMsg) {
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + mErrorCode + ", msg=" + mErrorMsg + "}";
    }
}
