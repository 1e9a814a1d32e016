package com.selrelio.Actors;

public class ActorImage extends com.badlogic.gdx.scenes.scene2d.Actor {
}
