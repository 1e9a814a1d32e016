package com.esotericsoftware.spine;

public class Event {
}
