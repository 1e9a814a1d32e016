package com.selrelio.teach;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GMain;
import com.selrelio.GameKit;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Teaching;

/** A new game as StartScreen leaves it, with the tutorial on. */
final class TeachKit {

	static void newGame() {
		GameKit.newGame();
		GMain.isTeachJump = false;
		PopUp.springDayActive = true;
		Teaching.readTeach();
	}

	static Group child(Group g, int... path) {
		for (int i : path)
			g = (Group) g.getChildren().get(i);
		return g;
	}
}
