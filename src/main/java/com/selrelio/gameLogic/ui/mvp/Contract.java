package com.selrelio.gameLogic.ui.mvp;

public interface Contract {
}
