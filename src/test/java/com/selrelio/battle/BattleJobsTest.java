/*
 * Plays level one of a fresh game through BattleKit and GameKit, as a player would, and checks
 * what each outcome leaves on screen and in the saved data. Each test starts its own new game,
 * which clears the records of the one before. The story is tapped away first; after that each
 * frame runs 0.1 s of the fight. Outcomes are found as panel classes on the max, top and ui
 * layers, and buttons by their actor names: sure, receive, pause and close.
 */
package com.selrelio.battle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.selrelio.GameKit;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.ComeBoss;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Revive;
import com.selrelio.gameLogic.group.SlidingGroup;
import com.selrelio.gameLogic.group.StoryGroup;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.GameAlienUp;
import com.selrelio.gameLogic.ui.GameFailure;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.gameLogic.ui.SetUp;

/** The battle jobs as a player plays them: win, lose, revive, pause. */
class BattleJobsTest {

	@Test
	void attackingThroughLevelOneWinsWithThreeStarsAndItsRewards() throws Exception {
		BattleKit.startLevel(0);
		AlienData role = GameData.getAlienData(GameData.getCurrentAlienId());
		// One experience point short of the next level, so the clear's experience levels the role
		// up.
		role.addExp(role.getNextExp() - 1); // the clear levels the role up
		assertNotNull(GameKit.last(GameLayer.top, StoryGroup.class), "the story comes first");
		assertEquals(0, BattleKit.enemies().size);
		BattleKit.skipStory();
		assertEquals(2, BattleKit.enemies().size, "the fight: the first wave comes");
		AttackButton attack = GameKit.last(GameLayer.ui, AttackButton.class);
		boolean combo = false, banner = false, numbers = false, slide = false;
		Group sprite = GameStage.getLayer(GameLayer.sprite);
		// At most 1000 taps with one frame each, stopping as soon as GameSuccess shows.
		for (int i = 0; i < 1000 && GameKit.last(GameLayer.max, GameSuccess.class) == null; i++) {
			// A dropped box is opened and its reward taken with receive; the box gold is part of
			// the total checked below.
			if (sprite.findActor("box") != null) {
				BattleKit.tap(sprite.findActor("box"));
				BattleKit.tap(GameStage.getLayer(GameLayer.max).findActor("receive"));
			}
			BattleKit.tap(attack);
			// Each state shows only for some frames, so the flags gather with |= over the whole
			// fight.
			slide |= GameKit.last(GameLayer.top, SlidingGroup.class) != null;
			combo |= GameAssist.continuous >= 3;
			numbers |= GameLogic.numberUi.getChildren().size > 1;
			// The banner counts only while no enemy is alive, the gap before the boss comes.
			banner |= GameKit.last(GameLayer.ui, ComeBoss.class) != null && BattleKit.enemies().size == 0;
		}
		assertTrue(combo && numbers && banner && slide, "combo counter, numbers, swipe attack, and the boss banner before the boss: " + combo + numbers + slide + banner);
		GameSuccess success = GameKit.last(GameLayer.max, GameSuccess.class);
		assertNotNull(success);
		assertNotNull(success.findActor("star-2"), "clear, hp and time goals: three stars");
		GameAlienUp up = GameKit.last(GameLayer.max, GameAlienUp.class);
		// top gives the last actor added, so the level-up panel was added after GameSuccess.
		assertSame(up, GameKit.top(GameLayer.max), "the role levels up: its panel lies over GameSuccess");
		BattleKit.tap(up.findActor("sure"));
		assertFalse(up.hasParent());
		int gold = GameData.getWealth().getGold();
		BattleKit.tap(success.findActor("sure"));
		// Confirming GameSuccess adds 300 plus the box gold.
		assertEquals(gold + 300 + GameLogic.BOX_GOLD, GameData.getWealth().getGold(), "rank_result gold of level 1 and the boss box");
		assertEquals(3, GameData.getSelectInfo().getStarNum(0, true));
		assertEquals(1, SelectInfo.getSelectIndex(true), "level 2 opens");
		// Up to 10 taps, while a reward panel is still showing.
		for (int i = 0; i < 10 && GameKit.last(GameLayer.max, ReceiveGroup.class) != null; i++)
			BattleKit.tap(GameStage.getLayer(GameLayer.max).findActor("receive")); // the first clear's rewards
		int won = GameData.getWealth().getGold();
		GameKit.frames(5);
		assertTrue(GameKit.screen() instanceof MainScreen, "back to the level select");
		// initGameData reads the records anew; the same gold shows the rewards were written.
		GameData.initGameData();
		assertEquals(won, GameData.getWealth().getGold(), "the rewards are kept after a restart");
	}

	@Test
	void holdingAHalfOfTheMovePadMovesTheRoleThatWayUntilLetGo() throws Exception {
		BattleKit.startLevel(0);
		BattleKit.skipStory();
		Alien alien = BattleKit.alien();
		MoveButton pad = GameKit.last(GameLayer.ui, MoveButton.class);
		int y = (int) pad.getY(Align.center);
		// 20 px inside the pad's right edge, then 20 px inside its left edge.
		for (int x : new int[] { (int) pad.getRight() - 20, (int) pad.getX() + 20 }) { // right, then left
			float from = alien.getX();
			// Touches go to the Stage itself in screen coordinates, which reach the pad only
			// because GdxTest gives the screen a size.
			GameStage.getStage().touchDown(x, y, 0, 0);
			GameKit.frames(5);
			// A point right of the pad's centre must move the role right, and left of it left.
			assertEquals(x > pad.getX(Align.center), alien.getX() > from, "moves to the side held: " + from + " -> " + alien.getX());
			GameStage.getStage().touchUp(x, y, 0, 0);
			from = alien.getX();
			GameKit.frames(3);
			assertEquals(from, alien.getX(), "stops when let go");
		}
	}

	@Test
	void standingStillTheRoleDiesAndRefusingTheReviveShowsGameFailure() throws Exception {
		BattleKit.startLevel(0);
		BattleKit.skipStory();
		// Standing still, the role is killed and the revive panel appears within waitFor's 600
		// frames.
		Revive revive = BattleKit.waitFor(GameLayer.max, Revive.class);
		assertEquals(0, BattleKit.alien().hp);
		for (Actor a : revive.getChildren()) {
			// The first TextureButton not named sure is the one that refuses the revive.
			if (a instanceof TextureButton && !"sure".equals(a.getName())) {
				BattleKit.tap(a); // the close button
				break;
			}
		}
		GameFailure failure = GameKit.last(GameLayer.max, GameFailure.class);
		assertNotNull(failure);
		BattleKit.tap(failure.findActor("sure"));
		GameKit.frames(5);
		assertTrue(GameKit.screen() instanceof MainScreen, "back to the level select");
	}

	@Test
	void theFreeFirstReviveBringsTheRoleBackWithFullHp() throws Exception {
		BattleKit.startLevel(0);
		BattleKit.skipStory();
		Revive revive = BattleKit.waitFor(GameLayer.max, Revive.class);
		// The first revive costs nothing, so sure revives at once with full hp.
		BattleKit.tap(revive.findActor("sure"));
		Alien alien = BattleKit.alien();
		assertEquals(alien.maxHp, alien.hp);
		assertFalse(revive.hasParent());
		// 30 frames are 3 s, enough for the enemies to hurt the role again.
		GameKit.frames(30);
		assertTrue(alien.hp < alien.maxHp, "the fight goes on");
	}

	@Test
	void pauseStopsTheFightContinueResumesItAndBackGoesToTheLevelSelect() throws Exception {
		BattleKit.startLevel(0);
		BattleKit.skipStory();
		GameKit.frames(10);
		Enemy enemy = BattleKit.enemies().first();
		Group ui = GameStage.getLayer(GameLayer.ui);
		BattleKit.tap(ui.findActor("pause"));
		SetUp setUp = GameKit.last(GameLayer.max, SetUp.class);
		assertNotNull(setUp);
		float x = enemy.getX();
		GameKit.frames(10);
		// 10 frames under the pause panel leave the enemy's x unchanged.
		assertEquals(x, enemy.getX(), "paused: the enemies stand");
		BattleKit.tap(setUp.findActor("close"));
		assertFalse(setUp.hasParent());
		GameKit.frames(2);
		// Two frames after close the enemy has moved again.
		assertNotEquals(x, enemy.getX(), "the fight goes on");

		BattleKit.tap(ui.findActor("pause"));
		setUp = GameKit.last(GameLayer.max, SetUp.class);
		for (Actor a : setUp.getChildren()) {
			// The first TouchButton of the pause panel leads back to the level select.
			if (a instanceof TouchButton) {
				BattleKit.tap(a); // back to the level select
				break;
			}
		}
		GameKit.frames(5);
		assertTrue(GameKit.screen() instanceof MainScreen);
		// Leaving the fight clears the pause flag, so the next fight starts unpaused.
		assertFalse(GameLogic.isPause());
	}
}
