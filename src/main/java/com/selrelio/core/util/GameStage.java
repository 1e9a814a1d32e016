package com.selrelio.core.util;

public class GameStage {
}
