package com.selrelio.core.action;

public class CustomActions {
}
