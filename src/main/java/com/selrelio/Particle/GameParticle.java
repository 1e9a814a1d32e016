package com.selrelio.Particle;

public class GameParticle {
}
