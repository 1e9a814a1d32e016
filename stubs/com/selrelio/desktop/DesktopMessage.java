// Stand-in for the platform bridge (GMessageInterface) that the phone build's launcher and its SDKs
// implemented. Billing always answers unpaid, ads play nothing and count as watched, toasts and the
// privacy request are logged, exit ends the app; the settings come from Java system properties
// "game.<name>" (e.g. -Dgame.multiPag=3, -Dgame.isAD=true) with the defaults below.
package com.selrelio.desktop;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.gameLogic.ad.ADMessage;

/** The desktop's platform bridge: no billing, no ads, settings from system properties. */
public class DesktopMessage implements GMessageInterface {
	private static final String TAG = "Platform";

	private static int num(String name, int def) {
		return Integer.getInteger("game." + name, def);
	}

	private static boolean flag(String name, boolean def) {
		return Boolean.parseBoolean(System.getProperty("game." + name, String.valueOf(def)));
	}

	private static String text(String name, String def) {
		return System.getProperty("game." + name, def);
	}

	/** No billing here: every payment answers unpaid. */
	public void sendMessage(int id) {
		Gdx.app.log(TAG, "payment " + id + ": no billing, answered unpaid");
		GMessage.sendCancel();
	}

	/** No ads here: the ad counts as watched at once. */
	public void sendGuangGao(int id) {
		Gdx.app.log(TAG, "ad " + id + ": none shown, answered watched");
		ADMessage.getADMessage().sendSuccess(id);
	}

	public void showToast(String text, int duration) {
		Gdx.app.log(TAG, "toast: " + text);
	}

	public void yinsi() {
		Gdx.app.log(TAG, "privacy policy requested");
	}

	public void exit() {
		Gdx.app.exit();
	}

	public void vibrator(long[] pattern, int loop) {
	}

	public void moreGame() {
		Gdx.app.log(TAG, "more games requested");
	}

	public void gamePause() {
	}

	public void call(String number) {
	}

	public void loginBaidu() {
	}

	public void setGDT(int gdt) {
	}

	public void showBanner(int type) {
	}

	public void clearBanner() {
	}

	public Map<String, String> getSharedPreferences() {
		return new HashMap<String, String>();
	}

	public void delete(String key) {
	}

	public String getAppVersionName() {
		return text("appVersion", "1.0");
	}

	public String getAppName() {
		return text("appName", "Game");
	}

	public String channaleName() {
		return text("channel", "cmcc");
	}

	public String packName() {
		return text("packName", "com.selrelio");
	}

	public String extend() {
		return text("extend", "");
	}

	public int getMultiPag() {
		return num("multiPag", 1);
	}

	public int simId() {
		return num("simId", 0);
	}

	public int canalId() {
		return num("canalId", 0);
	}

	public int getGiftID() {
		return num("giftID", 0);
	}

	public int getRndGift() {
		return num("rndGift", 0);
	}

	public int getBlur() {
		return num("blur", 0);
	}

	public int getBuy() {
		return num("buy", 0);
	}

	public int getSuperBuy() {
		return num("superBuy", 0);
	}

	public int getDial() {
		return num("dial", 0);
	}

	public int getLoadTime() {
		return num("loadTime", 0);
	}

	public int getDialTime() {
		return num("dialTime", 0);
	}

	public int getIntoSelectGift() {
		return num("intoSelectGift", 0);
	}

	public int getSmall() {
		return num("small", 0);
	}

	public boolean isMusicEnable() {
		return flag("music", true);
	}

	public boolean exitGameShow() {
		return flag("exitGameShow", true);
	}

	public boolean moreGameShow() {
		return flag("moreGameShow", false);
	}

	public boolean isUc() {
		return flag("uc", false);
	}

	public boolean isMIUI() {
		return flag("MIUI", false);
	}

	public boolean isAD() {
		return flag("isAD", false);
	}

	public boolean isPopAd() {
		return flag("popAd", false);
	}

	public boolean isNosdk() {
		return flag("nosdk", false);
	}

	public boolean isInGame() {
		return flag("inGame", false);
	}

	public boolean isBestirAd() {
		return flag("bestirAd", false);
	}
}
