package com.selrelio.core.util;

public class NinePatchActor extends com.badlogic.gdx.scenes.scene2d.Actor {
}
