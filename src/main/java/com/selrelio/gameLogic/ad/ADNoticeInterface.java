package com.selrelio.gameLogic.ad;

public interface ADNoticeInterface {
}
