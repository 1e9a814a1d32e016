package com.selrelio.core.message;

public interface NoticeInterface {
}
