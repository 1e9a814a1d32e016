package com.selrelio.spine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import com.selrelio.GdxTest;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.desktop.DesktopMessage;

/** The desktop platform bridge: billing answers unpaid, settings come from system properties. */
class DesktopMessageTest {

	@Test
	void paymentAnswersUnpaid() throws InterruptedException {
		GdxTest.init();
		GMessage.setMessage(new DesktopMessage());
		final StringBuffer answers = new StringBuffer();
		GMessage.send(8, new NoticeInterface() {
			public void sendSuccess() {
				answers.append("success");
			}

			public void sendFail() {
				answers.append("fail");
			}

			public void sendCancel() {
				answers.append("cancel");
			}
		});
		for (int i = 0; i < 100 && answers.length() == 0; i++)
			Thread.sleep(10); // the answer is posted to the app's loop
		Thread.sleep(50);
		assertEquals("cancel", answers.toString());
	}

	@Test
	void settingsFromProperties() {
		GMessage.setMessage(new DesktopMessage());
		assertEquals(1, GMessage.getMultiPag());
		assertEquals("cmcc", GMessage.channalName());
		assertFalse(GMessage.isAD());
		System.setProperty("game.multiPag", "3");
		System.setProperty("game.isAD", "true");
		try {
			assertEquals(3, GMessage.getMultiPag());
			assertEquals(true, GMessage.isAD());
		} finally {
			System.clearProperty("game.multiPag");
			System.clearProperty("game.isAD");
		}
	}
}
