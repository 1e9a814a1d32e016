package com.selrelio.gameLogic.ui;

public class StoreUI extends com.badlogic.gdx.scenes.scene2d.Group {
}
