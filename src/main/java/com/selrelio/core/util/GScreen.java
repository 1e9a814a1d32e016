package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.selrelio.GMain;
import com.selrelio.screen.MenuScreen;

/**
 * A screen of the game. GMain calls loadAssets when the screen is set, init once the queued
 * assets are loaded, then render each frame, and dispose when the next screen takes over.
 */
public abstract class GScreen {

	/** Queues the assets the screen needs. */
	public abstract void loadAssets();

	/** Builds the screen; the queued assets are loaded by then. */
	public abstract void init();

	public abstract void dispose();

	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GameStage.getStage().act(delta);
		GameStage.getStage().draw();
	}

	public boolean gKeyDown(int keycode) {
		return false;
	}

	/** In the developer start, Back takes a screen back to the developer menu. */
	public boolean gKeyUp(int keycode) {
		if (keycode == Keys.BACK && GMain.startMode == 1 && !(this instanceof MenuScreen)) {
			setScreen(new MenuScreen());
			return true;
		}
		return false;
	}

	public void setScreen(GScreen screen) {
		GMain.getGMain().setScreen(screen, null);
	}
}
