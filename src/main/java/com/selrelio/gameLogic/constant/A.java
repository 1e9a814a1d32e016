package com.selrelio.gameLogic.constant;

public class A {
}
