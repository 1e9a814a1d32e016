/*
 * Shows the player's consumeX balance in a fixed panel. getLockUI creates a single instance
 * lazily. initUI builds the frame, title, icon, balance number and close button. addConsumeX
 * changes the saved wealth, writes it, and refreshes the number if a panel has already been built.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * Singleton cosmic spark panel (MainUI's 宇宙火花): shows the player's consumeX (光影石) balance.
 * addConsumeX adds to the balance and saves it.
 */
public class LockUI extends UIFill {

	private static LockUI lockUI;
	private GNumSprite balance;

	private LockUI() {
	}

	public static LockUI getLockUI() {
		if (lockUI == null)
			lockUI = new LockUI();
		return lockUI;
	}

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();
		NinePatchActor panel = GameAssist.creatNinePatch(460, 300);
		panel.setPosition(424, 240, Align.center);
		addActor(panel);
		TextureActor title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA001));
		title.setPosition(424, 340, Align.center);
		addActor(title);
		TextureActor icon = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHUIJIN));
		icon.setPosition(330, 240, Align.center);
		addActor(icon);
		// The number starts from the balance as it is when the panel is built; later changes reach
		// it only through addConsumeX.
		balance = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU034), getConsumeX(), 0, (byte) 0);
		balance.setName("consumeX");
		balance.setPosition(390, 230);
		addActor(balance);
		addClose(630, 365);
	}

	/** Adds num to the consumeX balance and saves it. */
	public void addConsumeX(int num) {
		GameData.getWealth().addConsumeX(num);
		GameData.writeWealth();
		// balance is null until initUI has run once, so before that only the saved value changes.
		if (balance != null)
			balance.setNum(getConsumeX());
	}

	/**
	 * Read live from the wealth data on each call, never cached here.
	 */
	private int getConsumeX() {
		return GameData.getWealth().getConsumeX();
	}
}
