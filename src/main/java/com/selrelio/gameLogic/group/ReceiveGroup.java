package com.selrelio.gameLogic.group;

public class ReceiveGroup extends com.badlogic.gdx.scenes.scene2d.Group {
}
