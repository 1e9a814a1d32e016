package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;

/**
 * Singleton holder of the MIUI gift window (PopUp.miHappyGift); it leaves the stage when the
 * window ends.
 */
public class MiuiGift extends Group {

	private static MiuiGift miuiGift;

	private MiuiGift() {
	}

	public static MiuiGift getMiuiGift() {
		if (miuiGift == null)
			miuiGift = new MiuiGift();
		return miuiGift;
	}

	public void initUI() {
		clear();
		ReceiveGroup.showGif(new Runnable() {
			@Override
			public void run() {
				remove();
			}
		}, this, PopUp.miHappyGift());
	}
}
