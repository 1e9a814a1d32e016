package com.selrelio.pak;

public interface GameConstant {
}
