package com.selrelio.gameLogic.act.event;

public class DefaultData {
}
