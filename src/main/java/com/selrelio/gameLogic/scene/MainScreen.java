package com.selrelio.gameLogic.scene;

public class MainScreen extends com.selrelio.core.util.GScreen {
}
