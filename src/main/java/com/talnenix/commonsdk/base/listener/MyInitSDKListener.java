/*
 * Type for init callbacks; it declares no methods.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyInitSDKListener {
}
