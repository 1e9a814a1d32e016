package com.selrelio.gameLogic.button;

public class GProgressActor extends com.badlogic.gdx.scenes.scene2d.Actor {
}
