package com.selrelio.gameLogic.ui.components;

public class SwitchPattern extends com.badlogic.gdx.scenes.scene2d.Group {
}
