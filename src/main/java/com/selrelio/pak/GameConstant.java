package com.selrelio.pak;

/**
 * Game-wide constants; carries the resource tables of PAK_ASSETS to the classes that implement it.
 */
public interface GameConstant extends PAK_ASSETS {
}
