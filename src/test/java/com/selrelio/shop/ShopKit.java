package com.selrelio.shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Align;
import com.selrelio.GMain;
import com.selrelio.GdxTest;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.desktop.DesktopMessage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.MainUI;

/** Drives the game for the shop tests: GMain on the desktop platform, frames, taps, waits. */
final class ShopKit {
	static GMain main;
	private static long lastTap;

	/** A new game on the desktop platform (settings: system properties game.*). */
	static void start() {
		GdxTest.init();
		GMessage.setMessage(new DesktopMessage());
		main = new GMain();
		main.create();
		for (FileHandle f : Gdx.files.local("").list())
			if (f.name().startsWith("sg_game_act_"))
				f.delete();
		GameData.initGameData();
	}

	static void ads(boolean on) {
		System.setProperty("game.isAD", "" + on);
		System.setProperty("game.bestirAd", "" + on);
	}

	/** A new MainScreen showing MainUI (0) or the level select (1). */
	static void open(int panel) {
		MainScreen.setMain(panel);
		main.setScreen(new MainScreen(), null);
		main.step(0.1f);
		GAssetsManager.finishLoading();
		for (int i = 0; i < 600 && MainUI.getMainUI().getStage() != GameStage.getStage(); i++)
			main.step(0.1f);
		frames(10);
	}

	static void open() {
		open(0);
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++)
			main.step(0.1f);
	}

	/** Down and up in the actor's middle (apart enough not to count as a double tap), 2 frames. */
	static void tap(Actor a) {
		long wait = 450 - (System.currentTimeMillis() - lastTap);
		if (wait > 0)
			sleep(wait);
		Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
			InputEvent e = new InputEvent();
			e.setType(type);
			e.setStage(GameStage.getStage());
			e.setStageX(p.x);
			e.setStageY(p.y);
			a.fire(e);
		}
		lastTap = System.currentTimeMillis();
		frames(2);
	}

	/** Waits until the runnables posted so far (billing answers) have run. */
	static void settle() {
		final boolean[] ran = { false };
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				ran[0] = true;
			}
		});
		for (int i = 0; i < 200 && !ran[0]; i++)
			sleep(10);
		frames(1);
	}

	/** The last child of the layer of that type. */
	static <T> T last(GameLayer layer, Class<T> type) {
		T found = null;
		for (Actor a : GameStage.getLayer(layer).getChildren())
			if (type.isInstance(a))
				found = type.cast(a);
		return found;
	}

	/** The child of group centred at (x, y). */
	static Actor at(Group group, float x, float y) {
		for (Actor a : group.getChildren())
			if (a.getX(Align.center) == x && a.getY(Align.center) == y)
				return a;
		return null;
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
