package com.selrelio.gameLogic.ui.mvp;

public class UIGroup extends com.badlogic.gdx.scenes.scene2d.Group {
}
