package com.selrelio.gameLogic.group;

public class PassRankGroup extends com.badlogic.gdx.scenes.scene2d.Group {
}
