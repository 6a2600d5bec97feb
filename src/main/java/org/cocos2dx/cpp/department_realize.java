/*
 * Toast helper whose show methods only log the message under the tag TToast and never display a
 * toast. A cached Toast can be built from the application context and cleared with reset.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class department_realize {

    private static Toast toast;

    public department_realize() {

    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }


    public static void show(Context context, String msg, int duration) {
        Log.e("TToast", "toast msg: " + msg);
    }

    /**
     * 获取Toast对象
     */
    private static Toast obtainToast(Context context) {
        // With no context, the cached toast is returned unchanged, and it may be null.
        if (context == null)
            return toast;

        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return toast;
    }

    /**
     * 重置Toast对象
     */
    public static void reset() {
        toast = null;
    }
}
