package com.selrelio.gameLogic.button;

public class FreeActor extends com.selrelio.gameLogic.button.TextureActor {
}
