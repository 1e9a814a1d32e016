package com.selrelio.gameLogic.ui;

public class Luckdraw extends com.badlogic.gdx.scenes.scene2d.Group {
}
