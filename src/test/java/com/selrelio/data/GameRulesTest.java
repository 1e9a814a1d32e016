/*
 * Checks the rules of the player's data through AlienData, SkillData, SelectInfo and GameData, on
 * a new game made by DataTestBase before each check. The checks cover exp gains across levels, the
 * level cap of 60, skill rises bounded by the alien level, kept-best stars and chest flags,
 * chapter walking, and the daily gift counter.
 */
package com.selrelio.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.data.SkillData;

/** Rules of the player's data: levelling, skills, stars, chests and day counters. */
class GameRulesTest extends DataTestBase {

	@Test
	void expRaisesSeveralLevelsAndKeepsTheRest() {
		AlienData a = GameData.getAlienData(0);
		int hp = a.getHp(), fighting = a.getFighting();
		// level 1 needs 100, level 2 needs 140, level 3 needs 180 (alien_value.data)
		a.addExp(100 + 140 + 180 + 7);
		assertTrue(a.isUp());
		// 427 exp: 100 reaches level 2, 140 level 3, 180 level 4, and 7 is left over.
		assertEquals(4, a.getLevel());
		assertEquals(7, a.getExp());
		// The cost keeps rising by 40 a level, so level 4 needs 220.
		assertEquals(220, a.getNextExp());
		// Each of the three levels gained adds 60 hp.
		assertEquals(hp + 3 * 60, a.getHp());
		assertTrue(a.getFighting() > fighting);
		a.addExp(10);
		assertFalse(a.isUp(), "isUp tells only about the last gain");
		assertEquals(17, a.getExp());
	}

	@Test
	void levelStopsAtSixty() {
		AlienData a = GameData.getAlienData(1);
		// upLevel20 adds 20 levels: 1 becomes 21.
		a.upLevel20();
		assertEquals(21, a.getLevel());
		a.upLevel20();
		a.upLevel20();
		// Two more calls would reach 61 but stop at 60.
		assertEquals(60, a.getLevel());
		assertTrue(a.isMaxLevel());
		a.upLevel20();
		a.addExp(1000000);
		assertEquals(60, a.getLevel());
		// At the cap, exp is dropped rather than stored.
		assertEquals(0, a.getExp());
		AlienData b = GameData.getAlienData(2);
		b.addExp(10000000);
		assertEquals(60, b.getLevel());
		// A gain that hits the cap still counts as a rise.
		assertTrue(b.isUp());
	}

	@Test
	void skillRisesUpToTheAlienLevelAndCostsMoreEachLevel() {
		AlienData a = GameData.getAlienData(0);
		SkillData s = a.getSkill(0);
		// A skill can rise only while its level is below the alien's level.
		assertFalse(s.isUp(a.getLevel()), "a level 1 skill of a level 1 alien cannot rise");
		a.upLevel20();
		assertTrue(s.isUp(a.getLevel()));
		int cost = s.getNextLevelGold();
		int fighting = a.getFighting();
		s.upLevel();
		// updateData recomputes the fighting value after the skill change.
		a.updateData();
		assertEquals(2, s.getLevel());
		assertTrue(s.getNextLevelGold() > cost);
		assertTrue(a.getFighting() > fighting);
		// 19 more rises take the skill to 21, the alien's level, and it stops.
		for (int i = 2; i < 21; i++) {
			s.upLevel();
		}
		assertFalse(s.isUp(a.getLevel()));
	}

	@Test
	void starsAreNeverLoweredAndChaptersAddThemUp() {
		SelectInfo info = GameData.getSelectInfo();
		info.setStarNum(7, true, 3);
		// A lower score never replaces a higher one.
		info.setStarNum(7, true, 1);
		assertEquals(3, info.getStarNum(7, true));
		info.setStarNum(8, true, 2);
		info.setStarNum(13, true, 3);
		info.setStarNum(14, true, 3);
		info.setStarNum(6, true, 3);
		// With seven levels to a chapter, chapter 1 is indexes 7 to 13: 3 + 2 + 3 = 8, while 6 and
		// 14 fall in chapters 0 and 2.
		assertEquals(8, info.starNum(1, true));
		assertEquals(0, info.starNum(1, false), "elite stars are kept apart");
		assertEquals(0, info.getRewardState(1, 0, true));
		info.setRewardState(1, 0, true);
		assertEquals(1, info.getRewardState(1, 0, true));
		assertEquals(0, info.getRewardState(1, 1, true));
		assertEquals(0, info.getRewardState(1, 0, false));
	}

	@Test
	void selectIndexWalksThroughChapters() {
		for (int i = 0; i < 8; i++) {
			SelectInfo.go(true);
		}
		// Eight steps give index 8, which is chapter 1, child 1 (8 = 7 + 1).
		assertEquals(8, SelectInfo.getSelectIndex(true));
		assertEquals(0, SelectInfo.getSelectIndex(false));
		assertEquals(1, SelectInfo.getSelectChapter(true));
		assertEquals(1, SelectInfo.getSelectChapterChild(true));
		for (int i = 0; i < 50; i++) {
			SelectInfo.go(true);
		}
		// 58 steps in all, yet the index stops at 42, which is chapter 6.
		assertEquals(42, SelectInfo.getSelectSimpleIndex());
		assertEquals(6, SelectInfo.getSelectChapter(true));
		assertEquals(5, SelectInfo.rankToChapter(41));
	}

	@Test
	void closingTheDailyGiftReopensItOnlyOnAnotherDay() {
		int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		// MainUI reopens the gift when the day differs and the count is at most 4
		assertTrue(GameData.getDailyADGiftShowTime() != today && GameData.getDailyADGiftCount() <= 4);
		// A count of 5 is above the reopen limit of 4; closing then resets the count to 0 and
		// stamps today.
		GameData.setDailyADGiftCount(5);
		GameData.setDailyADGiftclose(true);
		assertTrue(GameData.isDailyADGiftclose());
		assertEquals(today, GameData.getDailyADGiftShowTime(), "not again today");
		assertEquals(0, GameData.getDailyADGiftCount(), "a new count for the next day");
		// The close flag and the day survive a save and reload.
		GameData.writeWealth();
		GameData.initGameData();
		assertTrue(GameData.isDailyADGiftclose());
		assertEquals(today, GameData.getDailyADGiftShowTime());
	}
}
