/*
 * Static ad-related helpers that share static fields: a random win check gated by a dial setting,
 * a check box whose state lives in isgou, an ad request, and a level-pass check. Because every
 * field is static, all callers see the same videoRate, isgou and isOpenQianDao.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.GameRandom;

public class GuangGao implements PAK_ASSETS {

	// videoRate 概率
	public static int videoRate;

	/**
	 * Returns true only when GMessage.getDial() is 1 and GameRandom.isSuccess(videoRate) succeeds.
	 * Any other dial value gives false without a random draw. The result is printed to standard
	 * output either way.
	 */
	public static boolean isWin() {
		boolean isWin = false;

		if (GMessage.getDial() == 1) {
			if (GameRandom.isSuccess(videoRate)) {
				isWin = true;
			} else {
				isWin = false;

			}
		} else {
			isWin = false;

		}

		System.out.println("=======================" + isWin);

		return isWin;
	}

	public static boolean isOpenQianDao = false;

	/**
	 * Sets isgou to true before building the box, so each new check box starts in the checked
	 * state. It adds a group at (372, 456) holding the box and the check mark.
	 */
	public static void qianDaoVoid(Group group) {

		isgou = true;
		Group mGroup = new Group();

		ActorImage box = new ActorImage(IMG_GG_TILPS2, 4, 5, mGroup);
		final ActorImage gou = new ActorImage(IMG_GG_TILPS1, 0, 0,
				mGroup);

		// 点击切换勾选状态
		InputListener listener = new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (isgou) {
					isgou = false;
					gou.setVisible(false);
				} else {
					isgou = true;
					gou.setVisible(true);
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Returning true claims the touch, which scene2d requires before it will deliver
				// touchUp to this listener.
				return true;
			}
		};
		box.addListener(listener);
		gou.addListener(listener);
		mGroup.setPosition(372, 456);
		group.addActor(mGroup);

	}

	public static void inter() {

		// All three callbacks are empty, so whether ad 6 succeeds, fails or is cancelled does not
		// change anything here.
		ADMessage.sendAD(6, new ADNoticeInterface() {

			@Override
			public void sendSuccess() {

			}

			@Override
			public void sendFail() {

			}

			@Override
			public void sendCancel() {

			}
		});
	}

	public static boolean isgou;

	public static boolean isVidoGuoGuan() {

		// 默认不过关
		return false;
	}

}
