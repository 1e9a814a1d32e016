/*
 * Builds the settings popup in one of two layouts chosen by initUI's flag: in play it offers
 * quit-to-menu and continue, otherwise about and exit. Each pair shares the same screen slots.
 * Both volume sliders write GSound and save at once through GameData. initUI calls Util.pageAdd,
 * and each exit path calls Util.pageRemove. Closing runs a one-shot closeRunnable and unpauses the
 * game when in play mode.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.button.SlideProgress;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * 设置
 * 
 */
public class SetUp extends Group {
	/**
	 * Run by closeListener and then cleared, so each one set runs at most once.
	 */
	private Runnable closeRunnable;
	/**
	 * Decides only whether closing plays a sound and unpauses; button visibility is fixed when
	 * initUI runs.
	 */
	private boolean play;
	/**
	 * Static flag set by the start button; SelectRankUI.setVisible reads it.
	 */
	public static boolean cameFromSetup = false;

	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	public void setPlay(boolean play) {
		this.play = play;
	}

	public void initUI(boolean isPlay) {
		this.play = isPlay;
		this.clear();
		// Matched by Util.pageRemove in the start, about, quit and close handlers.
		Util.pageAdd();
		this.setSize(848, 480);

		TextureActor filter = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		// An alpha of 0.7 dims the layer below without hiding it.
		filter.getColor().a = 0.7f;
		addActor(filter);

		// The nine-patch keeps 60-pixel borders unscaled while the frame stretches to 274 by 330.
		NinePatch patch = NinePatchActor
				.creatNinePatch(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME)), 60, 60,
						60, 60);
		addActor(new NinePatchActor(patch, 294, 70, 274, 330));

		TextureActor setupText = new TextureActor(Tools.getImage(isPlay ? PAK_ASSETS.IMG_SHEZHI013
				: PAK_ASSETS.IMG_SHEZHI014));
		setupText.setPosition(285, 84 + 2);
		addActor(setupText);

		TextureActor audioText = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHEZHI001));
		audioText.setPosition(324, 144 + 0);
		addActor(audioText);

		final SlideProgress soundProgress = new SlideProgress(
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		final SlideProgress musicProgress = new SlideProgress(
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));

		musicProgress.setPosition(400, 156);
		soundProgress.setPosition(400, 198);
		// Range 0 to 1 in steps of 0.01, the same scale as the GSound getters used to seed them.
		musicProgress.setMax(0, 1, 0.01f);
		musicProgress.setValue(GSound.getMusicVolume());
		soundProgress.setMax(0, 1, 0.01f);
		soundProgress.setValue(GSound.getSoundVolume());
		this.addActor(musicProgress);
		this.addActor(soundProgress);

		// Every slider change saves the settings right away, so no separate save step exists on
		// close.
		musicProgress.setListener(new SlideProgress.SlideListener() {

			@Override
			public void change(float value) {
				GSound.setMusicVolume(value);
				MS.playButton();
				GameData.writeMSData();
			}
		});
		soundProgress.setListener(new SlideProgress.SlideListener() {

			@Override
			public void change(float value) {
				GSound.setSoundVolume(value);
				MS.playButton();
				GameData.writeMSData();
			}
		});

		// Shares its slot (376, 244) with the about button; isPlay makes exactly one of the two
		// visible.
		TouchButton startButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI006),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI007));
		startButton.setPosition(376, 244);
		startButton.setVisible(isPlay);
		this.addActor(startButton);
		startButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MyLog.Log_StackTrace("====暂停退出游戏====");
				if (getTapCount() > 1)
					return;
				// The banner is cleared only when ADInfo.isADSubPayOpen() is true.
				if (ADInfo.isADSubPayOpen()) {
					GMessage.clearBanner();
					GMessage.setGDT(0);
				}
				cameFromSetup = true;
				MS.playButton();
				Util.pageRemove();
				// Unpauses and sets the main-screen mode before the new MainScreen is built and
				// faded in.
				GameLogic.setPause(false);
				MainScreen.setMain(1);
				GMain.getGMain().setScreen(new MainScreen(),GTransitionFade.init(0));
			}
		});

		TouchButton continueButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI004),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI005));
		continueButton.setPosition(376, 310);
		continueButton.addListener(closeListener);
		continueButton.setVisible(isPlay);
		this.addActor(continueButton);

		// 游戏简介
		TouchButton aboutButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI008),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI009));
		aboutButton.setPosition(376, 244);
		aboutButton.setVisible(!isPlay);
		this.addActor(aboutButton);
		aboutButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				// Removes the popup before About is added to the ui layer, so the two never show
				// together.
				remove();
				Util.pageRemove();
				About about = About.getAbout();
				about.initUI();
				GameStage.addToLayer(GameLayer.ui, about);
			}
		});

		TouchButton quitButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI011),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI012));
		quitButton.setVisible(!isPlay);
		quitButton.setPosition(376, 310);
		this.addActor(quitButton);

		quitButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				Util.pageRemove();
				remove();
				exitGame();
			}
		});

		TextureButton closeButton = GameAssist.getAllClose();
		closeButton.setPosition(517, 86);
		this.addActor(closeButton);
		closeButton.addListener(closeListener);
	}
	
	/**
	 * Shows ExitPanel on the max layer when GMessage.exitGameShow() allows it, otherwise calls
	 * GMessage.exit() directly.
	 */
	public static void exitGame(){
		if (GMessage.exitGameShow()) {
			ExitPanel exitPanel = ExitPanel.getExitPanel();
			exitPanel.initUI();
			GameStage.addToLayer(GameLayer.max, exitPanel);
		} else {
			GMessage.exit();
		}
	}

	/**
	 * Shared by the continue and close buttons.
	 */
	private ClickListener closeListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() > 1)
				return;
			MyLog.Log_StackTrace("====继续游戏====");
			Util.pageRemove();
			// The runnable runs before the unpause, then is set to null so a later close cannot
			// run it again.
			if (closeRunnable != null)
				closeRunnable.run();
			if (play) {
				MS.playButton();
				GameLogic.setPause(false);
			}
			closeRunnable = null;
			remove();
		}
	};
}
