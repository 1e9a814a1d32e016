package com.selrelio.gameLogic.group;

public class Teaching {
}
