package com.selrelio.Actors;

public class ActorSprite extends com.badlogic.gdx.scenes.scene2d.Actor {
}
