package com.selrelio.gameLogic.button;

public class MoveButton extends com.badlogic.gdx.scenes.scene2d.Group {
}
