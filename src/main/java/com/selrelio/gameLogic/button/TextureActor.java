package com.selrelio.gameLogic.button;

public class TextureActor extends com.badlogic.gdx.scenes.scene2d.Actor {
}
