package com.selrelio.core.transitions;

public class GTransitionFade {
}
