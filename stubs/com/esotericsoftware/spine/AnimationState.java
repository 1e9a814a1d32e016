package com.esotericsoftware.spine;

public class AnimationState {
}
