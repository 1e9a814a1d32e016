package com.selrelio.gameLogic.ui;

public class LockUI extends com.badlogic.gdx.scenes.scene2d.Group {
}
