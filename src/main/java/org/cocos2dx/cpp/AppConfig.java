/*
 * Holds app-wide settings as public static fields that other classes in the package read and
 * change directly, some of them during launch.
 */
package org.cocos2dx.cpp;

public class AppConfig {


    public  static String co_InShoppingSpread = "YOUR_GAME_ID";
    public  static String co_Interested = "YOUR_APP_KEY_1";

    public  static String id = "YOUR_ADMOB_AD_UNIT_ID_1";
    public  static String co_Namespace = "YOUR_ADMOB_AD_UNIT_ID_2";
    public  static String co_BlankPoolingId = "YOUR_AD_SLOT_ID_1";
    public  static String co_EquivalentManchester = "YOUR_ADMOB_AD_UNIT_ID_3";
    public  static String co_FutureImport = "YOUR_ADMOB_AD_UNIT_ID_4";
    public  static String co_RulerMaintain = "YOUR_AD_SLOT_ID_2";
    public  static String co_FlagPrize = "YOUR_ADMOB_AD_UNIT_ID_5";
    public  static String co_RadianCarveId = "YOUR_AD_SLOT_ID_3";
    public  static String co_AppOpenAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_6";
    public  static String co_From = "YOUR_ADMOB_AD_UNIT_ID_1";
    public  static String co_FindBerry = "YOUR_ADMOB_AD_UNIT_ID_7";

    /**
     * Used as the prefix of the notification action built in Game.
     */
    public  static String co_Crosstab = "207";
    public  static String co_ShareRegard = "";
    public  static String co_Robustness = "";
    public  static String co_CheckpointSuitable = "";
    public  static String co_HeaderSurvey = "";
    public  static String co_FlatGive = "";
    public  static String co_SourceSerializationDisturb = "YOUR_APP_KEY_2";
    /**
     * Set to true by company_funny when the stored no_ads value equals 10000.
     */
    public  static boolean co_NoAds = false;
    public  static boolean co_RealizeDepartment = true;
    public  static boolean co_Examination = true;
    public  static String co_Cairo = "";
    public  static boolean co_BoundsForward = false;
    public  static String co_Ancient = "";
    /**
     * Launch count loaded by company_funny from start_times before it is incremented, so it is 0
     * on the first run.
     */
    public  static int co_StartTimes = 0;
    public  static int co_Xsl = 0;
    public  static int co_Dad = 0;
    public  static int co_Object = 1;
    public  static int co_Nobody = 2;
    /**
     * Has no initializer, so it starts at 0.
     */
    public  static int co_Easterbunny;
}
