package com.selrelio.core.message;

public interface GMessageInterface {
}
