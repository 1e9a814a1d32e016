package com.selrelio.gameLogic.ui.components;

public class GifBottom extends com.badlogic.gdx.scenes.scene2d.Group {
}
