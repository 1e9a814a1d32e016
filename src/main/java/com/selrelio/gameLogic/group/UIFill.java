package com.selrelio.gameLogic.group;

public class UIFill extends com.badlogic.gdx.scenes.scene2d.Group {
}
