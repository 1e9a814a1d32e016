package com.selrelio.gameLogic.ui.components;

public class GifLeft extends com.badlogic.gdx.scenes.scene2d.Group {
}
