package com.selrelio.gameLogic.config;

public class ShakeReader {
}
