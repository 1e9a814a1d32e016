package com.selrelio.gameLogic.act.event;

public class GEvents {
}
