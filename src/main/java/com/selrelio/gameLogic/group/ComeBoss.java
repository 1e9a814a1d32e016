package com.selrelio.gameLogic.group;

public class ComeBoss extends com.badlogic.gdx.scenes.scene2d.Group {
}
