/*
 * Drives the growth panels by taps on one game, started once by MainKit.start. ExpUp spends exp
 * books or diamonds on a role, SkillUpUI spends gold on a skill, and RoleUI switches roles and
 * opens both. Each test sets up its case by changing GameData directly (book counts, gold,
 * diamonds, locks). It then checks the in-memory values and, after GameData.initGameData reloads
 * them, what was saved. progress folds level and exp into one number so that a gain can be
 * asserted across a level-up. Panels are fetched through static getters and closed at a test's end
 * so the next test finds them off stage.
 */
package com.selrelio.main;

import static com.selrelio.GameKit.*;
import static com.selrelio.main.MainKit.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SkillData;
import com.selrelio.gameLogic.ui.ExpUp;
import com.selrelio.gameLogic.ui.GameAlienUp;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.RoleUI;
import com.selrelio.gameLogic.ui.SkillUpUI;
import com.selrelio.gameLogic.ui.TowSure;

/** Jobs 5, 6 and 7: exp books (ExpUp), skill upgrade (SkillUpUI) and the role screen (RoleUI). */
class GrowthTest {

	@BeforeAll
	static void begin() {
		start();
	}

	/** Level and exp in one number that only grows. */
	static long progress(AlienData a) {
		// Level counts in millions so a level-up that resets exp still compares greater: level 3
		// with exp 900 is 3000900, and level 4 with exp 0 is 4000000. This holds while exp stays
		// below 1000000.
		return a.getLevel() * 1000000L + a.getExp();
	}

	static void setDiamonds(int n) {
		// addDiamond takes a difference, so adding n minus the current count leaves exactly n.
		GameData.getWealth().addDiamond(n - GameData.getDiamond());
	}

	static ExpUp openExpUp(int id) {
		GameData.getAlienData(id).unlock();
		ExpUp up = ExpUp.getExpUp();
		up.initUI(id);
		// Putting the panel on the sprite layer lets taps reach it without opening it from MainUI.
		GameStage.addToLayer(GameLayer.sprite, up);
		return up;
	}

	@Test
	void aBookGivesExpAndALevelUpShowsTheGains() {
		GameData.setCurrentAlien(0);
		open(0);
		// This MainUI button opens ExpUp for the current role, role 0.
		tap(MainUI.getMainUI().findActor("角色升级"));
		ExpUp up = ExpUp.getExpUp();
		assertTrue(up.hasParent());
		AlienData a = GameData.getAlienData(0);
		ExpBook book = GameData.getExpBooks().get(2);
		book.setNumber(3);
		int level = a.getLevel();
		// Taps book 2's button until the level changes; with 3 books set, the count left
		// afterwards shows at least one book was spent.
		while (a.getLevel() == level) // each book gives exp until a level is gained
			tap(up.findActor("button2"));
		assertTrue(book.getNumber() < 3);
		assertTrue(GameAlienUp.getGameAlienUp().hasParent(), "the level-up panel");
		level = a.getLevel();
		int books = book.getNumber();
		// initGameData reloads from storage, so matching level and book count show each tap saved
		// both.
		GameData.initGameData();
		assertEquals(level, GameData.getAlienData(0).getLevel(), "saved");
		assertEquals(books, GameData.getExpBooks().get(2).getNumber());
	}

	@Test
	void booksFirstThenDiamondsThenTheDiamondPack() {
		ExpUp up = openExpUp(3);
		AlienData a = GameData.getAlienData(3);
		ExpBook book = GameData.getExpBooks().get(0);
		// One book owned and diamonds equal to its price let three taps walk the payment paths in
		// order: book, then diamonds, then neither.
		int cost = book.getBuyDiamond();
		book.setNumber(1);
		setDiamonds(cost);
		long p = progress(a);
		tap(up.findActor("button0"));
		assertEquals(0, book.getNumber());
		assertEquals(cost, GameData.getDiamond(), "a book owned is used first");
		assertTrue(progress(a) > p);
		p = progress(a);
		tap(up.findActor("button0"));
		assertEquals(0, GameData.getDiamond(), "no book: diamonds pay, the exact price is enough");
		assertTrue(progress(a) > p);
		p = progress(a);
		tap(up.findActor("button0"));
		assertEquals(p, progress(a), "neither: nothing is given");
		assertEquals(0, GameData.getDiamond());
		up.close();
	}

	@Test
	void aRowWithBooksShowsItsTipAndTheThirdRowsTipAlwaysShows() {
		GameData.getExpBooks().get(0).setNumber(2);
		GameData.getExpBooks().get(1).setNumber(0);
		GameData.getExpBooks().get(2).setNumber(0);
		ExpUp up = openExpUp(2);
		Array<Actor> tips = new Array<Actor>();
		// Child 1 of the panel holds the rows; the tips are its unnamed TextureActors, in row
		// order.
		for (Actor a : ((Group) up.getChildren().get(1)).getChildren())
			if (a instanceof TextureActor && a.getName() == null)
				tips.add(a);
		assertEquals(3, tips.size, "the tips are drawn in the panel");
		// With book counts 2, 0 and 0, row 0 shows its tip because it has books, row 1 hides its
		// tip, and row 2 shows its tip anyway.
		assertTrue(tips.get(0).isVisible());
		assertFalse(tips.get(1).isVisible());
		assertTrue(tips.get(2).isVisible());
		up.close();
	}

	@Test
	void atLevel60TheBooksAreKept() {
		AlienData a = GameData.getAlienData(4);
		// Three calls of upLevel20 reach the level cap, which is checked below as 60.
		for (int i = 0; i < 3; i++)
			a.upLevel20();
		assertTrue(a.isMaxLevel());
		ExpUp up = openExpUp(4);
		ExpBook book = GameData.getExpBooks().get(1);
		book.setNumber(2);
		tap(up.findActor("button1"));
		// At the cap the tap spends nothing, so the count stays 2 and the level stays 60.
		assertEquals(2, book.getNumber());
		assertEquals(60, a.getLevel());
		up.close();
	}

	@Test
	void skillUpgradeTakesItsPriceAndEachRefusalItsPath() {
		AlienData a = GameData.getAlienData(0);
		// Role 1 is locked so the second half can reach it with the right arrow and test the
		// locked path.
		GameData.getAlienData(1).lock();
		GameData.setCurrentAlien(0);
		open(0);
		tap(MainUI.getMainUI().findActor("技能升级"));
		SkillUpUI ui = SkillUpUI.getSkillUpUI();
		assertTrue(ui.hasParent());
		// Selects skill 2, the skill the up button then upgrades.
		tap(ui.findActor("skill2"));
		SkillData s = a.getSkill(2);
		// The role is raised 20 levels at a time until isUp allows the next skill level.
		while (!s.isUp(a.getLevel()))
			a.upLevel20();
		int level = s.getLevel(), price = s.getNextLevelGold(), fighting = a.getFighting();
		// Gold is set one below the price (for example, price 500 leaves 499), so the first up is
		// refused; one more gold is the exact price, and the upgrade then leaves 0.
		GameData.getWealth().addGold(price - 1 - GameData.getGold());
		tap(ui.findActor("up"));
		assertEquals(level, s.getLevel(), "one gold short");
		GameData.getWealth().addGold(1);
		tap(ui.findActor("up"));
		assertEquals(level + 1, s.getLevel(), "the exact price is enough");
		assertEquals(0, GameData.getGold());
		assertTrue(a.getFighting() > fighting);

		// With plenty of gold, the later refusals can only come from the lock or the role's level.
		GameData.getWealth().addGold(1000000);
		SkillData s1 = GameData.getAlienData(1).getSkill(0);
		int level1 = s1.getLevel();
		tap(ui.findActor("right")); // role 1, locked
		tap(ui.findActor("skill0"));
		tap(ui.findActor("up"));
		assertEquals(level1, s1.getLevel(), "a locked role learns nothing");
		GameData.getAlienData(1).unlock(); // unlocked at level 1: no skill may pass it
		tap(ui.findActor("up"));
		assertEquals(level1, s1.getLevel(), "the role's level is too low");
		GameData.getAlienData(1).lock();
		tap(ui.findActor("close"));
		assertFalse(ui.hasParent());
	}

	@Test
	void roleScreenSwitchesRolesAndOpensBothUpgrades() {
		GameData.getAlienData(1).lock();
		GameData.setCurrentAlien(0);
		open(0);
		tap(MainUI.getMainUI().findActor("角色"));
		RoleUI role = RoleUI.getRoleUI();
		assertTrue(role.hasParent());
		assertFalse(role.findActor("battle").isVisible(), "no go-to-battle from MainUI");
		tap(role.findActor("right")); // role 1 is locked: no skill panel
		// Role 1 is locked, so skillUp leaves SkillUpUI off the stage.
		tap(role.findActor("skillUp"));
		assertFalse(SkillUpUI.getSkillUpUI().hasParent());
		tap(role.findActor("left"));
		tap(role.findActor("skillUp"));
		SkillUpUI skill = SkillUpUI.getSkillUpUI();
		assertTrue(skill.hasParent());
		tap(skill.findActor("close"));
		// Closing SkillUpUI returns to RoleUI, which is still shown.
		assertTrue(role.hasParent() && role.isVisible());
		tap(role.findActor("up"));
		assertTrue(ExpUp.getExpUp().hasParent());
		ExpUp.getExpUp().close();

		AlienData a = GameData.getAlienData(0);
		int level = a.getLevel();
		// oneKeyUp goes to the platform's billing; with no payment made, the level is unchanged.
		tap(role.findActor("oneKeyUp"));
		frames(5); // billing answers unpaid
		assertEquals(level, a.getLevel());
		System.setProperty("game.multiPag", "0"); // package A confirms first, in TowSure
		try {
			tap(role.findActor("oneKeyUp"));
		} finally {
			System.clearProperty("game.multiPag");
		}
		// Under that property, the tap first shows TowSure on the top layer; after sure, billing
		// still ends unpaid, so the panel closes and the level stays. The finally block clears the
		// property so later taps take the default path.
		TowSure sure = TowSure.getTowSure();
		assertSame(GameStage.getLayer(GameLayer.top), sure.getParent());
		tap(sure.findActor("sure"));
		frames(5);
		assertFalse(sure.hasParent());
		assertEquals(level, a.getLevel());
		tap(role.findActor("close"));
		assertFalse(role.hasParent());
	}
}
