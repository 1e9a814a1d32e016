package com.selrelio.gameLogic.ad;

import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.data.GameData;

/**
 * Ad switches and counters. The saved counters live in GameData; this class forwards to it.
 */
public class ADInfo {

	/**
	 * Steps of the shop ad button, indexed by the day's shop ad count: SHOWNUM says whether the
	 * step needs a video (true) or hands out the shop reward at once (false); LNUM/RNUM are the
	 * videos watched and needed in the current round. The button hides at the last step.
	 */
	public static final boolean[] SHOWNUM = { true, true, false, true, true, false, false };
	public static final int[] LNUM = { 0, 1, 2, 0, 1, 2, 0 };
	public static final int[] RNUM = { 2, 2, 2, 2, 2, 2, 2 };

	/** 0: the ad buttons show their "tap" frames, 1: their "watch" frames. */
	private static int btn_Click_Or_Watch = 0;

	/** The ad paths are open when the platform says ads are on. */
	public static boolean isADSubPayOpen() {
		return GMessage.getMessage() != null && GMessage.isAD();
	}

	public static int getBtn_Click_Or_Watch() {
		return btn_Click_Or_Watch;
	}

	/** Told when an ad request goes out as a video ad: the ad buttons show their "watch" frames. */
	public static void setVideoAD(boolean videoAD) {
		btn_Click_Or_Watch = videoAD ? 1 : 0;
	}

	public static void setDailyADGiftclose(boolean close) {
		GameData.setDailyADGiftclose(close);
	}

	public static int getShowShopADCount() {
		return GameData.getShowShopADCount();
	}

	public static void setShowShopADCount(int count) {
		GameData.setShowShopADCount(count);
	}
}
