package com.selrelio.gameLogic.data;

public class Goods {
}
