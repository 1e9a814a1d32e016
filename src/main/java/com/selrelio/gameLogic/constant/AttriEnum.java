package com.selrelio.gameLogic.constant;

public enum AttriEnum {
}
