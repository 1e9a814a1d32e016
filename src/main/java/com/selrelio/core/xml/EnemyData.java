package com.selrelio.core.xml;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

/**
 * One enemy of a level file: its kind (row of monster_value.data, skeleton moster_01..13), its
 * level (its values grow with it), its wave, and boss 1 for the boss.
 */
public class EnemyData {

	public final int id;
	public final int level;
	public final int wave;
	public final int boss;

	public EnemyData(int id, int level, int wave, int boss) {
		this.id = id;
		this.level = level;
		this.wave = wave;
		this.boss = boss;
	}

	/** Reads the enemy elements of a level file, in their order. */
	public static Array<EnemyData> load(FileHandle file) {
		Array<EnemyData> list = new Array<EnemyData>();
		for (XmlReader.Element e : new XmlReader().parse(file)
				.getChildrenByName("enemy")) {
			list.add(new EnemyData(e.getIntAttribute("id"), e.getIntAttribute(
					"level", 1), e.getIntAttribute("wave", 1), e
					.getIntAttribute("boss", 0)));
		}
		return list;
	}
}
