package com.selrelio.ActorsExtra;

public interface ActorInterface {
}
