package com.selrelio.core.message;

/** The answer to a payment (GMessage.send) or to a choice in a window: success, fail or cancel. */
public interface NoticeInterface {
	void sendSuccess();

	void sendFail();

	void sendCancel();

	/** A NoticeInterface whose answers do nothing; override the ones you need. */
	public static class NoticeAdapter implements NoticeInterface {
		public void sendSuccess() {
		}

		public void sendFail() {
		}

		public void sendCancel() {
		}
	}
}
