/*
 * Wraps the libGDX Preferences store named "setting" for login time, first-login and first-draw
 * flags, the cancel record and a purchase counter. initPreferences must run before any method that
 * uses the static preferences field directly. Some getters reload that field from Gdx.app first.
 */
package com.selrelio.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.text.DateFormat;
import java.util.Date;

/**
 * 本地数据存储
 *
 */
public class GluckPreferences {

    static public Preferences preferences;

    public static String preferencesName="setting";

    public static Preferences getPreferences(String preferencesName){
         return Gdx.app.getPreferences(preferencesName);
    }

    /**
     * 初始化信息到本地数据
     */
    public static void initPreferences(){
    	// Stores the handle in the shared static field, which the save methods and
    	// getFirstChoujiang and getBuyCount use without reloading.
    	preferences = Gdx.app.getPreferences(preferencesName);
    }
    /**
     * 保存当前时间到本地数据
     *
     */
    public static void saveloginTime(){
        /** 获取系统时间 **/
    	Date now = new Date();
        // Uses the default locale's date style, so the saved text includes only the date and its
        // format depends on the device locale.
        DateFormat dateFormat = DateFormat.getDateInstance();
        String str = dateFormat.format(now);
        /** 保存到本地数据 **/
    	preferences.putString("loginTime", str);
        preferences.flush();
    }
    /**
     * 获取保存的登录时间
     * @return 登录日期字符串
     */
    public static String getLoginTime(){
    	// Reassigns the shared field before reading, so this works even without initPreferences.
    	// Returns an empty string if nothing was saved.
    	return (GluckPreferences.preferences = getPreferences(preferencesName)).getString("loginTime");
    }

    /**保存第一次登录记录,true代表第一次登录成功
     * @param islogin
     */
    public static void saveFirstLogin(boolean islogin){
    	preferences.putBoolean("firstLogin", islogin);
        preferences.flush();
    }
    /**
     * 获取第一次登录信息,true代表第一次登录成功
     */
    public static boolean getFirstLogin(){
    	return (GluckPreferences.preferences = getPreferences(preferencesName)).getBoolean("firstLogin");
    }

    /**
     * 保存是否是第一次抽奖
     *
     * @param ischoujiang
     */
    public static void saveFirstChoujiang(boolean ischoujiang) {
        preferences.putBoolean("choujiang", ischoujiang);
        preferences.flush();
    }

    public static void initFirstChoujiang() {
        preferences.putBoolean("choujiang", true);
        preferences.flush();
    }

    /**
     * 获取是否是第一次抽奖
     */
    public static boolean getFirstChoujiang() {
        // Returns false until a value is saved, because no default is given.
        return preferences.getBoolean("choujiang");
    }

    /**
     * 保存新手状态
     */
    public static void saveIsNew(){
    	preferences.putBoolean("IsNew", false);
        preferences.flush();
    }
    
    /**
     * 第一次取消计费点，保存个记录
     * @param first
     */
    public static void saveIsFirstCancleGif(int first){
    	 (GluckPreferences.preferences = getPreferences(preferencesName)).putInteger("firstcanclegif",first);
         preferences.flush();
    }
    public static Integer getIsFirstCancleGif(){
    	return  (GluckPreferences.preferences = getPreferences(preferencesName)).getInteger("firstcanclegif",0);
    }

    /**
     * 购买次数累积
     */
    public static void saveBuyCount(int buycount) {
        // Accumulates rather than replaces; for example, a stored 3 plus buycount 2 saves 5. A
        // missing key counts as 0.
        preferences.putInteger("buycount", getBuyCount() + buycount);
        preferences.flush();
    }

    public static void initBuyCount() {
        preferences.putInteger("buycount", 0);
        preferences.flush();
    }

    public static int getBuyCount() {
        return preferences.getInteger("buycount", 0);
    }

}
