package com.selrelio.gameLogic.scene;

public class GameLogic {
}
