/*
 * Static fields shared between the Java side and the native game: Game stores itself here for the
 * engine helper, and AppOpenManager keeps its instance and its app-open ad flags here.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

public class CJni {
    public static Activity co_Borrow = null;
    public static AppOpenManager co_PennypenceDisco = null;
    public static int co_ClickAdFly = 0;
    public static int co_ChopstickAdWarn = 0;
}
