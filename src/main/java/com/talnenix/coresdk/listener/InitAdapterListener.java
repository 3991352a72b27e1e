/*
 * Callback contract for an adapter's init: success or failure with a message.
 */
package com.talnenix.coresdk.listener;

public interface InitAdapterListener {
    void initSuccess();

    void initFail(String msg);
}
