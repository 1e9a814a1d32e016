package com.selrelio.gameLogic.scene;

public class GameScreen extends com.selrelio.core.util.GScreen {
}
