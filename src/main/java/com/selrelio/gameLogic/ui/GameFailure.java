/*
 * Builds the defeat overlay: it dims the screen, switches to the lose music and offers three
 * buttons. Each button replaces the current screen with a new MainScreen through a fade, and they
 * differ only in the static MainScreen values set first. Skill upgrade uses main 0 with pop 1,
 * role upgrade uses main 0 with pop 0, and confirm uses main 1. Each button also calls
 * GMessage.setGDT(0) when ad sub pay is open and PopUp.isA() is false.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

public class GameFailure extends Group {

	public void initUI() {
		MyLog.Log_StackTrace2("==失败==");
		// Removes earlier children so a repeated initUI does not duplicate the overlay.
		this.clear();
		this.setSize(848, 480);

		TextureActor bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bgActor.getColor().a = 0.7f;
		this.addActor(bgActor);
		
		// Loads the lose music and starts it in place of whatever was playing.
		GSound.initMusic(PAK_ASSETS.MUSIC_LOSE);
		GSound.playMusic();
		
		TextureActor failure = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI022));
		failure.setName("failure");
		failure.setPosition(302, 40);
		this.addActor(failure);

		// 技能升级
		TextureButton skillUp = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI015));
		skillUp.setName("skillUp");
		skillUp.setPosition(330, 264);
		this.addActor(skillUp);
		skillUp.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (ADInfo.isADSubPayOpen() && !PopUp.isA()) {
					GMessage.setGDT(0);
				}
				MS.playButton();
				// The static values are set before the new MainScreen is constructed.
				MainScreen.setMain(0);
				MainScreen.setPop(1);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				// Returning true claims the touch, so the switch happens on press rather than on
				// release.
				return true;
			}
		});

		// 角色升级
		TextureButton reloUp = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI017));
		reloUp.setName("reloUp");
		reloUp.setPosition(474, 264);
		this.addActor(reloUp);
		reloUp.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (ADInfo.isADSubPayOpen() && !PopUp.isA()) {
					GMessage.setGDT(0);
				}
				MS.playButton();
				MainScreen.setMain(0);
				MainScreen.setPop(0);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				return true;
			}
		});

		// 确定
		TextureButton sure = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012));
		sure.setName("sure");
		sure.setPosition(403, 343);
		this.addActor(sure);
		sure.addListener(listener);
	}

	/**
	 * Built as a field when the object is created, so it already exists when initUI attaches it to
	 * the confirm button.
	 */
	private InputListener listener = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			if (ADInfo.isADSubPayOpen() && !PopUp.isA()) {
				GMessage.setGDT(0);
			}
			MS.playButton();
			MainScreen.setMain(1);
			GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
			return true;
		}
	};
}
