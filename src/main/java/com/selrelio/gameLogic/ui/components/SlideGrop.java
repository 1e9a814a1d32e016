package com.selrelio.gameLogic.ui.components;

public class SlideGrop<T> extends com.badlogic.gdx.scenes.scene2d.Group {
}
