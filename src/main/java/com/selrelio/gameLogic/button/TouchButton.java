package com.selrelio.gameLogic.button;

public class TouchButton extends com.badlogic.gdx.scenes.scene2d.Group {
}
