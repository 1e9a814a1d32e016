package com.selrelio.core.exSprite;

public class GShapeSprite extends com.badlogic.gdx.scenes.scene2d.Actor {
}
