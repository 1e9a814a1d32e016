package com.selrelio.gameLogic.ad;

public class ADInfo {
}
