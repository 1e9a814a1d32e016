package com.selrelio.gameLogic.ui;

public class SkillUpUI extends com.badlogic.gdx.scenes.scene2d.Group {
}
