package com.selrelio.gameLogic.group;

public class Receive extends com.badlogic.gdx.scenes.scene2d.Group {
}
