package com.selrelio.gameLogic.listener;

public interface CheckUpListener {
}
