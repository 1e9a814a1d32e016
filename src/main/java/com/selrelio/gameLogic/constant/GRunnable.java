package com.selrelio.gameLogic.constant;

public interface GRunnable<T> {
}
