package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The lucky-draw panel. Only the type is used (StartScreen and GameSuccess hold fields of it);
 * nothing opens it.
 */
public class Luckdraw extends Group {
}
