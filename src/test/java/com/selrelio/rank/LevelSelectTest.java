/*
 * Runs the level select (SelectRankUI) on one game built once, with GameKit.newData giving fresh
 * progress before each test. Progress is set straight in SelectInfo: go(true) advances normal
 * mode, go(false) advances elite, and setStarNum sets stars. open then rebuilds the screen, and
 * the helpers walk SelectRankUI's children to a mode's strip and a level icon in it. The checks
 * cover which levels start a battle, what each icon shows, paging chapters per mode, and the
 * chapter chests that open at star totals and stay claimed after a reload.
 */
package com.selrelio.rank;

import static com.selrelio.GameKit.frames;
import static com.selrelio.GameKit.tap;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GMain;
import com.selrelio.GameKit;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.GameScreen;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.SelectRankUI;
import com.selrelio.gameLogic.ui.components.RankIcon;
import com.selrelio.gameLogic.ui.components.RankRewardGroup;
import com.selrelio.gameLogic.ui.components.SlideRank;

/** Job 14: the level select picks levels by mode and chapter and hands out the chapter chests. */
class LevelSelectTest {
	static GMain main;

	@BeforeAll
	static void start() {
		main = GameKit.newGame();
	}

	/** A new game before each test. */
	@BeforeEach
	void newGame() {
		GameKit.newData();
	}

	static SelectRankUI open() {
		// setSimple(true) makes each open start on the normal-mode strip.
		SelectRankUI.getSelectRankUI().setSimple(true);
		GameKit.open(1);
		return SelectRankUI.getSelectRankUI();
	}

	/** The strip of a mode: SelectRankUI adds the elite one first. */
	static SlideRank strip(boolean simple) {
		Array<SlideRank> s = new Array<SlideRank>();
		for (Actor a : SelectRankUI.getSelectRankUI().getChildren())
			if (a instanceof SlideRank)
				s.add((SlideRank) a);
		// The panel holds two strips: index 1 is normal mode and index 0 is elite.
		return s.get(simple ? 1 : 0);
	}

	static RankIcon icon(boolean simple, int rank) {
		// The strip's first child holds the icons in level order; the test walks 42 of them, six
		// chapters of seven.
		return (RankIcon) ((Group) strip(simple).getChildren().first()).getChildren().get(rank);
	}

	static void stars(int chapter, int total) {
		// Fills the chapter's seven levels in order, three stars each, until the total runs out: a
		// total of 8 gives 3, 3 and 2 on levels chapter*7, +1 and +2.
		for (int i = 0; i < 7 && total > 0; i++, total -= 3)
			GameData.getSelectInfo().setStarNum(chapter * 7 + i, true, Math.min(3, total));
	}

	@Test
	void tappingAnOpenLevelStartsItsBattle() {
		for (int i = 0; i < 3; i++)
			SelectInfo.go(false);
		open();
		tap(icon(true, 1));
		assertTrue(GameKit.screen() instanceof MainScreen, "a locked level does not start");
		tap(icon(true, 0));
		assertTrue(GameKit.screen() instanceof GameScreen);
		assertEquals(0, GameLogic.getRank());
		// The rank type is 1 for normal mode; elite gives 2.
		assertEquals(1, GameLogic.getRankType());

		open();
		tap(SelectRankUI.getSelectRankUI().findActor("SwitchPattern"));
		assertTrue(strip(false).isVisible() && !strip(true).isVisible());
		tap(icon(false, 3));
		assertEquals(3, GameLogic.getRank());
		assertEquals(2, GameLogic.getRankType(), "elite");
	}

	@Test
	void openCurrentAndStarsFollowTheProgress() {
		// Nine normal steps open levels 0 to 9, with level 9 the current one.
		for (int i = 0; i < 9; i++)
			SelectInfo.go(true);
		GameData.getSelectInfo().setStarNum(4, true, 2);
		open();
		for (int rank = 0; rank < 42; rank++) {
			RankIcon icon = icon(true, rank);
			assertEquals(rank <= 9, icon.findActor("numSprite").isVisible(), "open " + rank);
			// the current level shows no stars yet
			assertEquals(rank < 9, icon.findActor("starBg3") != null, "stars shown " + rank);
		}
		// Level 4 was given 2 stars, so starAf2 exists and starAf3 does not.
		assertNotNull(icon(true, 4).findActor("starAf2"));
		assertNull(icon(true, 4).findActor("starAf3"));
		assertTrue(icon(false, 0).findActor("numSprite").isVisible());
		assertFalse(icon(false, 1).findActor("numSprite").isVisible(), "elite keeps its own progress");
		// The second pass, after clearParticle and a new open, checks that the current level's
		// flag particle is made again.
		for (int shown = 0; shown < 2; shown++) {
			frames(5);
			boolean flag = false;
			for (Actor a : icon(true, 9).getChildren())
				flag |= a instanceof GameParticle;
			assertTrue(flag, "the current level's flag, also after a level start freed it");
			RankIcon.clearParticle();
			open();
		}
	}

	@Test
	void arrowsPageSixChaptersAndEachModeKeepsItsChapter() {
		SelectRankUI ui = open();
		SlideRank simple = strip(true);
		// Children 3 and 4 are the left and right arrows; at chapter 0 only the right one shows.
		Actor left = ui.getChildren().get(3), right = ui.getChildren().get(4);
		assertFalse(left.isVisible());
		assertTrue(right.isVisible());
		// goRight on the strip itself leaves selectSimpleChapter at 0; the arrow taps are what
		// move it.
		simple.goRight();
		assertEquals(0, SelectInfo.selectSimpleChapter);
		for (int i = 0; i < 5; i++)
			tap(right);
		simple.goLeft();
		frames(5);
		assertEquals(5, SelectInfo.selectSimpleChapter);
		assertFalse(right.isVisible());
		assertTrue(left.isVisible());
		// Each chapter is 848 wide, so chapter 5 puts the icon row at x = -4240.
		assertEquals(-5 * 848, simple.getChildren().first().getX(), 1);
		tap(left);
		assertEquals(4, SelectInfo.selectSimpleChapter);
		// Elite keeps its own chapter 0 with the left arrow hidden; switching back restores normal
		// chapter 4 at -3392.
		tap(ui.findActor("SwitchPattern"));
		assertEquals(0, SelectInfo.selectEliteChapter);
		assertFalse(left.isVisible());
		tap(ui.findActor("SwitchPattern"));
		frames(5);
		assertEquals(4, SelectInfo.selectSimpleChapter);
		assertEquals(-4 * 848, simple.getChildren().first().getX(), 1);
	}

	@Test
	void eliteProgressIntoTheNextChapterMovesTheEliteChapterOnly() {
		for (int i = 0; i < 7; i++)
			SelectInfo.go(false);
		open();
		// Seven elite steps make level 7 current, which is chapter 1 at seven levels per chapter;
		// normal mode stays at chapter 0.
		assertEquals(1, SelectInfo.selectEliteChapter);
		assertEquals(0, SelectInfo.selectSimpleChapter);
	}

	@Test
	void chestsOpenAt9_15_21StarsAndAClaimIsKept() {
		Group reward = null;
		RankRewardGroup group = RankRewardGroup.getRankRewardGroup();
		// Each pair is a star total and the number of chests it opens; 9, 15 and 21 are the
		// thresholds, so 8 stars open none and 9 open one.
		int[][] open = { { 8, 0 }, { 9, 1 }, { 14, 1 }, { 15, 2 }, { 20, 2 }, { 21, 3 } };
		for (int[] o : open) {
			stars(0, o[0]);
			reward = open().findActor("RankReward");
			for (int chest = 0; chest < 3; chest++) {
				// Chest c is child c+1 of RankReward; an open chest puts RankRewardGroup on stage,
				// and it is removed after each check.
				tap(reward.getChildren().get(chest + 1));
				assertEquals(chest < o[1], group.hasParent(), o[0] + " stars, chest " + chest);
				group.remove();
			}
		}

		// Chest 0's reward comes from task config 2, task (1, 1); the test treats what == 0 as
		// gold and any other value as diamonds.
		Array<DefaultData> data = EntityData.getTaskconfig(2).getTask(1, 1).getData();
		int what = data.first().what, value = data.first().intValue;
		int before = what == 0 ? GameData.getGold() : GameData.getDiamond();
		// The loop left 21 stars, so chest 0 is open.
		tap(reward.getChildren().get(1));
		assertSame(GameStage.getLayer(GameLayer.ui), group.getParent());
		tap(group.findActor("getButton"));
		assertFalse(group.hasParent());
		assertEquals(before + value, what == 0 ? GameData.getGold() : GameData.getDiamond());
		GameData.initGameData();
		assertEquals(1, GameData.getSelectInfo().getRewardState(0, 0, true), "claimed after a restart");
		reward = open().findActor("RankReward");
		tap(reward.getChildren().get(1));
		assertFalse(group.hasParent(), "a claimed chest stays shut");
	}
}
