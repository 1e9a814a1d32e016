package com.selrelio.gameLogic.listener;

public interface ClickCallListener<T> {
}
