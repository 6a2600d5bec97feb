/*
 * Stand-in for Cocos2d-x's helper, which is not served: init only logs the activity the engine
 * would be set up with.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxHelper {

    public static void init(Activity activity) {
        Log.d("Cocos2dxHelper", "init " + activity);
    }
}
