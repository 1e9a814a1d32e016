package com.selrelio.gameLogic.ad;

/**
 * Result of an ad request sent through ADMessage.sendAD: the ad was watched, failed or was
 * cancelled.
 */
public interface ADNoticeInterface {

	void sendSuccess();

	void sendFail();

	void sendCancel();
}
