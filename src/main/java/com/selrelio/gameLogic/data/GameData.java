package com.selrelio.gameLogic.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GSound;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.ActiveGiftsData;
import com.selrelio.tools.PayItem;

/**
 * The player's game, all static: the five aliens, wealth and exp books, level progress, activity
 * counters, the day counters and flags of the ad and pay code. A new game has alien 0 unlocked and
 * current, START_GOLD gold, START_DIAMOND diamonds and nothing cleared. Saved with GRecord, one
 * record per kind: 0 aliens and flags (writeData), 1 wealth, books and day counters
 * (writeWealth), 2 level progress (writeFreeData), 3 activity counters, payments and redeemed
 * codes (writeActivity), 4 music and sound volume (writeMSData).
 */
public class GameData {
	static final int RECORD_DATA = 0, RECORD_WEALTH = 1, RECORD_FREE = 2, RECORD_ACTIVITY = 3,
			RECORD_MS = 4;
	public static final int ALIEN_NUM = 5;
	public static final int START_GOLD = 40000, START_DIAMOND = 100, START_BOOKS = 2;

	/** Exp for the next level: expBase + expStep * (level - 1) (alien_value.data). */
	static int expBase, expStep;
	private static AlienData[] aliens;
	private static int currentAlien;
	private static Wealth wealth;
	private static Array<ExpBook> expBooks;
	private static SelectInfo selectInfo;
	private static ActivityData activityData;

	/** 0 never offered, 1 first purchase offered (PopUp), 2 bought once. */
	public static int firstBuy;
	/** 0 until the free first revive is used. */
	public static int firstRelive;
	/** The ad revive is still unused. */
	public static boolean isFirstRelive;
	/** Above 0 once the player has paid (initDelayTime): luck draw and start ad then stay away. */
	public static int delayTime;
	private static int mi1Giftget;

	// Day counters; a day is Calendar.DAY_OF_YEAR, compared by the callers.
	private static int dailyADGiftCount, dailyADGiftShowTime;
	private static boolean dailyADGiftclose;
	private static int dailyADGoldCount, dailyADGoldTime;
	private static int showShopADCount, showShopADTime;
	private static int showExeUPCount, showExeUPTime;

	static {
		newGame();
	}

	/** Gold, diamonds and consumeX (光影石) the player holds. */
	public static class Wealth {
		int gold, diamond, consumeX;

		public int getGold() {
			return gold;
		}

		public int getConsumeX() {
			return consumeX;
		}

		public void addGold(int num) {
			gold += num;
		}

		public void addDiamond(int num) {
			diamond += num;
		}

		public void addConsumeX(int num) {
			consumeX += num;
		}
	}

	/** Loads the tables and the saved game (a new game where nothing is saved). */
	public static void initGameData() {
		newGame();
		EntityData.load();
		GRecord.readRecord(RECORD_DATA, new GRecord.RecordReader() {
			public void read(DataInputStream in) throws IOException {
				for (AlienData a : aliens) {
					a.unlock = in.readBoolean();
					a.level = in.readInt();
					a.exp = in.readInt();
					for (SkillData s : a.skills) {
						s.level = in.readInt();
					}
					a.updateData();
				}
				currentAlien = in.readInt();
				firstBuy = in.readInt();
				firstRelive = in.readInt();
				mi1Giftget = in.readInt();
				delayTime = in.readInt();
			}
		});
		GRecord.readRecord(RECORD_WEALTH, new GRecord.RecordReader() {
			public void read(DataInputStream in) throws IOException {
				wealth.gold = in.readInt();
				wealth.diamond = in.readInt();
				wealth.consumeX = in.readInt();
				for (ExpBook b : expBooks) {
					b.setNumber(in.readInt());
				}
				isFirstRelive = in.readBoolean();
				dailyADGiftCount = in.readInt();
				dailyADGiftShowTime = in.readInt();
				dailyADGiftclose = in.readBoolean();
				dailyADGoldCount = in.readInt();
				dailyADGoldTime = in.readInt();
				showShopADCount = in.readInt();
				showShopADTime = in.readInt();
				showExeUPCount = in.readInt();
				showExeUPTime = in.readInt();
			}
		});
		GRecord.readRecord(RECORD_FREE, new GRecord.RecordReader() {
			public void read(DataInputStream in) throws IOException {
				SelectInfo.simpleIndex = in.readInt();
				SelectInfo.eliteIndex = in.readInt();
				SelectInfo.selectSimpleChapter = in.readInt();
				SelectInfo.selectEliteChapter = in.readInt();
				for (int[] s : selectInfo.stars) {
					for (int i = 0; i < s.length; i++) {
						s[i] = in.readInt();
					}
				}
				for (int[][] m : selectInfo.rewards) {
					for (int[] c : m) {
						for (int i = 0; i < c.length; i++) {
							c[i] = in.readInt();
						}
					}
				}
			}
		});
		GRecord.readRecord(RECORD_ACTIVITY, new GRecord.RecordReader() {
			public void read(DataInputStream in) throws IOException {
				for (int i = 0; i < activityData.activity.length; i++) {
					activityData.activity[i] = in.readInt();
				}
				PayItem.readGiftGet(in);
				ActiveGiftsData.readGiftGet(in);
			}
		});
	}

	/** Tables read anew and every value back to a new game's. */
	private static void newGame() {
		int[][] base = new int[ALIEN_NUM][], up = new int[ALIEN_NUM][];
		for (String[] t : readTable(PAK_ASSETS.DATABASE_ALIEN_VALUE)) {
			if (t[0].equals("exp")) {
				expBase = Integer.parseInt(t[1]);
				expStep = Integer.parseInt(t[2]);
			} else {
				int id = Integer.parseInt(t[0]);
				base[id] = new int[] { Integer.parseInt(t[1]), Integer.parseInt(t[2]), Integer.parseInt(t[3]) };
				up[id] = new int[] { Integer.parseInt(t[4]), Integer.parseInt(t[5]), Integer.parseInt(t[6]) };
			}
		}
		SkillData[][] skills = new SkillData[ALIEN_NUM][4];
		for (String[] t : readTable(PAK_ASSETS.DATABASE_SKILL_HURT)) {
			skills[Integer.parseInt(t[0])][Integer.parseInt(t[1])] = new SkillData(Integer.parseInt(t[2]),
					Integer.parseInt(t[3]), Integer.parseInt(t[4]), Integer.parseInt(t[5]));
		}
		aliens = new AlienData[ALIEN_NUM];
		for (int i = 0; i < ALIEN_NUM; i++) {
			aliens[i] = new AlienData(base[i], up[i], skills[i]);
		}
		aliens[0].unlock();
		currentAlien = 0;

		wealth = new Wealth();
		wealth.gold = START_GOLD;
		wealth.diamond = START_DIAMOND;
		expBooks = new Array<ExpBook>(3);
		for (ExpBook.BookType type : ExpBook.BookType.values()) {
			expBooks.add(new ExpBook(type));
		}
		expBooks.get(0).setNumber(START_BOOKS);

		selectInfo = new SelectInfo();
		SelectInfo.simpleIndex = SelectInfo.eliteIndex = 0;
		SelectInfo.selectSimpleChapter = SelectInfo.selectEliteChapter = 0;
		activityData = new ActivityData();

		firstBuy = firstRelive = delayTime = mi1Giftget = 0;
		isFirstRelive = true;
		dailyADGiftCount = dailyADGiftShowTime = dailyADGoldCount = dailyADGoldTime = 0;
		showShopADCount = showShopADTime = showExeUPCount = showExeUPTime = 0;
		dailyADGiftclose = false;
	}

	/** Lines of a database text table split at blanks; empty and # lines skipped. */
	public static Array<String[]> readTable(int database) {
		Array<String[]> table = new Array<String[]>();
		String text = Gdx.files.internal(PAK_ASSETS.DATABASE_PATH + PAK_ASSETS.DATABASE_NAME[database])
				.readString("UTF-8");
		for (String line : text.split("\n")) {
			line = line.trim();
			if (line.length() > 0 && !line.startsWith("#")) {
				table.add(line.split("\\s+"));
			}
		}
		return table;
	}

	public static void writeData() {
		GRecord.writeRecord(RECORD_DATA, new GRecord.RecordWriter() {
			public void write(DataOutputStream out) throws IOException {
				for (AlienData a : aliens) {
					out.writeBoolean(a.unlock);
					out.writeInt(a.level);
					out.writeInt(a.exp);
					for (SkillData s : a.skills) {
						out.writeInt(s.level);
					}
				}
				out.writeInt(currentAlien);
				out.writeInt(firstBuy);
				out.writeInt(firstRelive);
				out.writeInt(mi1Giftget);
				out.writeInt(delayTime);
			}
		});
	}

	public static void writeWealth() {
		GRecord.writeRecord(RECORD_WEALTH, new GRecord.RecordWriter() {
			public void write(DataOutputStream out) throws IOException {
				out.writeInt(wealth.gold);
				out.writeInt(wealth.diamond);
				out.writeInt(wealth.consumeX);
				for (ExpBook b : expBooks) {
					out.writeInt(b.getNumber());
				}
				out.writeBoolean(isFirstRelive);
				out.writeInt(dailyADGiftCount);
				out.writeInt(dailyADGiftShowTime);
				out.writeBoolean(dailyADGiftclose);
				out.writeInt(dailyADGoldCount);
				out.writeInt(dailyADGoldTime);
				out.writeInt(showShopADCount);
				out.writeInt(showShopADTime);
				out.writeInt(showExeUPCount);
				out.writeInt(showExeUPTime);
			}
		});
	}

	/** Saves the level progress. */
	public static void writeFreeData() {
		GRecord.writeRecord(RECORD_FREE, new GRecord.RecordWriter() {
			public void write(DataOutputStream out) throws IOException {
				out.writeInt(SelectInfo.simpleIndex);
				out.writeInt(SelectInfo.eliteIndex);
				out.writeInt(SelectInfo.selectSimpleChapter);
				out.writeInt(SelectInfo.selectEliteChapter);
				for (int[] s : selectInfo.stars) {
					for (int star : s) {
						out.writeInt(star);
					}
				}
				for (int[][] m : selectInfo.rewards) {
					for (int[] c : m) {
						for (int state : c) {
							out.writeInt(state);
						}
					}
				}
			}
		});
	}

	/** Saves the activity counters with PayItem's and ActiveGiftsData's state. */
	public static void writeActivity() {
		GRecord.writeRecord(RECORD_ACTIVITY, new GRecord.RecordWriter() {
			public void write(DataOutputStream out) throws IOException {
				for (int a : activityData.activity) {
					out.writeInt(a);
				}
				PayItem.writeGiftGet(out);
				ActiveGiftsData.writeGiftGet(out);
			}
		});
	}

	public static void writeMSData() {
		GRecord.writeRecord(RECORD_MS, new GRecord.RecordWriter() {
			public void write(DataOutputStream out) throws IOException {
				out.writeFloat(GSound.getMusicVolume());
				out.writeFloat(GSound.getSoundVolume());
			}
		});
	}

	/** Sets GSound's volumes from the saved ones (left as they are when none are saved). */
	public static void readMSData() {
		GRecord.readRecord(RECORD_MS, new GRecord.RecordReader() {
			public void read(DataInputStream in) throws IOException {
				GSound.setMusicVolume(in.readFloat());
				GSound.setSoundVolume(in.readFloat());
			}
		});
	}

	public static AlienData getAlienData(int id) {
		return aliens[id];
	}

	public static AlienData getCurrentAlien() {
		return aliens[currentAlien];
	}

	public static int getCurrentAlienId() {
		return currentAlien;
	}

	/** The chosen alien, saved at once. */
	public static void setCurrentAlien(int id) {
		currentAlien = id;
		writeData();
	}

	/** Unlocks the alien and saves. */
	public static void unlockAlien(int id) {
		aliens[id].unlock();
		writeData();
	}

	public static Wealth getWealth() {
		return wealth;
	}

	public static int getGold() {
		return wealth.gold;
	}

	public static int getDiamond() {
		return wealth.diamond;
	}

	/** Primary, middle and advanced, in BookType order. */
	public static Array<ExpBook> getExpBooks() {
		return expBooks;
	}

	/** The book of BookType id (1 to 3). */
	public static ExpBook getExpBook(int id) {
		return expBooks.get(id - 1);
	}

	public static SelectInfo getSelectInfo() {
		return selectInfo;
	}

	public static ActivityData getActivityData() {
		return activityData;
	}

	public static void initDelayTime() {
		delayTime = 1;
	}

	public static int getMi1Giftget() {
		return mi1Giftget;
	}

	public static void setMi1Giftget(int get) {
		mi1Giftget = get;
	}

	public static int getDailyADGiftCount() {
		return dailyADGiftCount;
	}

	public static void setDailyADGiftCount(int count) {
		dailyADGiftCount = count;
	}

	public static int getDailyADGiftShowTime() {
		return dailyADGiftShowTime;
	}

	public static void setDailyADGiftShowTime(int day) {
		dailyADGiftShowTime = day;
	}

	public static boolean isDailyADGiftclose() {
		return dailyADGiftclose;
	}

	/**
	 * Closing the free diamond gift (after its last ad of the day) stamps today and starts the
	 * count again, so MainUI reopens it on another day.
	 */
	public static void setDailyADGiftclose(boolean close) {
		dailyADGiftclose = close;
		if (close) {
			dailyADGiftShowTime = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
			dailyADGiftCount = 0;
		}
	}

	public static int getDailyADGoldCount() {
		return dailyADGoldCount;
	}

	public static void setDailyADGoldCount(int count) {
		dailyADGoldCount = count;
	}

	public static int getDailyADGoldTime() {
		return dailyADGoldTime;
	}

	public static void setDailyADGoldTime(int day) {
		dailyADGoldTime = day;
	}

	public static int getShowShopADCount() {
		return showShopADCount;
	}

	public static void setShowShopADCount(int count) {
		showShopADCount = count;
	}

	public static int getShowShopADTime() {
		return showShopADTime;
	}

	public static void setShowShopADTime(int day) {
		showShopADTime = day;
	}

	public static void setShowExeUPCount(int count) {
		showExeUPCount = count;
	}

	public static int getShowExeUPTime() {
		return showExeUPTime;
	}

	public static void setShowExeUPTime(int day) {
		showExeUPTime = day;
	}
}
