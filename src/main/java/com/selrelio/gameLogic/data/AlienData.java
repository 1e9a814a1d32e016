package com.selrelio.gameLogic.data;

/**
 * One alien (id 0 to 4): unlocked or not, level 1 to 60, exp toward the next level, four skills,
 * and hp, attack, defence and fighting power that follow from level and skills
 * (alien_value.data, skill_hurt.data).
 */
public class AlienData {
	public static final int MAX_LEVEL = 60;

	/** hp, attack, defence at level 1 and their gain per level */
	private final int[] base, up;
	boolean unlock;
	int level = 1;
	int exp;
	final SkillData[] skills;
	private boolean isUp;
	private int hp, attack, defence, fighting;

	AlienData(int[] base, int[] up, SkillData[] skills) {
		this.base = base;
		this.up = up;
		this.skills = skills;
		updateData();
	}

	public boolean isUnlock() {
		return unlock;
	}

	public void unlock() {
		unlock = true;
	}

	public void lock() {
		unlock = false;
	}

	public int getLevel() {
		return level;
	}

	public int getExp() {
		return exp;
	}

	/** Exp needed to reach the next level from the current one. */
	public int getNextExp() {
		return GameData.expBase + GameData.expStep * (level - 1);
	}

	public boolean isMaxLevel() {
		return level >= MAX_LEVEL;
	}

	/** Whether the last addExp raised the level. */
	public boolean isUp() {
		return isUp;
	}

	/** Adds exp, levelling up as often as it reaches the next level; exp stops at the level cap. */
	public void addExp(int add) {
		isUp = false;
		exp += add;
		while (!isMaxLevel() && exp >= getNextExp()) {
			exp -= getNextExp();
			level++;
			isUp = true;
		}
		if (isMaxLevel()) {
			exp = 0;
		}
		updateData();
	}

	/** Twenty levels at once (no further than the cap), exp kept. */
	public void upLevel20() {
		level = Math.min(MAX_LEVEL, level + 20);
		if (isMaxLevel()) {
			exp = 0;
		}
		updateData();
	}

	public SkillData getSkill(int i) {
		return skills[i];
	}

	/** Works out hp, attack, defence and fighting from level and skills; call after a skill rises. */
	public void updateData() {
		hp = base[0] + up[0] * (level - 1);
		attack = base[1] + up[1] * (level - 1);
		defence = base[2] + up[2] * (level - 1);
		int hurt = 0;
		for (SkillData s : skills) {
			hurt += s.getHurt();
		}
		fighting = hp / 10 + attack * 2 + defence * 2 + hurt;
	}

	public int getHp() {
		return hp;
	}

	public int getAttack() {
		return attack;
	}

	public int getDefence() {
		return defence;
	}

	public int getFighting() {
		return fighting;
	}
}
