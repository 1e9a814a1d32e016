package com.selrelio.teach;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.GMain;
import com.selrelio.GdxTest;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.desktop.DesktopMessage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.MainUI;

/** A new game driven through GMain, as StartScreen leaves it; frames and taps. */
final class TeachKit {
	static GMain main;

	static void newGame() {
		GdxTest.init();
		GMessage.setMessage(new DesktopMessage());
		main = new GMain();
		main.create();
		for (FileHandle f : Gdx.files.local("").list())
			if (f.name().startsWith("sg_game_act_"))
				f.delete();
		GameData.initGameData();
		GMain.isTeachJump = false;
		PopUp.springDayActive = true;
		Teaching.readTeach();
	}

	/** A new MainScreen showing MainUI (0) or the level select (1). */
	static void open(int mainPanel) {
		MainScreen.setMain(mainPanel);
		main.setScreen(new MainScreen(), null);
		main.step(0.1f);
		for (int i = 0; i < 300 && MainUI.getMainUI().getStage() != GameStage.getStage(); i++)
			main.step(0.1f);
		main.step(0.1f);
	}

	/** A finger's down and up in the middle of the actor. */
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
	}

	static Group child(Group g, int... path) {
		for (int i : path)
			g = (Group) g.getChildren().get(i);
		return g;
	}

	static Group layer(GameLayer layer) {
		return GameStage.getLayer(layer);
	}
}
