package com.selrelio.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GMain;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.scene.StartScreen;

/**
 * Developer menu (the launcher's developer switch starts it): a button for each test screen, which
 * each come back here, and one that starts the game at StartScreen.
 */
public class MenuScreen extends GScreen {
	/** The buttons, bottom to top; open(i) opens the screen of NAMES[i]. */
	public static final String[] NAMES = { "FlyScreen", "TestSkillScreen", "XmlScreen", "GameDataScreen", "StartScreen" };

	@Override
	public void loadAssets() {
		GAssetsManager.loadBitmapFont("font/font1.fnt");
	}

	@Override
	public void init() {
		Label.LabelStyle style = new Label.LabelStyle(GAssetsManager.getBitmapFont("font/font1.fnt"), Color.WHITE);
		for (int i = 0; i < NAMES.length; i++) {
			final int index = i;
			Label button = new Label(NAMES[i], style);
			button.setName(NAMES[i]);
			button.setPosition(424, 400 - i * 80, Align.center);
			button.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					open(index);
					return true;
				}
			});
			GameStage.addToLayer(GameLayer.ui, button);
		}
	}

	public void open(int index) {
		GScreen screen;
		switch (index) {
		case 0:
			screen = new FlyScreen();
			break;
		case 1:
			screen = new TestSkillScreen();
			break;
		case 2:
			screen = new XmlScreen();
			break;
		case 3:
			screen = new GameDataScreen();
			break;
		default:
			screen = new StartScreen();
			break;
		}
		GMain.getGMain().setScreen(screen, GTransitionFade.init(1));
	}

	@Override
	public void dispose() {
	}
}
