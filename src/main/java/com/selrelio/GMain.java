package com.selrelio;

public class GMain {
}
