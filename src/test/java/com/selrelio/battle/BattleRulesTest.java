/*
 * Checks the fight rules, first as pure GameLogic calls and then in live fights built through
 * BattleKit. The pure calls cover the damage formula, the crit rate over seeded rolls and the two
 * star goals. The live fights are driven by taps and GameKit frames. oneEnemyInReach prepares
 * those fights: it puts the first enemy 60 units to the role's right and stuns every other enemy
 * at x 5000, so only one enemy can act. The combo and swipe checks both start from that setup.
 */
package com.selrelio.battle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GameKit;
import com.selrelio.core.util.GameLayer;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;

/** The rules of the fight: damage, crits, combo reset, star goals, swipe hits. */
class BattleRulesTest {

	@Test
	void damageIsAttackLessDefenceAtLeastOneAndACritDoublesIt() {
		// Attack 100 against defence 40 leaves 60.
		assertEquals(60, GameLogic.hurt(100, 40, false));
		// 30 less 40 is negative, so it is raised to the floor of 1.
		assertEquals(1, GameLogic.hurt(30, 40, false));
		assertEquals(120, GameLogic.hurt(100, 40, true));
		// The fixed seed makes the 10000 rolls repeat from run to run.
		MathUtils.random.setSeed(7);
		int crits = 0;
		for (int i = 0; i < 10000; i++) {
			crits += GameLogic.isCrit() ? 1 : 0;
		}
		// CRIT is read as a percent here: CRIT per cent of 10000 rolls is CRIT * 100 crits, with
		// 300 allowed either way.
		assertEquals(GameLogic.CRIT * 100, crits, 300, "crit chance");
	}

	@Test
	void starGoalsAreSixtyPercentHpAndTwoMinutes() {
		// 600 of 1000 is exactly 60 percent and passes, while 599 falls short.
		assertTrue(GameLogic.hpComplete(600, 1000));
		assertFalse(GameLogic.hpComplete(599, 1000));
		// 120 seconds still meets the time goal, but 120.5 misses it.
		assertTrue(GameLogic.timeComplete(120));
		assertFalse(GameLogic.timeComplete(120.5f));
	}

	/** A fight with one enemy next to the role, the rest gone. */
	private static Enemy oneEnemyInReach() throws Exception {
		BattleKit.startLevel(0);
		BattleKit.skipStory();
		// One frame is stepped before the enemies are read.
		GameKit.frames(1);
		Array<Enemy> enemies = BattleKit.enemies();
		for (int i = 1; i < enemies.size; i++) { // the others stand stunned far away
			enemies.get(i).stun = 1000;
			enemies.get(i).setPosition(5000, 0);
		}
		Enemy enemy = enemies.first();
		Alien alien = BattleKit.alien();
		enemy.setPosition(alien.getX() + 60, alien.getY());
		return enemy;
	}

	@Test
	void hitsRaiseTheComboAndAHitTakenResetsIt() throws Exception {
		Enemy enemy = oneEnemyInReach();
		AttackButton attack = GameKit.last(GameLayer.ui, AttackButton.class);
		enemy.hp = 100000; // no crit streak kills it
		int hp = enemy.hp;
		enemy.cooldown = 100; // it holds its strike while the role hits
		for (int i = 0; i < 3; i++) {
			BattleKit.tap(attack);
			GameKit.frames(4);
		}
		// Three taps, four frames apart, build a combo of 3.
		assertEquals(3, GameAssist.continuous);
		assertTrue(enemy.hp < hp);
		Alien alien = BattleKit.alien();
		enemy.cooldown = 0;
		// Steps one frame at a time until the role first loses hp, for at most 50 frames.
		for (int i = 0; i < 50 && alien.hp == alien.maxHp; i++) {
			GameKit.frames(1);
		}
		// The loss equals one non-crit hit, which shows exactly one strike landed.
		assertEquals(alien.maxHp - GameLogic.hurt(enemy.attack, alien.defence, false), alien.hp);
		assertEquals(0, GameAssist.continuous, "combo reset by the hit taken");
	}

	@Test
	void aSwipeHitsTheEnemiesItsSegmentCrosses() throws Exception {
		Enemy enemy = oneEnemyInReach();
		enemy.setPosition(500, 400);
		int hp = enemy.hp;
		// The enemy stands at (500, 400); a segment at y 200 misses it.
		assertFalse(GameLogic.slidng(420, 200, 580, 200), "above the head");
		// This segment only reaches x 440 and stops short, so hp must be unchanged.
		assertFalse(GameLogic.slidng(420, 330, 440, 330), "short of the body");
		assertEquals(hp, enemy.hp);
		assertTrue(GameLogic.slidng(420, 330, 580, 330), "across the body");
		assertTrue(enemy.hp < hp);
	}

	@Test
	void playedAgainTheLevelStartsItsFirstWaveOnce() throws Exception {
		BattleKit.startLevel(0);
		BattleKit.skipStory();
		BattleKit.startLevel(0); // the shared StoryGroup ends its story twice now
		BattleKit.skipStory();
		// Two enemies means the first wave was spawned once, not twice.
		assertEquals(2, BattleKit.enemies().size);
	}
}
