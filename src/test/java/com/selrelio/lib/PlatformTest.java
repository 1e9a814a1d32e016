/*
 * Checks that GMessage's static calls reach the platform mock and that the pay, gift and ad
 * helpers behave. Before all tests, Gdx.files.local is pointed at a temp dir so the records the
 * calls write stay out of the real files. Before each test, GMain is created if none exists and
 * the mock is installed. The nested classes share that mock through the outer field, and lastCall
 * and waitFor read or poll it.
 */
package com.selrelio.lib;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Method;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.mockito.AdditionalAnswers;
import org.mockito.invocation.Invocation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.GMain;
import com.selrelio.GdxTest;
import com.selrelio.core.message.BuyPayEnum;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.my.GuangGao;
import com.selrelio.tools.ActiveGiftsData;
import com.selrelio.tools.PayItem;

/** The platform forwarding of GMessage and the pay, gift and ad helpers around it. */
class PlatformTest {

	/** A platform whose answers are 7, true and the name of the method asked. */
	GMessageInterface platform = mock(GMessageInterface.class, i -> {
		// Answers by return type: int gets 7, boolean gets true, String gets the method's name,
		// and anything else gets null.
		Class<?> r = i.getMethod().getReturnType();
		return r == int.class ? (Object) 7 : r == boolean.class ? (Object) true
				: r == String.class ? i.getMethod().getName() : null;
	});

	static com.badlogic.gdx.Files realFiles;
	static java.io.File dir;

	/** The game records the calls under test write go to a temp dir. */
	@BeforeAll
	static void localFilesInTempDir() throws Exception {
		GdxTest.init();
		realFiles = Gdx.files;
		dir = java.nio.file.Files.createTempDirectory("lib").toFile();
		// Every call goes through to the real Files, except local, which is answered below.
		com.badlogic.gdx.Files files = mock(com.badlogic.gdx.Files.class, AdditionalAnswers.delegatesTo(realFiles));
		doAnswer(i -> new FileHandle(new java.io.File(dir, (String) i.getArgument(0)))).when(files).local(anyString());
		Gdx.files = files;
	}

	@AfterAll
	static void restoreFiles() {
		Gdx.files = realFiles;
		// Only direct files are deleted; the writes under test create no subfolders.
		for (java.io.File f : dir.listFiles())
			f.delete();
		dir.delete();
	}

	@BeforeEach
	void start() {
		GdxTest.init();
		if (GMain.getGMain() == null) {
			new GMain().create();
		}
		GMessage.setMessage(platform);
	}

	String lastCall() {
		// The last recorded call is the one the check has just made.
		Invocation[] calls = mockingDetails(platform).getInvocations().toArray(new Invocation[0]);
		return calls[calls.length - 1].getMethod().getName();
	}

	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Polls every 10 ms, for at most 200 times (about 2 s), then asserts.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	@Nested
	class GMessageTest {
		@Test
		void eachCallForwardsToItsPlatformMethod() throws Exception {
			// Each entry is a GMessage method, followed by the platform method's name when it
			// differs.
			String[] pairs = { "getAppVersionName", "getAppName", "channalName channaleName", "simId",
					"isMusicEnable", "exit", "moreGame", "pauseGame gamePause", "canalId", "getMultiPag",
					"getPackname packName", "extend", "exitGameShow", "moreGameShow", "getGiftID", "isUc",
					"isMIUI", "getBlur", "loginJinli loginBaidu", "getBuy", "getSuperBuy", "getDial",
					"getLoadTime", "getDialTime", "getIntoSelectGift", "getSharedPreferences", "getSmall",
					"isAD", "clearBanner", "isPopAd", "isNosdk", "isInGame", "isBestirAd", "openyinsi yinsi" };
			for (String pair : pairs) {
				String[] p = pair.split(" ");
				String to = p.length > 1 ? p[1] : p[0];
				Method m = GMessage.class.getMethod(p[0]);
				// Each listed method is static and takes no arguments.
				Object answer = m.invoke(null);
				assertEquals(to, lastCall(), p[0]);
				if (m.getReturnType() == String.class) {
					// The returned name proves which platform method answered.
					assertEquals(to, answer);
				} else if (m.getReturnType() == int.class) {
					assertEquals(7, answer, p[0]);
				} else if (m.getReturnType() == boolean.class) {
					assertEquals(true, answer, p[0]);
				}
			}
			GMessage.toast("hi", 2);
			verify(platform).showToast("hi", 2);
			long[] pattern = { 1, 2 };
			GMessage.vibrator(pattern, 3);
			verify(platform).vibrator(pattern, 3);
			GMessage.call();
			verify(platform).call("5550000000");
			GMessage.delete("k");
			verify(platform).delete("k");
			GMessage.sendGuangGao(4);
			verify(platform).sendGuangGao(4);
			GMessage.setGDT(5);
			verify(platform).setGDT(5);
			GMessage.showBanner(6);
			verify(platform).showBanner(6);
		}

		@Test
		void payAnswersReachTheWaitingCaller() throws Exception {
			NoticeInterface notice = mock(NoticeInterface.class);
			// send records the pay id and forwards it to sendMessage.
			GMessage.send(11, notice);
			verify(platform).sendMessage(11);
			assertEquals(11, GMessage.payId);
			GMessage.sendCancel();
			// The answers reach the notice on another thread, so the check polls for them.
			waitFor(() -> mockingDetails(notice).getInvocations().size() == 1);
			verify(notice).sendCancel();
			GMessage.sendFail();
			waitFor(() -> mockingDetails(notice).getInvocations().size() == 2);
			verify(notice).sendFail();
			int money = PayItem.getPayMoney(), count = PayItem.getBuyCount();
			GMessage.sendSuccess();
			verify(platform).showToast("购买成功!", 1);
			waitFor(() -> PayItem.getBuyCount() == count + 1);
			verify(notice).sendSuccess();
			// Pay money grows by pay11's rmb, and the buy count by 1.
			assertEquals(money + BuyPayEnum.pay11.getRmb(), PayItem.getPayMoney());
		}
	}

	@Nested
	class PayTest {
		@Test
		void buyPayEnumById() {
			for (BuyPayEnum b : BuyPayEnum.values()) {
				assertSame(b, BuyPayEnum.get(b.getId()));
			}
			assertEquals(15, BuyPayEnum.values().length);
			// Id 15 finds no value.
			assertNull(BuyPayEnum.get(15));
		}

		@Test
		void paySuccessCountsKnownIdsOnly() {
			int money = PayItem.getPayMoney(), count = PayItem.getBuyCount();
			// An unknown id changes neither the money nor the count.
			PayItem.paySuccess(99);
			assertEquals(money, PayItem.getPayMoney());
			assertEquals(count, PayItem.getBuyCount());
			PayItem.paySuccess(9);
			PayItem.paySuccess(3);
			// Ids 9 and 3 together add 2510.
			assertEquals(money + 2510, PayItem.getPayMoney());
			assertEquals(count + 2, PayItem.getBuyCount());
			PayItem.loucDrow();
			// loucDrow takes one off the buy count.
			assertEquals(count + 1, PayItem.getBuyCount());
			PayItem.addPayMoney(5);
			assertEquals(money + 2515, PayItem.getPayMoney());
		}

		@Test
		void rewardBitsDayAndSavedOrder() throws Exception {
			ByteArrayOutputStream old = new ByteArrayOutputStream();
			// The current record is kept here and read back at the end, so later tests see it
			// unchanged.
			PayItem.writeGiftGet(new DataOutputStream(old));
			PayItem.readGiftGet(data(1000, 4, 0, 2000, 0, 1));
			assertFalse(PayItem.isDayOne());
			PayItem.receive(2);
			assertTrue(PayItem.isReceive(2));
			assertFalse(PayItem.isReceive(1));
			assertFalse(PayItem.isReceive(3));
			PayItem.receive(0);
			assertThrows(ArrayIndexOutOfBoundsException.class, () -> PayItem.receive(4));
			PayItem.setDayOne();
			assertTrue(PayItem.isDayOne());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			PayItem.writeGiftGet(new DataOutputStream(out));
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
			assertEquals(1000, in.readInt());
			assertEquals(4, in.readInt());
			// Bits 0 and 2 were received: 1 + 4 = 5.
			assertEquals(5, in.readInt());
			// After setDayOne the fourth int is the current year instead of 2000.
			assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), in.readInt());
			PayItem.readGiftGet(new DataInputStream(new ByteArrayInputStream(old.toByteArray())));
		}

		@Test
		void goodsByPayId() {
			Goods g = PayItem.getGoods(0);
			assertEquals(30000, g.gold);
			assertEquals(300, g.diamond);
			assertEquals(3000, g.consumeX);
			assertEquals(80, PayItem.getGoods(13).diamond);
			assertEquals(10000, PayItem.getGoods(8).consumeX);
			// Ids without goods give all zeros.
			for (int id : new int[] { 4, 14, 18, 99, -1 }) {
				g = PayItem.getGoods(id);
				assertEquals(0, g.gold + g.diamond + g.consumeX + g.expBookA + g.expBookB + g.expBookC);
			}
		}
	}

	static DataInputStream data(int... ints) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(out);
		for (int i : ints) {
			d.writeInt(i);
		}
		return new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
	}

	@Nested
	class GiftAndAdTest {
		@Test
		void emptyAndWrongCodesAreRefused() {
			// Both null and empty input get the same first toast.
			ActiveGiftsData.getActiveGifts(null);
			ActiveGiftsData.getActiveGifts("");
			verify(platform, times(2)).showToast("请输入激活码！", 1);
			ActiveGiftsData.getActiveGifts("ABCD-1234");
			verify(platform).showToast("激活码不正确！", 1);
		}

		@Test
		void redeemedFlagsAreSavedWithTheirLength() throws Exception {
			ActiveGiftsData.setGiftGet(3);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ActiveGiftsData.writeGiftGet(new DataOutputStream(out));
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
			// The flag count, 150, is written as an int, then one byte per flag follows.
			assertEquals(150, in.readInt());
			assertEquals(4 + 150, out.size());
			ActiveGiftsData.readGiftGet(new DataInputStream(new ByteArrayInputStream(new byte[] { 0, 0, 0, 2, 1, 0 })));
			assertTrue(ActiveGiftsData.isGiftGet(0));
			// A stream of length 2 overwrites only flags 0 and 1, so flag 3 set earlier stays.
			assertTrue(ActiveGiftsData.isGiftGet(3));
			byte[] tooLong = new byte[4 + 151];
			// A length of 151 runs past the 150 flags.
			tooLong[3] = (byte) 151;
			assertThrows(ArrayIndexOutOfBoundsException.class,
					() -> ActiveGiftsData.readGiftGet(new DataInputStream(new ByteArrayInputStream(tooLong))));
			ActiveGiftsData.readGiftGet(new DataInputStream(new ByteArrayInputStream(out.toByteArray())));
			// Reading the saved copy brings flag 0 back to unset.
			assertFalse(ActiveGiftsData.isGiftGet(0));
		}

		@Test
		void guangGao() {
			when(platform.getDial()).thenReturn(0);
			GuangGao.videoRate = 100;
			// Rate 100 still needs the platform dial to answer 1 before it counts as a win.
			assertFalse(GuangGao.isWin());
			when(platform.getDial()).thenReturn(1);
			assertTrue(GuangGao.isWin());
			GuangGao.videoRate = 0;
			assertFalse(GuangGao.isWin());
			assertFalse(GuangGao.isVidoGuoGuan());

			Group group = new Group();
			GuangGao.isgou = false;
			// Adds a box at (372, 456) with the tick as child 1; tapping either child toggles
			// isgou and the tick together.
			GuangGao.qianDaoVoid(group);
			Group box = (Group) group.getChildren().peek();
			assertEquals(372, box.getX());
			assertEquals(456, box.getY());
			Actor tick = box.getChildren().get(1);
			assertTrue(GuangGao.isgou);
			assertTrue(tick.isVisible());
			tap(box.getChildren().get(0));
			assertFalse(GuangGao.isgou);
			assertFalse(tick.isVisible());
			tap(tick);
			assertTrue(GuangGao.isgou);
			assertTrue(tick.isVisible());

			GuangGao.inter();
			// inter sends ad 6.
			verify(platform).sendGuangGao(6);
		}

		void tap(Actor a) {
			// Fires touchDown then touchUp straight at the actor, so no stage is needed.
			for (InputEvent.Type t : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
				InputEvent e = new InputEvent();
				e.setType(t);
				e.setTouchFocus(false);
				a.fire(e);
			}
		}
	}
}
