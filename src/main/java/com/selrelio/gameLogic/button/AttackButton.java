package com.selrelio.gameLogic.button;

public class AttackButton extends com.badlogic.gdx.scenes.scene2d.Group {
}
