package com.selrelio.gameLogic.listener;

/**
 * Callback for a click on a component, handing over the clicked object (a RankIcon, a chest, an
 * AlienItem, or the chosen mode).
 */
public interface ClickCallListener<T> {

	public void clicked(T obj);
}
