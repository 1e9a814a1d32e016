package com.selrelio.gameLogic.ui;

public class RoleUI extends com.badlogic.gdx.scenes.scene2d.Group {
}
