package com.selrelio.gameLogic.ui.components;

public class AlienItem extends com.badlogic.gdx.scenes.scene2d.Group {
}
