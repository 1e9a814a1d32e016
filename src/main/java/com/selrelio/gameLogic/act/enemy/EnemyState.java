package com.selrelio.gameLogic.act.enemy;

public enum EnemyState {
}
