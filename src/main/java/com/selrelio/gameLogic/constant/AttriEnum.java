package com.selrelio.gameLogic.constant;

/**
 * The attribute rows of the main screen: level, hp, attack and defence. The id picks the icon
 * image (374 + 1 + id).
 */
public enum AttriEnum {
	lv(-1, "等级"), hp(0, "生命"), attack(1, "攻击"), defence(2, "防御");

	private final int id;
	private final String attriName;

	private AttriEnum(int id, String attriName) {
		this.id = id;
		this.attriName = attriName;
	}

	/** The constant with this id (-1 to 2), or null. */
	public static AttriEnum get(int id) {
		for (AttriEnum e : values()) {
			if (e.id == id)
				return e;
		}
		return null;
	}

	public int getId() {
		return id;
	}

	public String getAttriName() {
		return attriName;
	}
}
