package com.selrelio.gameLogic.act.alien;

public enum AlienState {
}
