package com.selrelio.tools;

public class Tools {
}
