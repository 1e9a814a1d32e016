package com.selrelio.core.exSprite;

public class GNumSprite extends com.badlogic.gdx.scenes.scene2d.Actor {
}
