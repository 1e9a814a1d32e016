package com.selrelio.gameLogic.act.alien;

/**
 * The states of a role; each name is the animation of the hero skeleton.
 */
public enum AlienState {
	idle, run, attack1, attack2, skill1, skill2, skill3, skill4, die
}
