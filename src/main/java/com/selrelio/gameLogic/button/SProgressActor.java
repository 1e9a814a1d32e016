package com.selrelio.gameLogic.button;

public class SProgressActor extends com.badlogic.gdx.scenes.scene2d.Actor {
}
