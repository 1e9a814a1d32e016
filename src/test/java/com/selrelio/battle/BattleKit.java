package com.selrelio.battle;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import java.io.File;
import java.nio.file.Files;

import org.mockito.AdditionalAnswers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GMain;
import com.selrelio.GdxTest;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.desktop.DesktopMessage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.GameScreen;

/** Starts a level as the level select does, in a new game saved to a temp dir; frames and taps. */
final class BattleKit {
	static GMain main;
	private static com.badlogic.gdx.Files realFiles;

	static void startLevel(int rank) throws Exception {
		GdxTest.init();
		GMessage.setMessage(new DesktopMessage());
		if (realFiles == null) {
			realFiles = Gdx.files;
		}
		final File dir = Files.createTempDirectory("battle").toFile();
		dir.deleteOnExit();
		com.badlogic.gdx.Files files = mock(com.badlogic.gdx.Files.class, AdditionalAnswers.delegatesTo(realFiles));
		doAnswer(i -> new FileHandle(new File(dir, (String) i.getArgument(0)))).when(files).local(anyString());
		Gdx.files = files;
		main = new GMain();
		main.create();
		GameData.initGameData();
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		GAssetsManager.finishLoading();
		GameLogic.setRank(rank, 1);
		GMain.getGMain().setScreen(new GameScreen(), null);
		for (int i = 0; i < 100 && top(GameLayer.ui) == null; i++) {
			frames(1);
		}
	}

	/** Back to the real files, for the tests that follow. */
	static void end() {
		if (realFiles != null) {
			Gdx.files = realFiles;
		}
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			main.step(0.1f);
		}
	}

	/** Taps the story lines away: the fight starts. */
	static void skipStory() {
		for (int i = 0; i < 10 && GameLogic.getState() == GameLogic.STORY; i++) {
			Actor story = top(GameLayer.top);
			InputEvent e = new InputEvent();
			e.setType(InputEvent.Type.touchDown);
			story.fire(e);
			frames(1);
		}
	}

	/** Frames until the first actor of the class shows on the layer; null if none within 60 s. */
	static <T extends Actor> T waitFor(GameLayer layer, Class<T> type) {
		for (int i = 0; i < 600 && find(layer, type) == null; i++) {
			frames(1);
		}
		return find(layer, type);
	}

	/** A finger's down and up in the middle of the actor, then a frame. */
	static void tap(Actor a) {
		Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
			InputEvent e = new InputEvent();
			e.setType(type);
			e.setStage(a.getStage());
			e.setStageX(p.x);
			e.setStageY(p.y);
			a.fire(e);
		}
		frames(1);
	}

	/** The last actor added to the layer, or null. */
	static Actor top(GameLayer layer) {
		Group g = GameStage.getLayer(layer);
		return g.hasChildren() ? g.getChildren().peek() : null;
	}

	/** The first actor of the class on the layer, or null. */
	static <T extends Actor> T find(GameLayer layer, Class<T> type) {
		for (Actor a : GameStage.getLayer(layer).getChildren()) {
			if (type.isInstance(a)) {
				return type.cast(a);
			}
		}
		return null;
	}
}
