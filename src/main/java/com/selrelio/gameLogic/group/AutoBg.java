package com.selrelio.gameLogic.group;

public class AutoBg extends com.badlogic.gdx.scenes.scene2d.Group {
}
