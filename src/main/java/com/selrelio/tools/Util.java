package com.selrelio.tools;

public class Util {
}
