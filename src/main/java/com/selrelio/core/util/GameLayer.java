package com.selrelio.core.util;

/**
 * The stage's layers, drawn in this order: bottom first, max on top of all.
 */
public enum GameLayer {
	bottom, sprite, ui, top, max
}
