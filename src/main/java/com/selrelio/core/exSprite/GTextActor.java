package com.selrelio.core.exSprite;

public class GTextActor extends com.badlogic.gdx.scenes.scene2d.Actor {
}
