package com.selrelio.gameLogic.button;

public class TextureButton extends com.selrelio.gameLogic.button.TextureActor {
}
