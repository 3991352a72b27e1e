/* Stand-in for the vivo ad SDK's log switch. */
package com.vivo.mobilead.util;

public class VOpenLog {

    /**
     * Empty here, so calling it turns no SDK log output on or off.
     */
    public static void setEnableLog(boolean enable) {
    }
}
