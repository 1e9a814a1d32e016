package com.selrelio.gameLogic.ad;

public class ADCountdown {
}
