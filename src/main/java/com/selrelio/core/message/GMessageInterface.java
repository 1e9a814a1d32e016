package com.selrelio.core.message;

import java.util.Map;

/**
 * The platform bridge GMessage forwards to: billing, ads, toasts and the settings of the build the
 * game runs in. The launcher of each platform sets one through GMessage.setMessage.
 */
public interface GMessageInterface {
	/** Starts the payment of a BuyPayEnum id; the answer comes back through GMessage.sendSuccess/sendCancel/sendFail. */
	void sendMessage(int id);

	/** Shows the ad of a payid; the answer comes back through ADMessage's sendSuccess/sendCancel/sendFail(id). */
	void sendGuangGao(int id);

	void showToast(String text, int duration);

	void vibrator(long[] pattern, int loop);

	String getAppVersionName();

	String getAppName();

	String channaleName();

	int simId();

	boolean isMusicEnable();

	void exit();

	void moreGame();

	void gamePause();

	int canalId();

	int getMultiPag();

	String packName();

	void call(String number);

	String extend();

	boolean exitGameShow();

	boolean moreGameShow();

	int getGiftID();

	int getRndGift();

	boolean isUc();

	boolean isMIUI();

	int getBlur();

	void loginBaidu();

	int getBuy();

	int getSuperBuy();

	int getDial();

	int getLoadTime();

	int getDialTime();

	int getIntoSelectGift();

	Map<String, String> getSharedPreferences();

	void delete(String key);

	int getSmall();

	boolean isAD();

	void setGDT(int gdt);

	void showBanner(int type);

	void clearBanner();

	boolean isPopAd();

	boolean isNosdk();

	boolean isInGame();

	boolean isBestirAd();

	/** Shows the privacy policy. */
	void yinsi();
}
