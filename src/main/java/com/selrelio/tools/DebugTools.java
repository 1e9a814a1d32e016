/*
 * Logs a simple stopwatch and exposes a debug flag that stays false.
 */
package com.selrelio.tools;

import com.badlogic.gdx.Gdx;

public class DebugTools {
    private static boolean isDebug = false;
    private static long tmpBeginTime;

    //计时开始
    public static void timeBegin() {
        Gdx.app.error("GDX", "DebugTools.timeBegin()" + "----------" + "开始计时" + "------------");
        tmpBeginTime = System.currentTimeMillis();
    }

    // 结束计时
    public static void timeEnd() {
        // Gives milliseconds since the last timeBegin. The start is then reset to 0, so a second
        // timeEnd without timeBegin measures from the epoch.
        long value = System.currentTimeMillis() - tmpBeginTime;
        Gdx.app.error("GDX", "DebugTools.timeEnd()" + "---" + "持续时间" + "---" + value + "ms=" + value / 1000f + "s");
        tmpBeginTime = 0;
    }


    //是否是debug模式
    public static boolean isDebug() {
        return isDebug;
    }


}
