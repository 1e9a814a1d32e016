/*
 * Walks the three entries of GifLeft from the main screen of a new game with the tutorial on.
 * Child 0 opens Bulletin, child 1 opens NewYear and child 2 opens Recharge, each on the ui layer.
 * Buttons inside the panels are picked by child index, so a layout change in a panel moves the
 * indexes used here.
 */
package com.selrelio.teach;

import static com.selrelio.GameKit.open;
import static com.selrelio.GameKit.touch;
import static com.selrelio.teach.TeachKit.child;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.ActivityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.ui.Bulletin;
import com.selrelio.gameLogic.ui.NewYear;
import com.selrelio.gameLogic.ui.Recharge;
import com.selrelio.gameLogic.ui.SelectRankUI;
import com.selrelio.gameLogic.ui.components.GifLeft;
import com.selrelio.tools.PayItem;

/** Job 19: GifLeft's entries open the notice board, the yearly activity and the recharge rewards. */
class GifLeftTest {

	@BeforeAll
	static void start() {
		TeachKit.newGame();
		open(0);
	}

	@Test
	void entriesOpenTheirPanels() throws Exception {
		Group ui = GameStage.getLayer(GameLayer.ui);
		GifLeft left = GifLeft.getGifLeft();
		// The notice board entry shows on the main screen and hides while the level select is
		// visible; setMain(true) is called before the entry is touched.
		assertTrue(left.hasParent() && left.getChildren().get(0).isVisible(), "on the main screen");
		SelectRankUI.getSelectRankUI().setVisible(true);
		assertFalse(left.getChildren().get(0).isVisible(), "no notice board on the level select");
		left.setMain(true);

		// Notice board: arrows turn the pages, OK closes it.
		touch(left.getChildren().get(0));
		Bulletin bulletin = Bulletin.getBulletin();
		assertSame(ui, bulletin.getParent());
		Group panel = (Group) bulletin.getChildren().peek();
		touch(panel.getChildren().get(4));
		touch(panel.getChildren().get(5));
		assertNull(bulletin.getParent());

		// Yearly activity: counters 0 and 1 above 0 make rows 0, 3 and 4 claimable, not row 1.
		ActivityData a = GameData.getActivityData();
		// Adding the negative of each of counters 0 to 3 brings them to 0, so only the two set
		// below decide which rows are claimable.
		for (int i = 0; i < 4; i++)
			a.addActivity(i, -a.getActivity(i));
		a.addActivity(0, 1);
		a.addActivity(1, 1);
		touch(left.getChildren().get(1));
		NewYear newYear = NewYear.getNewYear();
		assertSame(ui, newYear.getParent());
		// The child path 5, 0 leads from the panel to the row list, and child 2 of each row is its
		// claim button.
		Group content = child((Group) newYear.getChildren().peek(), 5, 0);
		Actor row0 = child(content, 0).getChildren().get(2);
		assertTrue(row0.isVisible());
		assertTrue(child(content, 3).getChildren().get(2).isVisible());
		assertFalse(child(content, 1).getChildren().get(2).isVisible());
		// A point inside the clipping parent but over no visible row hits nothing.
		assertNull(content.getParent().hit(100, 300, true), "rows scrolled out of the clip take no tap");
		int gold = GameData.getGold();
		touch(row0);
		// Claiming row 0 pays 5000 gold and takes counter 0 from 1 back to 0.
		assertEquals(gold + 5000, GameData.getGold());
		assertEquals(0, a.getActivity(0));
		assertFalse(row0.isVisible(), "claimed: counter 0 is spent");

		// Recharge: a reached total is claimable once, then shows claimed.
		PayItem.readGiftGet(new DataInputStream(new ByteArrayInputStream(new byte[24])));
		// A paid total of 3000 reaches reward 0, which pays 15000 gold; the assertion below checks
		// it starts unclaimed.
		PayItem.addPayMoney(3000);
		touch(left.getChildren().get(2));
		Recharge recharge = Recharge.getRecharge();
		assertSame(ui, recharge.getParent());
		panel = (Group) recharge.getChildren().peek();
		Actor claim = panel.getChildren().get(1);
		assertFalse(PayItem.isReceive(0));
		gold = GameData.getGold();
		touch(claim);
		assertEquals(gold + 15000, GameData.getGold());
		assertTrue(PayItem.isReceive(0));
		// Claiming removes the button from the panel.
		assertNull(claim.getParent());
		GameData.initGameData(); // a restart reads the claim back
		// initUI rebuilds the panel from the reloaded claim state, so child 1 is now text instead
		// of a button Group.
		recharge.initUI();
		panel = (Group) recharge.getChildren().peek();
		assertFalse(panel.getChildren().get(1) instanceof Group, "claimed: text, no button");
	}
}
