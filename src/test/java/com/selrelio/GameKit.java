package com.selrelio;

import java.util.IdentityHashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.desktop.DesktopMessage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.MainUI;

/**
 * Drives the game for the suites as a player would: a new game through GMain, a MainScreen,
 * frames of 0.1 s and taps. The tests run in a fresh working dir, where the game keeps its records.
 */
public final class GameKit {
	/** When each ClickListener last heard a tap. */
	private static final Map<EventListener, Long> tapped = new IdentityHashMap<EventListener, Long>();
	/** The screen the game shows and the one it switches to at its next frame. */
	private static GScreen screen, queued;

	private GameKit() {
	}

	/** A new game: GMain started on the platform stand-in, with no records of earlier runs. */
	public static GMain newGame(GMessageInterface platform) {
		GdxTest.init();
		GMessage.setMessage(platform);
		screen = queued = null;
		GMain main = new GMain() {
			@Override
			public void setScreen(GScreen next, GTransitionFade transition) {
				queued = next;
				super.setScreen(next, transition);
			}

			@Override
			public void step(float delta) {
				if (queued != null) { // GMain switches at the start of a frame
					screen = queued;
					queued = null;
				}
				super.step(delta);
			}
		};
		main.create();
		newData();
		return main;
	}

	/** A new game on the desktop platform. */
	public static GMain newGame() {
		return newGame(new DesktopMessage());
	}

	/** The screen the game of newGame shows now. */
	public static GScreen screen() {
		return screen;
	}

	/** Loads the queued assets now, through the updates GMain's frames make. */
	public static void loadAll() {
		while (!GAssetsManager.update()) {
		}
	}

	/** Deletes the game's records and reads GameData anew. */
	public static void newData() {
		GdxTest.init();
		for (FileHandle f : Gdx.files.local("").list())
			if (f.name().startsWith("sg_game_act_"))
				f.delete();
		GameData.initGameData();
	}

	/** A new MainScreen showing MainUI (0) or the level select (1): built on the stage, then 10 frames. */
	public static void open(int panel) {
		MainScreen.setMain(panel);
		GMain.getGMain().setScreen(new MainScreen(), null);
		frames(1); // the old screen goes, the new one queues its assets
		loadAll();
		for (int i = 0; i < 100 && MainUI.getMainUI().getStage() != GameStage.getStage(); i++)
			frames(1);
		frames(10);
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++)
			GMain.getGMain().step(0.1f);
	}

	/** A tap on the actor, then 2 frames. */
	public static void tap(Actor a) {
		touch(a);
		frames(2);
	}

	/**
	 * A finger's down and up in the middle of the actor. A ClickListener of it that heard a tap
	 * less than 450 ms ago is waited for: sooner, it counts a double tap, which the game ignores.
	 */
	public static void touch(Actor a) {
		for (EventListener l : a.getListeners()) {
			Long last = tapped.get(l);
			if (last != null)
				sleep(last + 450 - System.currentTimeMillis());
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
			if (l instanceof ClickListener)
				tapped.put(l, System.currentTimeMillis());
	}

	/** The last actor added to the layer, or null. */
	public static Actor top(GameLayer layer) {
		Group g = GameStage.getLayer(layer);
		return g.hasChildren() ? g.getChildren().peek() : null;
	}

	/** The last child of the layer of that type, or null. */
	public static <T> T last(GameLayer layer, Class<T> type) {
		T found = null;
		for (Actor a : GameStage.getLayer(layer).getChildren())
			if (type.isInstance(a))
				found = type.cast(a);
		return found;
	}

	/** The child of the group centred at (x, y), or null. */
	public static Actor at(Group group, float x, float y) {
		for (Actor a : group.getChildren())
			if (a.getX(Align.center) == x && a.getY(Align.center) == y)
				return a;
		return null;
	}

	public static void sleep(long ms) {
		try {
			if (ms > 0)
				Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
