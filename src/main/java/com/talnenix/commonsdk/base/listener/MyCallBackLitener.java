/*
 * Result callback that carries its data in a Bundle.
 */
package com.talnenix.commonsdk.base.listener;

import android.os.Bundle;

public interface MyCallBackLitener {
    void onSuccess(Bundle bundle);
}
