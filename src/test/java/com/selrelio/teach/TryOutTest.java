/*
 * Checks the try-out of role 1 through the stages kept by Teaching. Clearing the second level
 * gives stage 1, and the try window then unlocks role 1 and gives stage 2. Clearing the fourth
 * level locks role 1 again at stage 3, and TryEnd saves stage 4. Also checks that the newbie box
 * and holiday gift flags survive readTeach. Windows are found as the last ReceiveGroup on the ui
 * layer, and the receive button is child 1 of the window shown.
 */
package com.selrelio.teach;

import static com.selrelio.GameKit.open;
import static com.selrelio.GameKit.touch;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.pak.PAK_ASSETS;

/** Job 20: the role 1 try-out stages, the newbie box and the holiday gift flags. */
class TryOutTest {
	private Group ui;

	@BeforeEach
	void newGame() {
		TeachKit.newGame();
		ui = GameStage.getLayer(GameLayer.ui);
	}

	/** The window the ReceiveGroup shows now, and its receive button. */
	private Group receiveButton() {
		// The last ReceiveGroup in child order wins; if there is none, rg stays null and the test
		// fails on it.
		ReceiveGroup rg = null;
		for (Actor a : ui.getChildren())
			if (a instanceof ReceiveGroup)
				rg = (ReceiveGroup) a;
		Receive r = (Receive) rg.getChildren().peek();
		return (Group) r.getChildren().get(1);
	}

	@Test
	void tryOutFollowsTheClearedLevels() {
		win(0);
		win(1); // the second level cleared
		assertEquals(1, Teaching.getTryOut());
		// With the spring flag off, the level select offers the try window.
		PopUp.springDayActive = false;
		open(1);
		touch(receiveButton()); // the try window
		assertTrue(GameData.getAlienData(1).isUnlock());
		assertEquals(2, Teaching.getTryOut());
		win(2);
		assertTrue(GameData.getAlienData(1).isUnlock());
		win(3); // the fourth: the trial is over
		assertFalse(GameData.getAlienData(1).isUnlock());
		assertEquals(3, Teaching.getTryOut());
	}

	/** The first clear of a simple level, as GameLogic ends it (after the level select made the chests' shine). */
	private void win(int rank) {
		GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1, 10);
		// Level difficulty 1 is passed to setRank, and GameSuccess.initUI then runs the
		// end-of-level logic.
		GameLogic.setRank(rank, 1);
		new GameSuccess().initUI();
	}

	@Test
	void tryWindowUnlocksRoleOneAtStageOne() {
		// Locking role 1 first means the unlock seen afterwards comes from the window.
		GameData.getAlienData(1).lock();
		PopUp.springDayActive = false;
		Teaching.popActivityGif();
		assertEquals(0, ui.getChildren().size, "stage 0: nothing offered");
		Teaching.nextTryOut();
		assertEquals(1, Teaching.getTryOut());
		Teaching.popActivityGif();
		touch(receiveButton());
		assertTrue(GameData.getAlienData(1).isUnlock());
		assertEquals(2, Teaching.getTryOut());
		Teaching.readTeach();
		assertEquals(2, Teaching.getTryOut(), "saved");
		// TryEnd is saved as stage 4, which readTeach reads back.
		Teaching.TryEnd();
		Teaching.readTeach();
		assertEquals(4, Teaching.getTryOut());
	}

	@Test
	void giftsAreOfferedUntilTaken() {
		assertFalse(Teaching.isGifBuy());
		// PopUp.success(3) marks the newbie box as bought, and the flag is still set after
		// readTeach.
		PopUp.success(3);
		Teaching.readTeach();
		assertTrue(Teaching.isGifBuy(), "newbie box bought, also after a restart");

		Teaching.popActivityGif();
		// The second call offers nothing, so one window shows.
		Teaching.popActivityGif();
		assertEquals(1, ui.getChildren().size, "the holiday gift once a run");
		int gold = GameData.getGold();
		touch(receiveButton());
		// Taking the holiday gift pays 20000 gold and is saved, so after readTeach it is not
		// offered again.
		assertEquals(gold + 20000, GameData.getGold());
		Teaching.readTeach();
		Teaching.popActivityGif();
		assertEquals(0, ui.getChildren().size, "taken: not offered again");
	}
}
