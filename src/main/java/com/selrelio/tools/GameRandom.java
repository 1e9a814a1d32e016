package com.selrelio.tools;

public class GameRandom {
}
