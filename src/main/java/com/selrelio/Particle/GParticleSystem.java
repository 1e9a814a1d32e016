package com.selrelio.Particle;

public class GParticleSystem {
}
