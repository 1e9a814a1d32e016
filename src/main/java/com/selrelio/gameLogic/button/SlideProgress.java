package com.selrelio.gameLogic.button;

public class SlideProgress extends com.badlogic.gdx.scenes.scene2d.Group {
}
