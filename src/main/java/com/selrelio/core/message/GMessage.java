/*
 * Static facade over a platform GMessageInterface, which must be installed with setMessage before
 * any delegating method runs, since each one dereferences it. A purchase starts with send, which
 * records the id and a single listener and asks the platform to pay. The platform then reports
 * back through sendSuccess, sendCancel or sendFail, which post work to the libGDX application
 * thread to notify that listener. On success the reward for payId is granted and game data is
 * saved.
 */
package com.selrelio.core.message;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.tools.PayItem;

import java.util.Map;

public class GMessage {

	private static GMessageInterface message;

	/**
	 * Starts as IStatistic.defStatistic until setStatistic replaces it.
	 */
	private static IStatistic statistic = IStatistic.defStatistic;

	/**
	 * Id of the most recent send, read later by the success callbacks; a second send before the
	 * platform answers overwrites it.
	 */
	public static int payId;
	public static GMessageInterface getMessage() {
		return message;
	}

	public static void setMessage(GMessageInterface message) {
		GMessage.message = message;
	}

	public static IStatistic getStatistic() {
		return statistic;
	}

	public static void setStatistic(IStatistic statistic) {
		GMessage.statistic = statistic;
	}

	/**
	 * Holds at most one pending listener, because send clears it before adding; callbacks read it
	 * with peek.
	 */
	private static Array<NoticeInterface> noticeArrays = new Array<NoticeInterface>(1);

	/**
	 * Finishes a purchase for payId without a listener or toast, and also shows PopUp.success.
	 */
	public static void sendSuccesshuawei() {
		// postRunnable runs the block on the libGDX application thread, so reward and save happen
		// there rather than on the calling thread.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				PayItem.paySuccess(payId);
				PopUp.success(payId);
				GameData.writeData();
				GameData.writeWealth();
			}
		});
	}

	/**
	 * The id and listener are stored before sendMessage, so they are already in place if the
	 * platform calls back.
	 */
	public static void send(int id, NoticeInterface noticeInterface) {
		noticeArrays.clear();
		payId=id;
		noticeArrays.add(noticeInterface);
		message.sendMessage(id);
	}

	public static void sendSuccess() {
		System.err.println("sendSuccess  GameSuccess.isLuck==" + GameSuccess.isLuck);
        // Unless PopUp.isA() is true, an isLuck of 1 becomes 2 on success; other values stay as
        // they are.
        if(!PopUp.isA())
            if (GameSuccess.isLuck == 1) {
                GameSuccess.isLuck = 2;
            }
		System.err.println("发送成功 222== " + GameSuccess.isLuck);
		// Runs even when there is no pending listener, before the early return.
		GameData.initDelayTime();
		if (noticeArrays.size <= 0)
			return;

		// The toast is shown only when a listener is pending, and it is shown at once, before the
		// posted block runs.
		toast("购买成功!", 1);

		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				noticeArrays.peek().sendSuccess();
				PayItem.paySuccess(payId);
				GameData.writeData();
				GameData.writeWealth();
			}
		});
	}

	public static void sendCancel() {
		System.err.println("取消发送1 == " + GameSuccess.isLuck);
        // On cancel, an isLuck of 1 is reset to 0 under the same PopUp.isA() check.
        if(!PopUp.isA())
            if (GameSuccess.isLuck == 1) {
                GameSuccess.isLuck = 0;
            }
		if (noticeArrays.size <= 0)
			return;

		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				noticeArrays.peek().sendCancel();

			}
		});
	}

	/**
	 * Unlike success and cancel, failure leaves isLuck alone and grants or saves nothing.
	 */
	public static void sendFail() {
		if (noticeArrays.size <= 0)
			return;

		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				noticeArrays.peek().sendFail();

			}
		});

	}

	public static void toast(String string, int duration) {
		message.showToast(string, duration);
	}

	public static void vibrator(long[] pattern, int loop) {
		message.vibrator(pattern, loop);
	}

	public static String getAppVersionName() {
		return message.getAppVersionName();
	}

	public static String getAppName() {
		return message.getAppName();
	}

	public static String channalName() {
		return message.channaleName();
	}

	public static int simId() {
		return message.simId();
	}

	public static boolean isMusicEnable() {
		return message.isMusicEnable();
	}

	public static void exit() {
		message.exit();
	}

	public static void moreGame() {
		message.moreGame();
	}

	public static void pauseGame() {
		message.gamePause();
	}

	public static int canalId() {
		return message.canalId();
	}

	public static int getMultiPag() {
		return message.getMultiPag();
	}

	public static String getPackname() {
		return message.packName();
	}

	/**
	 * Always passes the same fixed number to the platform.
	 */
	public static void call() {
		message.call("5550000000");
	}

	public static String extend() {
		return message.extend();
	}

	public static boolean exitGameShow() {
		return message.exitGameShow();
	}

	public static boolean moreGameShow() {
		return message.moreGameShow();
	}

	public static int getGiftID() {
		return message.getGiftID();
	}

	public static boolean isUc() {
		return message.isUc();
	}

	public static boolean isMIUI() {
		return message.isMIUI();
	}

	public static int getBlur() {
		return message.getBlur();
	}

	public static void loginJinli() {
		message.loginBaidu();
	}

	public static int getBuy() {
		return message.getBuy();
	}

	public static int getSuperBuy() {
		return message.getSuperBuy();
	}

	public static int getDial() {
		return message.getDial();
	}

	public static int getLoadTime() {
		return message.getLoadTime();
	}

	public static int getDialTime() {
		return message.getDialTime();
	}

	public static int getIntoSelectGift() {
		return message.getIntoSelectGift();
	}

	public static Map<String, String> getSharedPreferences() {
		return message.getSharedPreferences();
	}

	public static void delete(String key) {
		message.delete(key);
	}

	public static int getSmall() {
		return message.getSmall();
	}

	public static void sendGuangGao(int id) {
		message.sendGuangGao(id);
	}

	public static boolean isAD() {
		return message.isAD();
	}

	public static void setGDT(int gdt) {
		message.setGDT(gdt);
	}

	/**
	 * Logs to standard output before forwarding; clearBanner does the same.
	 */
	public static void showBanner(int type) {
		System.out.println("GMessage.showBanner()");
		message.showBanner(type);
	}

	public static void clearBanner() {
		System.out.println("GMessage.clearBanner()");
		message.clearBanner();
	}

	public static boolean isPopAd() {
		return message.isPopAd();
	}

	public static boolean isNosdk() {
		return message.isNosdk();
	}

	public static boolean isInGame() {
		return message.isInGame();
	}

	public static boolean isBestirAd() {
		return message.isBestirAd();
	}

	public static void openyinsi() {
		message.yinsi();
	}
}
