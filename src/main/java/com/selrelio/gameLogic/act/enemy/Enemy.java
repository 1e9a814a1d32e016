package com.selrelio.gameLogic.act.enemy;

public class Enemy {
}
