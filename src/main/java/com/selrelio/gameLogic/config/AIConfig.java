package com.selrelio.gameLogic.config;

public class AIConfig {
}
