package com.selrelio.gameLogic.config;

/**
 * An entry of database/AIConfig.xml: how an enemy with this id behaves (sight, attack range, pause
 * between attacks in seconds).
 */
public class AIConfig {
	public int id;
	public int view;
	public int attackRange;
	public float attackDelay;

	@Override
	public String toString() {
		return "AIConfig id=" + id + " view=" + view + " attackRange=" + attackRange + " attackDelay=" + attackDelay;
	}
}
