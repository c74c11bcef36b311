/*
 * Wraps Hawk key-value storage in static getters and setters for the app's persisted settings: ad
 * identifiers and flags, the cached home and menu lists, and the date, limit and count used for
 * automatic interstitial ads. Each method touches only its own fixed key, and Hawk must be
 * initialised before any call. Absent values come back as an empty string, false or null,
 * depending on the getter.
 */
package com.brivetec.home.company_18.localData;

import com.brivetec.home.company_18.model.HomeModel;
import com.brivetec.home.company_18.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Local Data Source Class
 * Used for handling the all local data
 */

public class LocalDataSource {

    /* Key Name */
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    /**
     * The key strings decide where values live; changing one, as with the version suffixes here,
     * leaves data saved under the old key unread.
     */
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";





    /* ******************************************************************************** */
    /* * Start App | for setting and getting the start app data *********************** */
    /* ******************************************************************************** */

    public static void setStartappDevid(String _data){
        Hawk.put(STARTAPP_DEVID,_data);
    }
    /**
     * Returns an empty string when nothing was stored; getStartappId uses the same default.
     */
    public static String getStartappDevid(){
        return Hawk.get(STARTAPP_DEVID,"");
    }


    public static void setStartappId(String _data){
        Hawk.put(STARTAPP_ID,_data);
    }

    public static String getStartappId(){
        return Hawk.get(STARTAPP_ID,"");
    }


    /* ******************************************************************************** */
    /* * Splash Ads |  for setting and getting the splash ads status ******************** */
    /* ******************************************************************************** */

    public static void setSplashAds(boolean _data){
        Hawk.put(SPLASH_ADS,_data);
    }

    /**
     * Returns false until setSplashAds stores a value.
     */
    public static boolean getSplashAds(){
        return Hawk.get(SPLASH_ADS,false);
    }



    /* ******************************************************************************** */
    /* * Home | for setting and getting the Home Data ********************************* */
    /* ******************************************************************************** */

    public static void setHome(List<HomeModel> _data){
        Hawk.put(HOME,_data);
    }

    /**
     * Returns null when no home list has been cached, so callers must check before use.
     */
    public static List<HomeModel> getHome(){
        return Hawk.get(HOME,null);
    }





    /* ******************************************************************************** */
    /* * MENU | for setting and getting the menu data ******************************* */
    /* ******************************************************************************** */

    public static void setMenu(List<MenuModel> _data){
        Hawk.put(MENU,_data);
    }

    /**
     * Returns null when the key is absent; the first lookup only handles that case before the read
     * with a default.
     */
    public static List<MenuModel> getMenu(){
        if(Hawk.get(MENU) == null)return null;
        return Hawk.get(MENU,null);
    }



    public static void setMenu2(List<MenuModel> _data){
        Hawk.put(MENU2,_data);
    }

    /**
     * Follows the same null-when-absent rule as getMenu, for the second menu list.
     */
    public static List<MenuModel> getMenu2(){
        if(Hawk.get(MENU2) == null)return null;
        return Hawk.get(MENU2,null);
    }


    /* ******************************************************************************** */
    /* * AUTO INTERS | for setting and getting the auto intersitial ad status ******** */
    /* ******************************************************************************** */

    public static void setAutoIntersDate(Date _data){
        Hawk.put(AUTO_INTERS_DATE,_data);
    }

    /**
     * The first read with nothing stored saves the current time and returns it, so later reads
     * return that same moment until setAutoIntersDate replaces it.
     */
    public static Date getAutoIntersDate(){
        if(Hawk.get(AUTO_INTERS_DATE) == null)Hawk.put(AUTO_INTERS_DATE,Calendar.getInstance().getTime());
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer _data){
        Hawk.put(AUTO_INTERS_LIMIT,_data);
    }

    /**
     * Has no default: returns null until a limit is stored, so unboxing the result to int would
     * throw a NullPointerException.
     */
    public static Integer getAutoIntersLimit(){
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer _data){
        Hawk.put(AUTO_INTERS_COUNT,_data);
    }

    /**
     * Also returns null until a value is first stored, with the same unboxing caveat.
     */
    public static Integer getAutoIntersCount(){
        return Hawk.get(AUTO_INTERS_COUNT);
    }


}
