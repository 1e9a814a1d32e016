package com.selrelio.core.spine;

public class SpineActor extends com.badlogic.gdx.scenes.scene2d.Actor {
}
