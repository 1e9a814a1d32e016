package com.selrelio.gameLogic.act.enemy;

/**
 * The states of a monster; each name is the animation of the monster skeleton.
 */
public enum EnemyState {
	idle, run, attack1, hurt, die
}
