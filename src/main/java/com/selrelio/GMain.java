package com.selrelio;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.StartScreen;
import com.selrelio.screen.MenuScreen;
import com.selrelio.tools.GluckPreferences;

/**
 * The game's ApplicationListener. It sets up the stage, assets, colours and preferences, and runs
 * one GScreen at a time: a new screen queues its assets, and is built once they are loaded.
 */
public class GMain implements ApplicationListener {

	public static boolean is4399;
	/** Set by pressing Back six times on the start screen: the tutorial is skipped. */
	public static boolean isTeachJump;
	/** 1 starts the developer menu instead of the game. */
	public static int startMode;

	private static GMain gMain;
	private GScreen screen;
	private GScreen nextScreen;
	private GTransitionFade transition, nextTransition;
	private boolean screenReady;

	public static GMain getGMain() {
		return gMain;
	}

	@Override
	public void create() {
		gMain = this;
		if (startMode == 1) {
			// the developer screens print through Gdx.app.debug
			Gdx.app.setLogLevel(Application.LOG_DEBUG);
		}
		GameStage.init(848, 480);
		GAssetsManager.init();
		GameAssist.initColos();
		GluckPreferences.initPreferences();
		Gdx.input.setCatchKey(Keys.BACK, true);
		Gdx.input.setInputProcessor(new InputMultiplexer(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				return screenReady && screen.gKeyDown(keycode);
			}

			@Override
			public boolean keyUp(int keycode) {
				return screenReady && screen.gKeyUp(keycode);
			}
		}, GameStage.getStage()));
		setScreen(startMode == 1 ? new MenuScreen() : new StartScreen(), null);
	}

	/** Switches to the screen at the start of the next frame; with a transition it fades in. */
	public void setScreen(GScreen screen, GTransitionFade transition) {
		nextScreen = screen;
		nextTransition = transition;
	}

	@Override
	public void render() {
		step(Math.min(Gdx.graphics.getDeltaTime(), 1 / 20f));
	}

	/** One frame: a pending screen switch, then loading or the screen's own frame. */
	public void step(float delta) {
		if (nextScreen != null) {
			if (screen != null) {
				screen.dispose();
			}
			GameStage.clearAllLayers();
			screen = nextScreen;
			nextScreen = null;
			transition = nextTransition;
			screenReady = false;
			screen.loadAssets();
		}
		if (!screenReady && GAssetsManager.update()) {
			screenReady = true;
			screen.init();
			if (transition != null) {
				transition.fadeIn(GameStage.getRoot());
			}
		}
		if (screenReady) {
			screen.render(delta);
		}
	}

	@Override
	public void resize(int width, int height) {
		GameStage.getStage().getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		if (screen != null) {
			screen.dispose();
		}
	}
}
