/*
 * Reads UTF-8 text files named by DATATXT_NAME and splits a text into pages and sections. It can
 * also reduce a string to its distinct characters.
 */
package com.selrelio.tools;

import com.badlogic.gdx.Gdx;
import com.selrelio.pak.GameConstant;

public class LoadTxt implements GameConstant {

	String[][] pages;
	int pageIndex = 0;

	public static String loadText(int dataId) {
		return Gdx.files.internal("dataTxt/" + DATATXT_NAME[dataId]).readString("utf-8");
	}

	public void splitPages(String str) {
		// Each page is split again on the section marker, so pages[i][j] is section j of page i.
		String[] pagenStrings = str.split("%翻页%");
		pages = new String[pagenStrings.length][];
		System.err.println("   翻页:" + pages.length);
		for (int i = 0; i < pagenStrings.length; i++) {
			pages[i] = pagenStrings[i].split("%分割线%");
		}
	}

	/**
	 * 去重
	 * 
	 * @param input
	 */
	public static String getTextSampling(String input) {
		if (input == null)
			return null;
		if (input.length() == 0)
			return input;
		StringBuffer distinctString = new StringBuffer();
		distinctString.append(input.charAt(0));

		for (int i = 1; i < input.length(); i++) {
			char ch = input.charAt(i);
			// Keeps only the first occurrence of each character and preserves order; for example,
			// "abca" becomes "abc".
			if (distinctString.indexOf("" + ch) == -1)
				distinctString.append(ch);
		}
		return distinctString.toString();
	}
}
