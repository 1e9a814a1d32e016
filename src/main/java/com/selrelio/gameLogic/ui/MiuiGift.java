package com.selrelio.gameLogic.ui;

public class MiuiGift extends com.badlogic.gdx.scenes.scene2d.Group {
}
