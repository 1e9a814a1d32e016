package com.selrelio.gameLogic.ui.components;

public class WealthGroup extends com.badlogic.gdx.scenes.scene2d.Group {
}
