package com.selrelio.Actors;

public class GSimpleAction {
}
