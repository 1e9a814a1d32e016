package com.selrelio.gameLogic.act.alien;

public class Alien {
}
