package com.selrelio.tools;

public class Rule extends com.badlogic.gdx.scenes.scene2d.Actor {
}
