/*
 * Broadcast receiver named by the notification intent in Game; its onReceive does nothing.
 */
package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class flat_robustness extends BroadcastReceiver {
    @Override
    // 当收到广播时调用该方法
    public void onReceive(Context context, Intent intent) {
    }
}
