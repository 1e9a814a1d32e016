package com.selrelio.gameLogic.ui;

public class TowSure extends com.badlogic.gdx.scenes.scene2d.Group {
}
