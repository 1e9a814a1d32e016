package com.selrelio.gameLogic.data;

/**
 * One of an alien's four skills: its level and, from skill_hurt.data, the hurt it adds and the
 * gold each level costs. A skill never rises above its alien's level.
 */
public class SkillData {
	int level = 1;
	/** hurt at level 1 and per level above it, gold for level 2 and per level above it */
	final int hurt, hurtUp, gold, goldUp;

	SkillData(int hurt, int hurtUp, int gold, int goldUp) {
		this.hurt = hurt;
		this.hurtUp = hurtUp;
		this.gold = gold;
		this.goldUp = goldUp;
	}

	public int getLevel() {
		return level;
	}

	public int getHurt() {
		return hurt + hurtUp * (level - 1);
	}

	/** Gold the next level costs. */
	public int getNextLevelGold() {
		return gold + goldUp * (level - 1);
	}

	/** True while the skill is below the alien's level (and so below the level cap). */
	public boolean isUp(int alienLevel) {
		return level < alienLevel && level < AlienData.MAX_LEVEL;
	}

	public void upLevel() {
		level++;
	}
}
