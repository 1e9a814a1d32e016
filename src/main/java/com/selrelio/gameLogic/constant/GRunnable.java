package com.selrelio.gameLogic.constant;

/**
 * A job told when it starts and when it ends, each time with a value (SlidingGroup tells the end
 * whether any swipe hit).
 */
public interface GRunnable<T> {

	void start(T t);

	void end(T t);
}
