/*
 * Checks Teaching's guide steps, each given as a group id and a child id. A guide appears on the
 * max layer only for the next step in order, a tap on it closes it, and readTeach restores the
 * saved step. GMain.isTeachJump suppresses every guide. max and t are fetched again after each
 * fresh game.
 */
package com.selrelio.teach;

import static com.selrelio.GameKit.at;
import static com.selrelio.GameKit.open;
import static com.selrelio.GameKit.touch;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GMain;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.SelectRankUI;

/** Job 20: the tutorial's guides come in step order, are saved, and Back x6 skips them. */
class TeachingTest {
	private Group max;
	private Teaching t;

	@BeforeEach
	void newGame() {
		TeachKit.newGame();
		max = GameStage.getLayer(GameLayer.max);
		t = Teaching.getTeaching();
	}

	@Test
	void aNewGameGuidesFromTheMainScreen() {
		open(0);
		assertEquals(1, max.getChildren().size, "the first guide");
		assertEquals(1, Teaching.getChildId());
		touch(max.getChildren().first());
		// (684, 426) on the main screen is the entrance to the levels.
		touch(at(MainUI.getMainUI(), 684, 426)); // enter the levels
		assertTrue(SelectRankUI.getSelectRankUI().isVisible());
		assertEquals(1, max.getChildren().size, "the level select's guide");
		assertEquals(2, Teaching.getChildId());

		Teaching.readTeach(); // a restart
		open(0);
		assertEquals(0, max.getChildren().size, "the main screen's step is done");
		assertEquals(2, Teaching.getChildId());
	}

	@Test
	void guidesFollowTheStepOrderAndAreSaved() {
		// Step (1, 2) is ignored until (1, 1) has been taken.
		t.checkTeach(1, 2);
		assertEquals(0, max.getChildren().size, "not the next step");
		t.checkTeach(1, 1);
		assertEquals(1, max.getChildren().size);
		assertEquals(1, Teaching.getChildId());
		// While a guide is showing, a later step is not taken.
		t.checkTeach(1, 2);
		assertEquals(1, Teaching.getChildId(), "the guide is still showing");
		touch(max.getChildren().first());
		assertEquals(0, max.getChildren().size, "a tap closes the guide");
		t.checkTeach(1, 2);
		touch(max.getChildren().first());

		// GameSuccess checks four steps in a row: only the next one is taken.
		t.checkTeach(1, 8);
		t.checkTeach(4, 19);
		t.checkTeach(2, 9);
		t.checkTeach(5, 20);
		assertEquals(1, Teaching.getGroudId());
		assertEquals(8, Teaching.getChildId());

		// A restart goes on from the saved step.
		Teaching.groudId = 0;
		Teaching.readTeach();
		assertEquals(1, Teaching.getGroudId());
		assertEquals(8, Teaching.getChildId());
		t.checkTeach(1, 1);
		assertEquals(8, Teaching.getChildId(), "no step goes back");
	}

	@Test
	void lastGuideEndsTheTutorial() {
		// The twelve steps are taken in order, and each guide is tapped away before the next
		// check.
		int[][] steps = { { 1, 1 }, { 1, 2 }, { 1, 8 }, { 2, 9 }, { 3, 11 }, { 4, 14 }, { 4, 15 }, { 4, 18 },
				{ 4, 19 }, { 5, 20 }, { 6, 22 }, { 8, 25 } };
		for (int[] s : steps) {
			t.checkTeach(s[0], s[1]);
			assertEquals(s[1], Teaching.getChildId());
			touch(max.getChildren().first());
		}
		// After the last guide the child id reads 28, and checking (8, 25) again shows no guide.
		assertEquals(28, Teaching.getChildId());
		t.checkTeach(8, 25);
		assertEquals(0, max.getChildren().size);
	}

	@Test
	void teachJumpSkipsTheTutorial() {
		GMain.isTeachJump = true;
		// With the jump flag set, no guide appears and the child id stays 0.
		t.checkTeach(1, 1);
		assertEquals(0, max.getChildren().size);
		assertEquals(0, Teaching.getChildId());
	}
}
