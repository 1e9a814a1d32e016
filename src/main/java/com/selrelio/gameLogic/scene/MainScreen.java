package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.SelectRankUI;
import com.selrelio.gameLogic.ui.SetUp;
import com.selrelio.gameLogic.ui.components.GifLeft;
import com.selrelio.gameLogic.ui.components.GifTop;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * The main screen: the wealth bar, the gift bars and either the role panel (MainUI) or the level
 * select (SelectRankUI), as setMain says; setPop opens an upgrade panel over MainUI.
 */
public class MainScreen extends GScreen {

	/** 0 shows MainUI, 1 the level select. */
	private static int main;
	/** -1 none, 0 the role upgrade, 1 the skill upgrade; used by the next MainScreen only. */
	private static int pop = -1;

	public static void setMain(int main) {
		MainScreen.main = main;
	}

	public static void setPop(int pop) {
		MainScreen.pop = pop;
	}

	@Override
	public void loadAssets() {
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_MAINUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PUBLIC);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_ACTIVITY);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_CANREN);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_GUOGUAN);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_SHOP);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_TIAO);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_TIAO2);
		GAssetsManager.loadMusic(PAK_ASSETS.MUSIC_BGM_UI);
	}

	@Override
	public void init() {
		Util.clearPage();
		GSound.initMusic(PAK_ASSETS.MUSIC_BGM_UI);
		GSound.playMusic();

		MainUI mainUI = MainUI.getMainUI();
		SelectRankUI rankUI = SelectRankUI.getSelectRankUI();
		rankUI.initUI(mainUI);
		mainUI.initUI(rankUI);
		GifTop gifTop = GifTop.getGifTop();
		gifTop.initUI();
		gifTop.setPosition(20, 0);
		// only its buttons take touches: the bar's area covers MainUI's privacy image
		gifTop.setTouchable(Touchable.childrenOnly);
		GifLeft gifLeft = GifLeft.getGifLeft();
		gifLeft.initUI();
		WealthGroup wealthGroup = WealthGroup.getWealthGroup();
		wealthGroup.initUI();
		GameStage.addToLayer(GameLayer.bottom, mainUI, rankUI, gifTop, gifLeft);
		GameStage.addToLayer(GameLayer.ui, wealthGroup);

		if (main == 1) {
			mainUI.setVisible(false);
			rankUI.setVisible(true);
		} else {
			rankUI.setVisible(false);
			mainUI.setVisible(true);
			if (pop == 0) {
				mainUI.goExpUpUI();
			} else if (pop == 1) {
				mainUI.goSkillUpUI();
			}
		}
		pop = -1;
	}

	/** Back (the launcher's Escape) with no panel open on the visible MainUI asks to quit. */
	@Override
	public boolean gKeyDown(int keycode) {
		if (keycode == Keys.BACK && Util.isExit() && MainUI.getMainUI().isVisible()) {
			SetUp.exitGame();
			return true;
		}
		return false;
	}

	@Override
	public void dispose() {
	}
}
