/*
 * Told when the player cancels an account login.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyAccountCallBackListener {
    void onAccountLoginCancel();
}
