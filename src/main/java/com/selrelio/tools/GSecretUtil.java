package com.selrelio.tools;

public class GSecretUtil {
}
