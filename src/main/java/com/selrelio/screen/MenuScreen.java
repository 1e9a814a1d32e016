package com.selrelio.screen;

import com.selrelio.core.util.GScreen;

public class MenuScreen extends GScreen {
}
