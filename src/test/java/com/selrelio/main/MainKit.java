package com.selrelio.main;

import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.spy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import java.util.IdentityHashMap;
import java.util.Map;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Align;
import com.selrelio.GMain;
import com.selrelio.GdxTest;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.desktop.DesktopMessage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.MainUI;

/** Drives the game for the main-screen tests: GMain with the desktop platform, frames and taps. */
final class MainKit {
	static GMain main;
	/** The platform stand-in, watched (exit does nothing here). */
	static DesktopMessage platform;
	/** When each listener last heard a tap. */
	private static Map<EventListener, Long> tapped = new IdentityHashMap<EventListener, Long>();

	static void start() {
		GdxTest.init();
		platform = spy(new DesktopMessage());
		doNothing().when(platform).exit();
		GMessage.setMessage(platform);
		main = new GMain();
		main.create();
		// a new game: the records of earlier runs go first
		for (FileHandle f : Gdx.files.local("").list())
			if (f.name().startsWith("sg_game_act_"))
				f.delete();
		GameData.initGameData();
	}

	/** A new MainScreen, as GameFailure, GameSuccess and SetUp make it. */
	static void open(int mainPanel) {
		MainScreen.setMain(mainPanel);
		main.setScreen(new MainScreen(), null);
		main.step(0.1f); // the old screen goes
		long end = System.currentTimeMillis() + 30000;
		while (MainUI.getMainUI().getStage() != GameStage.getStage() && System.currentTimeMillis() < end)
			main.step(0.1f); // the packs load
		frames(10);
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++)
			main.step(0.1f);
	}

	/** A finger's down and up in the middle of the actor, then a frame. */
	static void tap(Actor a) {
		for (EventListener l : a.getListeners()) {
			Long last = tapped.get(l);
			long wait = last == null ? 0 : last + 450 - System.currentTimeMillis();
			if (wait > 0) {
				try {
					Thread.sleep(wait); // sooner, a ClickListener counts a double tap
				} catch (InterruptedException e) {
				}
			}
		}
		Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
			InputEvent e = new InputEvent();
			e.setType(type);
			e.setStage(a.getStage());
			e.setStageX(p.x);
			e.setStageY(p.y);
			a.fire(e);
		}
		for (EventListener l : a.getListeners())
			tapped.put(l, System.currentTimeMillis());
		frames(2);
	}

	static <T extends Actor> T find(GameLayer layer, String name) {
		return GameStage.getLayer(layer).findActor(name);
	}

	/** MainUI's child whose centre is at (x, y). */
	static Actor at(float x, float y) {
		for (Actor a : MainUI.getMainUI().getChildren())
			if (a.getX(Align.center) == x && a.getY(Align.center) == y)
				return a;
		return null;
	}

	/** The last actor added to the layer, or null. */
	static Actor top(GameLayer layer) {
		Group g = GameStage.getLayer(layer);
		return g.hasChildren() ? g.getChildren().peek() : null;
	}
}
