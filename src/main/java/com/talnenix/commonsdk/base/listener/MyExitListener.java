/*
 * Told when the player leaves through the platform's exit flow.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyExitListener {
    void onExit();
}
