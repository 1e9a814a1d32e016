package com.selrelio.gameLogic.ui.components;

public class SlideRank extends com.badlogic.gdx.scenes.scene2d.Group {
}
