package com.selrelio.gameLogic.button;

public class GroupButton extends com.badlogic.gdx.scenes.scene2d.Group {
}
