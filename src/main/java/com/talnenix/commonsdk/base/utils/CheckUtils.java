package com.talnenix.commonsdk.base.utils;

public class CheckUtils {

    /**
     * True when the named class can be loaded, which is how a plug-in or a vendor SDK is found.
     */
    public static boolean checkClassExist(String className) {
        try {
            // Also runs the class's static initialiser; a failure there returns false too.
            Class.forName(className);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }
}
