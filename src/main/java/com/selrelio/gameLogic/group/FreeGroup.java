package com.selrelio.gameLogic.group;

public class FreeGroup extends com.badlogic.gdx.scenes.scene2d.Group {
}
