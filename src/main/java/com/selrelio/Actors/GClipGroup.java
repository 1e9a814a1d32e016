package com.selrelio.Actors;

public class GClipGroup extends com.badlogic.gdx.scenes.scene2d.Group {
}
