package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * The gold and diamond bar at the top of the main screen (one shared instance). addGoldNum and
 * addDiamondNum change the player's wealth, save it and show the new numbers.
 */
public class WealthGroup extends Group {
	private static WealthGroup wealthGroup;
	private GNumSprite goldNum, diamondNum;

	private WealthGroup() {
		// nothing on the bar takes a tap: touches reach the buttons under it
		setTouchable(Touchable.disabled);
	}

	public static WealthGroup getWealthGroup() {
		if (wealthGroup == null) {
			wealthGroup = new WealthGroup();
		}
		return wealthGroup;
	}

	/** Builds the two bars (gold left, diamonds right) from the saved wealth. */
	public void initUI() {
		clear();
		setSize(360, 40);
		setPosition(330, 4);
		TextureActor goldBar = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU001));
		addActor(goldBar);
		TextureActor diamondBar = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU002));
		diamondBar.setX(185);
		addActor(diamondBar);
		goldNum = new GNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU034), "" + GameData.getGold(), "", -2, 0);
		goldNum.setPosition(45, 10);
		addActor(goldNum);
		diamondNum = new GNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU034), "" + GameData.getDiamond(), "", -2, 0);
		diamondNum.setPosition(230, 10);
		addActor(diamondNum);
	}

	/** Shows the wealth as it is now. */
	public void refresh() {
		if (goldNum != null) {
			goldNum.setNum(GameData.getGold());
			diamondNum.setNum(GameData.getDiamond());
		}
	}

	/** Adds gold (negative spends it) and saves. */
	public void addGoldNum(int num) {
		GameData.getWealth().addGold(num);
		GameData.writeWealth();
		refresh();
	}

	public void addDiamondNum(int num) {
		GameData.getWealth().addDiamond(num);
		GameData.writeWealth();
		refresh();
	}
}
