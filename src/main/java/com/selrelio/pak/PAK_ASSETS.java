/*
 * Gives integer indices to asset file names and groups them by kind: images, music, sounds, level
 * XML files, fonts, skeletal animations, UI JSON, text, database files and particle files. Each
 * kind pairs a run of int constants with a String array, where a constant's value is its name's
 * position in that array, plus a folder prefix ending in a slash where one is given. The image
 * list is also split into numbered index ranges by packNameStr, and PACK_ constants select rows of
 * that table. Everything is a compile-time constant or a static array, with no state and no
 * required call order.
 */
package com.selrelio.pak;

/**
 * 资源常量类
 */
public interface PAK_ASSETS {

	// 是否开启debug模式,true开启,false关闭
	public static final boolean isDebugMode = false;

	/**
	 * Image indices start here and run without gaps from 0 up to IMG_LEN minus one. Each value is
	 * the position of the image's file name in imageNameStr. Indices 0 to 63 fall below the first
	 * range in packNameStr, whose lowest start is 64. These first 64 images therefore belong to no
	 * named pack. Code that looks an image up through packNameStr will not find any of them.
	 */
	public static final int IMG_2000AD = 0;
	public static final int IMG_50AD = 1;
	public static final int IMG_BACK = 2;
	/**
	 * The two background entries before and at this index end in .jpg, while most neighbours end
	 * in .png. The extension is part of each stored name, so a caller building a path must not add
	 * one. Example: IMG_BG is 3, and position 3 of imageNameStr is "bg.jpg".
	 */
	public static final int IMG_BG = 3;
	public static final int IMG_BG1_0 = 4;
	public static final int IMG_BG1_1 = 5;
	public static final int IMG_BG1_3 = 6;
	public static final int IMG_BG1_4 = 7;
	public static final int IMG_BG2_1 = 8;
	public static final int IMG_BG2_3 = 9;
	/**
	 * The button images in this run are listed in text order of their names, so lettered variants
	 * sit right after their base. IMG_GGBUTTON_3 is 25 and IMG_GGBUTTON_3A is 26. IMG_GGBUTTON_4
	 * is pushed to 27, so adding 1 to a button index does not always reach the next numbered
	 * button.
	 */
	public static final int IMG_BG2_4 = 10;
	public static final int IMG_BG3_1 = 11;
	public static final int IMG_BG3_2 = 12;
	public static final int IMG_BG3_3 = 13;
	public static final int IMG_BG3_4 = 14;
	public static final int IMG_GAMESKILLAD = 15;
	public static final int IMG_GETSTAR = 16;
	public static final int IMG_GG49 = 17;
	public static final int IMG_GG49AD = 18;
	public static final int IMG_GG50 = 19;
	public static final int IMG_GG51 = 20;
	public static final int IMG_GG52 = 21;
	public static final int IMG_GGBUTTON_0 = 22;
	public static final int IMG_GGBUTTON_1 = 23;
	public static final int IMG_GGBUTTON_2 = 24;
	public static final int IMG_GGBUTTON_3 = 25;
	public static final int IMG_GGBUTTON_3A = 26;
	public static final int IMG_GGBUTTON_4 = 27;
	public static final int IMG_GGBUTTON_4A = 28;
	public static final int IMG_GGBUTTON_5 = 29;
	public static final int IMG_GGBUTTON_5A = 30;
	public static final int IMG_GGBUTTON_6 = 31;
	public static final int IMG_GGBUTTON_6A = 32;
	public static final int IMG_GGDOUBLE = 33;
	public static final int IMG_GGFREE = 34;
	public static final int IMG_GGFREEGOLD = 35;
	public static final int IMG_GGFUHUO = 36;
	public static final int IMG_GGMEIRILIBAO = 37;
	public static final int IMG_GGMIANFEILIBAO = 38;
	/**
	 * IMG_JIAZAI05 is 51, below 64, so it lies outside every pack range. The other four images
	 * with the same stem, IMG_JIAZAI01 to IMG_JIAZAI04 (209 to 212), fill the load pack instead.
	 * Its file name also ends in .jpg, unlike those four .png files.
	 */
	public static final int IMG_GGONCE = 39;
	public static final int IMG_GGSHANGCHEN001 = 40;
	public static final int IMG_GGSHANGCHEN019 = 41;
	/**
	 * A worked check of the index-to-name rule: IMG_LOGO is 54. Counting the names in imageNameStr
	 * from 0, with the eleven ggbutton names at positions 22 to 32, position 54 holds "logo.png".
	 * Inserting or removing a name anywhere before a position shifts it, so every later constant
	 * would need renumbering to keep pointing at the same file.
	 */
	public static final int IMG_GG_BUTTON_CLOSE = 42;
	public static final int IMG_GG_DLQ = 43;
	public static final int IMG_GG_SBLQ1 = 44;
	public static final int IMG_GG_SBLQ2 = 45;
	public static final int IMG_GG_SLQ = 46;
	public static final int IMG_GG_TILPS = 47;
	public static final int IMG_GG_TILPS1 = 48;
	public static final int IMG_GG_TILPS2 = 49;
	public static final int IMG_GG_TILPS3 = 50;
	public static final int IMG_JIAZAI05 = 51;
	/**
	 * Start of the range that packNameStr row 0 labels "activity", covering 64 up to but not
	 * including 98, which is 34 images. Note that IMG_ACTIVITY001 to IMG_ACTIVITY004 (382 to 385)
	 * are not in this range. They fall inside the playUi range instead.
	 */
	public static final int IMG_JINENG004AD = 52;
	public static final int IMG_JINGYAN008AD = 53;
	public static final int IMG_LOGO = 54;
	public static final int IMG_PRICE29 = 55;
	public static final int IMG_QIANGHUAAD = 56;
	public static final int IMG_QUAN = 57;
	public static final int IMG_QUANBU = 58;
	public static final int IMG_RANKBG = 59;
	public static final int IMG_TOUCH_SCREEN = 60;
	public static final int IMG_YINSI = 61;
	public static final int IMG_ZHANDOU073AD = 62;
	public static final int IMG_ZHUAOHUANAD = 63;
	public static final int IMG_CHOUJIANG01 = 64;
	public static final int IMG_CHOUJIANG02 = 65;
	public static final int IMG_CHOUJIANG03 = 66;
	public static final int IMG_CHOUJIANG04 = 67;
	public static final int IMG_CHOUJIANG05 = 68;
	public static final int IMG_CHOUJIANG06 = 69;
	public static final int IMG_GONGGAO003 = 70;
	public static final int IMG_GONGGAO004 = 71;
	public static final int IMG_GONGGAO005 = 72;
	public static final int IMG_GONGGAONEIRONG001 = 73;
	public static final int IMG_GONGGAONEIRONG002 = 74;
	/**
	 * The MI images are ordered by their names as text, not by number. mi1 is 87, mi10 is 88, mi11
	 * is 89, and only then does mi2 come, at 90. There is no mi3 entry, so IMG_MI2 + 1 gives
	 * IMG_MI4, not a third image. Use the named constant rather than arithmetic on the suffix.
	 */
	public static final int IMG_HAND = 75;
	public static final int IMG_JIZI001 = 76;
	public static final int IMG_JIZI002 = 77;
	public static final int IMG_JIZI003 = 78;
	public static final int IMG_JIZI004 = 79;
	public static final int IMG_JIZI005 = 80;
	public static final int IMG_JIZI006 = 81;
	public static final int IMG_JIZI007 = 82;
	public static final int IMG_JIZI008 = 83;
	public static final int IMG_JIZI009 = 84;
	public static final int IMG_JIZI010 = 85;
	/**
	 * Row 1 of packNameStr, "canren", spans 98 to 101 and so holds exactly these three images. Its
	 * start equals the end of the activity row. That is why each row's end value reads as
	 * exclusive: otherwise index 98 would belong to two packs.
	 */
	public static final int IMG_LEIJICHONGZHI = 86;
	public static final int IMG_MI1 = 87;
	public static final int IMG_MI10 = 88;
	/**
	 * The guoguan row spans 101 to 116, which is 15 images. These are the eleven GUOGUAN images,
	 * IMG_QBLQ at 112, and the three TIAO images at 113 to 115. Those three sit in the guoguan
	 * range, not in the packs named "tiao" or "tiao2".
	 */
	public static final int IMG_MI11 = 89;
	public static final int IMG_MI2 = 90;
	public static final int IMG_MI4 = 91;
	public static final int IMG_MI5 = 92;
	public static final int IMG_MI6 = 93;
	public static final int IMG_MI7 = 94;
	public static final int IMG_MI8 = 95;
	public static final int IMG_MI9 = 96;
	public static final int IMG_MIBUTTON = 97;
	public static final int IMG_CANREN01 = 98;
	public static final int IMG_CANREN02 = 99;
	public static final int IMG_CANREN03 = 100;
	public static final int IMG_GUOGUAN001 = 101;
	public static final int IMG_GUOGUAN002 = 102;
	public static final int IMG_GUOGUAN003 = 103;
	/**
	 * The imageAParticle row covers 116 to 174, which is 58 images. Several stored names here use
	 * upper-case letters, for example "BOSS_deathA.png" at 123 and "UIwsparticle37_Y.png" at 145.
	 * On a case-sensitive file system the stored spelling must match the file exactly.
	 */
	public static final int IMG_GUOGUAN004 = 104;
	public static final int IMG_GUOGUAN005 = 105;
	public static final int IMG_GUOGUAN006 = 106;
	public static final int IMG_GUOGUAN007 = 107;
	public static final int IMG_GUOGUAN008 = 108;
	public static final int IMG_GUOGUAN009 = 109;
	public static final int IMG_GUOGUAN010 = 110;
	public static final int IMG_GUOGUAN011 = 111;
	public static final int IMG_QBLQ = 112;
	public static final int IMG_TIAO214 = 113;
	public static final int IMG_TIAO221 = 114;
	public static final int IMG_TIAO228 = 115;
	public static final int IMG_005 = 116;
	public static final int IMG_010 = 117;
	public static final int IMG_014 = 118;
	public static final int IMG_016DJ = 119;
	public static final int IMG_025 = 120;
	public static final int IMG_1003A = 121;
	public static final int IMG_210 = 122;
	public static final int IMG_BOSS_DEATHA = 123;
	public static final int IMG_JSCCA2 = 124;
	public static final int IMG_JSCCA3 = 125;
	public static final int IMG_JUMPFOG01B = 126;
	public static final int IMG_LV20A = 127;
	public static final int IMG_POINTY01A = 128;
	public static final int IMG_UI_A208 = 129;
	public static final int IMG_UI_A29 = 130;
	public static final int IMG_UI_GUANKASHENGLI03 = 131;
	public static final int IMG_UI_HUOHUATADJ = 132;
	public static final int IMG_UI_JINBI01 = 133;
	public static final int IMG_UI_JINBI02 = 134;
	public static final int IMG_UI_JINBI03 = 135;
	public static final int IMG_UI_JINBI04 = 136;
	public static final int IMG_UI_LIGHT_PURPLE = 137;
	public static final int IMG_UI_LS020 = 138;
	public static final int IMG_UI_MAPFK = 139;
	public static final int IMG_UI_PAOKU013 = 140;
	public static final int IMG_UI_ZUANSHI01 = 141;
	public static final int IMG_UI_ZUANSHI02 = 142;
	public static final int IMG_UI_ZUANSHI03 = 143;
	public static final int IMG_UI_ZUANSHI04 = 144;
	public static final int IMG_UIWSPARTICLE37_Y = 145;
	public static final int IMG_YJ20 = 146;
	public static final int IMG_BS01 = 147;
	public static final int IMG_BS02 = 148;
	public static final int IMG_BTN1A = 149;
	public static final int IMG_BTN1B = 150;
	public static final int IMG_BTN4 = 151;
	public static final int IMG_BTN6A = 152;
	public static final int IMG_BTN9 = 153;
	public static final int IMG_CLONE01 = 154;
	public static final int IMG_GAME_SHENGLI = 155;
	public static final int IMG_GLOW01 = 156;
	public static final int IMG_HUOHUATA012B = 157;
	public static final int IMG_HUOHUATA013B = 158;
	public static final int IMG_LIGHT_YELLOW02 = 159;
	public static final int IMG_LIGHT_YELLOW03 = 160;
	public static final int IMG_LS016 = 161;
	/**
	 * The imageParticle row covers 174 to 209, which is 35 images. Some names differ from names in
	 * the previous range only by case or prefix. Example: IMG_LS020 is 162 ("ls020.png") and
	 * IMG_UI_LS020 is 138 ("UI_ls020.png"), two separate entries with separate indices.
	 */
	public static final int IMG_LS020 = 162;
	public static final int IMG_RING = 163;
	public static final int IMG_SAOGUANG01 = 164;
	public static final int IMG_SDDILIE = 165;
	public static final int IMG_SMOKEN01A = 166;
	public static final int IMG_STAR = 167;
	public static final int IMG_STAR25 = 168;
	public static final int IMG_UI_DADITU_SMOKE01 = 169;
	public static final int IMG_UI_XUANGUAN_JIHUO_BOSS2 = 170;
	public static final int IMG_VIPBOSSHUOQIU = 171;
	public static final int IMG_XIANGOM02 = 172;
	public static final int IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU = 173;
	public static final int IMG_033 = 174;
	public static final int IMG_1003B = 175;
	public static final int IMG_BS014 = 176;
	public static final int IMG_BSCLONE01 = 177;
	public static final int IMG_BSCLONE02 = 178;
	public static final int IMG_HPREDFRAME01 = 179;
	public static final int IMG_LJF01 = 180;
	public static final int IMG_LJF02 = 181;
	public static final int IMG_LJF03 = 182;
	public static final int IMG_POINTY01 = 183;
	public static final int IMG_UI_TEACH_TIPS01 = 184;
	public static final int IMG_BOOMP = 185;
	public static final int IMG_GAME_DAJI01 = 186;
	public static final int IMG_GAME_DAJI02 = 187;
	public static final int IMG_GAME_DAJI03 = 188;
	public static final int IMG_GAME_DAJI04 = 189;
	public static final int IMG_HIT14 = 190;
	public static final int IMG_HIT15 = 191;
	public static final int IMG_HIT16 = 192;
	public static final int IMG_HIT18C = 193;
	public static final int IMG_HIT20 = 194;
	public static final int IMG_HIT20A = 195;
	public static final int IMG_HIT21 = 196;
	/**
	 * The load row of packNameStr spans 209 to 213, the four images from IMG_JIAZAI01 to
	 * IMG_JIAZAI04. With PACK_LOAD equal to 5, packNameStr[5] yields {"209", "213", "load"}.
	 * Parsing the two strings gives a loop from 209 while the index stays below 213.
	 */
	public static final int IMG_MONAPPEAR01 = 197;
	public static final int IMG_MONAPPEAR02 = 198;
	public static final int IMG_MONAPPEAR03 = 199;
	public static final int IMG_MONAPPEAR04 = 200;
	/**
	 * The mainUi row starts here and runs to 382, which is 169 images and the largest range in the
	 * table. Its first index follows directly on the load range's end, keeping the ranges
	 * contiguous from 64 to 649.
	 */
	public static final int IMG_MONAPPEAR05 = 201;
	public static final int IMG_MONSTERGX01 = 202;
	public static final int IMG_MONSTERGX02 = 203;
	public static final int IMG_MONSTERGX03 = 204;
	public static final int IMG_MONSTERGX04 = 205;
	public static final int IMG_MOVE01 = 206;
	public static final int IMG_STARLIGHT = 207;
	public static final int IMG_TEACH01 = 208;
	public static final int IMG_JIAZAI01 = 209;
	public static final int IMG_JIAZAI02 = 210;
	public static final int IMG_JIAZAI03 = 211;
	public static final int IMG_JIAZAI04 = 212;
	public static final int IMG_CHAOZHITUBIAO = 213;
	public static final int IMG_CHONGZHI = 214;
	public static final int IMG_CHUANGGUAN001 = 215;
	public static final int IMG_CHUANGGUAN002 = 216;
	public static final int IMG_CHUANGGUAN003 = 217;
	public static final int IMG_CHUANGGUAN004 = 218;
	public static final int IMG_CHUANGGUAN005 = 219;
	public static final int IMG_CHUANGGUAN006 = 220;
	public static final int IMG_CHUANGGUAN007 = 221;
	public static final int IMG_CHUANGGUAN008 = 222;
	public static final int IMG_CHUANGGUAN009 = 223;
	public static final int IMG_CHUANGGUAN010 = 224;
	public static final int IMG_CHUANGGUAN011 = 225;
	public static final int IMG_CHUANGGUAN012 = 226;
	public static final int IMG_CHUANGGUAN013 = 227;
	/**
	 * The CHUANGGUAN images run 001 to 032 without a skipped suffix. Index minus 214 gives the
	 * suffix: IMG_CHUANGGUAN026 is 240, and 240 − 214 = 26. This holds only inside this run, since
	 * other numbered runs have gaps.
	 */
	public static final int IMG_CHUANGGUAN014 = 228;
	public static final int IMG_CHUANGGUAN015 = 229;
	public static final int IMG_CHUANGGUAN016 = 230;
	public static final int IMG_CHUANGGUAN017 = 231;
	public static final int IMG_CHUANGGUAN018 = 232;
	public static final int IMG_CHUANGGUAN019 = 233;
	public static final int IMG_CHUANGGUAN020 = 234;
	public static final int IMG_CHUANGGUAN021 = 235;
	public static final int IMG_CHUANGGUAN022 = 236;
	public static final int IMG_CHUANGGUAN023 = 237;
	public static final int IMG_CHUANGGUAN024 = 238;
	public static final int IMG_CHUANGGUAN025 = 239;
	public static final int IMG_CHUANGGUAN026 = 240;
	public static final int IMG_CHUANGGUAN027 = 241;
	public static final int IMG_CHUANGGUAN028 = 242;
	public static final int IMG_CHUANGGUAN029 = 243;
	public static final int IMG_CHUANGGUAN030 = 244;
	public static final int IMG_CHUANGGUAN031 = 245;
	public static final int IMG_CHUANGGUAN032 = 246;
	public static final int IMG_DUIHUANMA = 247;
	public static final int IMG_GONGGAO = 248;
	public static final int IMG_HENGTIAO = 249;
	public static final int IMG_HUOHUATA001 = 250;
	public static final int IMG_HUOHUATA002 = 251;
	public static final int IMG_HUOHUATA003 = 252;
	public static final int IMG_HUOHUATA004 = 253;
	public static final int IMG_HUOHUATA005 = 254;
	/**
	 * The HUOHUATA suffixes skip 018. IMG_HUOHUATA017 is 266 and IMG_HUOHUATA019 is the very next
	 * index, 267. An index can't be computed from a suffix here by adding a fixed offset past that
	 * point.
	 */
	public static final int IMG_HUOHUATA006 = 255;
	public static final int IMG_HUOHUATA007 = 256;
	public static final int IMG_HUOHUATA008 = 257;
	public static final int IMG_HUOHUATA009 = 258;
	public static final int IMG_HUOHUATA010 = 259;
	public static final int IMG_HUOHUATA011 = 260;
	public static final int IMG_HUOHUATA012 = 261;
	public static final int IMG_HUOHUATA013 = 262;
	public static final int IMG_HUOHUATA014 = 263;
	public static final int IMG_HUOHUATA015 = 264;
	public static final int IMG_HUOHUATA016 = 265;
	public static final int IMG_HUOHUATA017 = 266;
	public static final int IMG_HUOHUATA019 = 267;
	public static final int IMG_HUOHUATA020 = 268;
	public static final int IMG_HUOHUATA021 = 269;
	public static final int IMG_HUOHUATA022 = 270;
	public static final int IMG_HUOHUATA023 = 271;
	public static final int IMG_HUOHUATA024 = 272;
	public static final int IMG_HUOHUATA025 = 273;
	public static final int IMG_HUOHUATA026 = 274;
	public static final int IMG_HUOHUATA027 = 275;
	public static final int IMG_HUOHUATA028 = 276;
	public static final int IMG_HUOHUATA029 = 277;
	public static final int IMG_HUOHUATA030 = 278;
	public static final int IMG_JIANGLI001 = 279;
	public static final int IMG_JIANGLI002 = 280;
	public static final int IMG_JIANGLI003 = 281;
	public static final int IMG_JIANGLI004 = 282;
	public static final int IMG_JIANGLI005 = 283;
	public static final int IMG_JIANGLI006 = 284;
	public static final int IMG_JIANGLI007 = 285;
	public static final int IMG_JIANGLI008 = 286;
	public static final int IMG_JIANGLI009 = 287;
	public static final int IMG_JIANGLI010 = 288;
	public static final int IMG_JIANGLI011 = 289;
	public static final int IMG_JINENG001 = 290;
	public static final int IMG_JINENG002 = 291;
	public static final int IMG_JINENG003 = 292;
	public static final int IMG_JINENG004 = 293;
	public static final int IMG_JINENG005 = 294;
	public static final int IMG_JINENG006 = 295;
	public static final int IMG_JINENG007 = 296;
	public static final int IMG_JINGYAN001 = 297;
	public static final int IMG_JINGYAN002 = 298;
	public static final int IMG_JINGYAN003 = 299;
	public static final int IMG_JINGYAN004 = 300;
	public static final int IMG_JINGYAN005 = 301;
	public static final int IMG_JINGYAN006 = 302;
	public static final int IMG_JINGYAN007 = 303;
	public static final int IMG_JINGYAN008 = 304;
	public static final int IMG_JINGYAN009 = 305;
	public static final int IMG_JINGYAN010 = 306;
	public static final int IMG_JINGYAN011 = 307;
	public static final int IMG_JINGYINGTUBIAO = 308;
	public static final int IMG_JIZI = 309;
	public static final int IMG_KEFU001 = 310;
	public static final int IMG_KEFU002 = 311;
	public static final int IMG_KEFU003 = 312;
	public static final int IMG_KEFU004 = 313;
	public static final int IMG_MIANFEICHOUJIANG = 314;
	public static final int IMG_RUMENTUBIAO = 315;
	public static final int IMG_SHENGJI008 = 316;
	public static final int IMG_SHENGJI009 = 317;
	public static final int IMG_SHENGJI010 = 318;
	public static final int IMG_SHENGJI011 = 319;
	public static final int IMG_SHENGJI012 = 320;
	public static final int IMG_SHENGJI013 = 321;
	public static final int IMG_SHENGJI014 = 322;
	public static final int IMG_SHENGJI015 = 323;
	public static final int IMG_SHENGJI016 = 324;
	public static final int IMG_SHENGJI017 = 325;
	public static final int IMG_SHENGJI018 = 326;
	public static final int IMG_SHENGJI019 = 327;
	public static final int IMG_SHENGJI020 = 328;
	public static final int IMG_SHENGJI021 = 329;
	public static final int IMG_SHENGJI022 = 330;
	public static final int IMG_SHENGJI023 = 331;
	public static final int IMG_SHENGJI024 = 332;
	/**
	 * The ZHU run skips suffix 005. IMG_ZHU004 is 344 and IMG_ZHU006 is 345, so from ZHU006 on
	 * each index is suffix + 339, while before the gap it is suffix + 340. Example: ZHU042 gives
	 * 42 + 339 = 381.
	 */
	public static final int IMG_SHENGJI025 = 333;
	public static final int IMG_SHENGJI026 = 334;
	public static final int IMG_SHENGJI027 = 335;
	public static final int IMG_SHENGJI033 = 336;
	public static final int IMG_SHEZHI013 = 337;
	public static final int IMG_SHEZHI014 = 338;
	public static final int IMG_XIAOSANJIAO = 339;
	public static final int IMG_ZHANSHENTUBIAO = 340;
	public static final int IMG_ZHU001 = 341;
	public static final int IMG_ZHU002 = 342;
	public static final int IMG_ZHU003 = 343;
	public static final int IMG_ZHU004 = 344;
	public static final int IMG_ZHU006 = 345;
	public static final int IMG_ZHU007 = 346;
	public static final int IMG_ZHU008 = 347;
	public static final int IMG_ZHU009 = 348;
	public static final int IMG_ZHU010 = 349;
	public static final int IMG_ZHU011 = 350;
	public static final int IMG_ZHU012 = 351;
	public static final int IMG_ZHU013 = 352;
	public static final int IMG_ZHU014 = 353;
	public static final int IMG_ZHU015 = 354;
	public static final int IMG_ZHU016 = 355;
	public static final int IMG_ZHU017 = 356;
	public static final int IMG_ZHU018 = 357;
	public static final int IMG_ZHU019 = 358;
	public static final int IMG_ZHU020 = 359;
	public static final int IMG_ZHU021 = 360;
	public static final int IMG_ZHU022 = 361;
	public static final int IMG_ZHU023 = 362;
	public static final int IMG_ZHU024 = 363;
	public static final int IMG_ZHU025 = 364;
	public static final int IMG_ZHU026 = 365;
	public static final int IMG_ZHU027 = 366;
	public static final int IMG_ZHU028 = 367;
	public static final int IMG_ZHU029 = 368;
	public static final int IMG_ZHU030 = 369;
	/**
	 * The playUi row covers 382 to 485, which is 103 images, from IMG_ACTIVITY001 through
	 * IMG_ZHANDOU093 at 484. The ZHANDOU images are split across two ranges. Suffixes 001–011,
	 * 017–025, 036–077 and 089–093 are here, while the others start at 514 in the public range.
	 */
	public static final int IMG_ZHU031 = 370;
	public static final int IMG_ZHU032 = 371;
	public static final int IMG_ZHU033 = 372;
	public static final int IMG_ZHU034 = 373;
	public static final int IMG_ZHU035 = 374;
	public static final int IMG_ZHU036 = 375;
	public static final int IMG_ZHU037 = 376;
	public static final int IMG_ZHU038 = 377;
	public static final int IMG_ZHU039 = 378;
	public static final int IMG_ZHU040 = 379;
	public static final int IMG_ZHU041 = 380;
	public static final int IMG_ZHU042 = 381;
	public static final int IMG_ACTIVITY001 = 382;
	/**
	 * The NUMBER images come in pairs with and without a 01 suffix. IMG_NUMBER_EXP is 397 and
	 * IMG_NUMBER_EXP01 is 398, the same pattern as SHANGHAI at 399 and 400. Each variant is its
	 * own entry.
	 */
	public static final int IMG_ACTIVITY002 = 383;
	public static final int IMG_ACTIVITY003 = 384;
	public static final int IMG_ACTIVITY004 = 385;
	public static final int IMG_BOSSNAME01 = 386;
	public static final int IMG_BOSSNAME02 = 387;
	public static final int IMG_BOSSNAME03 = 388;
	public static final int IMG_BOSSNAME04 = 389;
	public static final int IMG_BOSSNAME05 = 390;
	public static final int IMG_BOSSNAME06 = 391;
	public static final int IMG_BOSSNAME07 = 392;
	public static final int IMG_BOSSNAME08 = 393;
	public static final int IMG_BOSSNAME09 = 394;
	public static final int IMG_NUMBER_BAOJI = 395;
	public static final int IMG_NUMBER_BOSS = 396;
	public static final int IMG_NUMBER_EXP = 397;
	public static final int IMG_NUMBER_EXP01 = 398;
	public static final int IMG_NUMBER_SHANGHAI = 399;
	public static final int IMG_NUMBER_SHANGHAI01 = 400;
	public static final int IMG_SHADOW = 401;
	public static final int IMG_TONGJI001 = 402;
	public static final int IMG_TONGJI002 = 403;
	public static final int IMG_TONGJI003 = 404;
	public static final int IMG_TONGJI004 = 405;
	public static final int IMG_TONGJI007 = 406;
	public static final int IMG_TONGJI008 = 407;
	public static final int IMG_TONGJI009 = 408;
	public static final int IMG_TONGJI011 = 409;
	public static final int IMG_TONGJI015 = 410;
	public static final int IMG_TONGJI016 = 411;
	public static final int IMG_TONGJI017 = 412;
	public static final int IMG_TONGJI018 = 413;
	public static final int IMG_TONGJI019 = 414;
	public static final int IMG_TONGJI020 = 415;
	public static final int IMG_TONGJI021 = 416;
	public static final int IMG_TONGJI022 = 417;
	public static final int IMG_TONGJI023 = 418;
	public static final int IMG_ZHANDOU001 = 419;
	public static final int IMG_ZHANDOU002 = 420;
	public static final int IMG_ZHANDOU003 = 421;
	public static final int IMG_ZHANDOU005 = 422;
	public static final int IMG_ZHANDOU006 = 423;
	public static final int IMG_ZHANDOU007 = 424;
	public static final int IMG_ZHANDOU008 = 425;
	public static final int IMG_ZHANDOU009 = 426;
	public static final int IMG_ZHANDOU010 = 427;
	public static final int IMG_ZHANDOU011 = 428;
	public static final int IMG_ZHANDOU017 = 429;
	public static final int IMG_ZHANDOU018 = 430;
	public static final int IMG_ZHANDOU019 = 431;
	public static final int IMG_ZHANDOU020 = 432;
	public static final int IMG_ZHANDOU021 = 433;
	public static final int IMG_ZHANDOU022 = 434;
	public static final int IMG_ZHANDOU023 = 435;
	public static final int IMG_ZHANDOU024 = 436;
	public static final int IMG_ZHANDOU025 = 437;
	public static final int IMG_ZHANDOU036 = 438;
	public static final int IMG_ZHANDOU037 = 439;
	public static final int IMG_ZHANDOU038 = 440;
	public static final int IMG_ZHANDOU039 = 441;
	public static final int IMG_ZHANDOU040 = 442;
	public static final int IMG_ZHANDOU041 = 443;
	public static final int IMG_ZHANDOU042 = 444;
	public static final int IMG_ZHANDOU043 = 445;
	public static final int IMG_ZHANDOU044 = 446;
	public static final int IMG_ZHANDOU045 = 447;
	public static final int IMG_ZHANDOU046 = 448;
	public static final int IMG_ZHANDOU047 = 449;
	public static final int IMG_ZHANDOU048 = 450;
	public static final int IMG_ZHANDOU049 = 451;
	public static final int IMG_ZHANDOU050 = 452;
	public static final int IMG_ZHANDOU051 = 453;
	public static final int IMG_ZHANDOU052 = 454;
	public static final int IMG_ZHANDOU053 = 455;
	public static final int IMG_ZHANDOU054 = 456;
	public static final int IMG_ZHANDOU055 = 457;
	public static final int IMG_ZHANDOU056 = 458;
	public static final int IMG_ZHANDOU057 = 459;
	public static final int IMG_ZHANDOU058 = 460;
	public static final int IMG_ZHANDOU059 = 461;
	public static final int IMG_ZHANDOU060 = 462;
	public static final int IMG_ZHANDOU061 = 463;
	public static final int IMG_ZHANDOU062 = 464;
	public static final int IMG_ZHANDOU063 = 465;
	public static final int IMG_ZHANDOU064 = 466;
	public static final int IMG_ZHANDOU065 = 467;
	public static final int IMG_ZHANDOU066 = 468;
	public static final int IMG_ZHANDOU067 = 469;
	public static final int IMG_ZHANDOU068 = 470;
	public static final int IMG_ZHANDOU069 = 471;
	public static final int IMG_ZHANDOU070 = 472;
	/**
	 * The public row covers 485 to 546, which is 61 images. Some TONGJI and ZHANDOU suffixes
	 * absent from the playUi range appear here, for example IMG_TONGJI010 at 511 and
	 * IMG_ZHANDOU012 at 514. Which row a stem belongs to can't be told from the stem alone.
	 */
	public static final int IMG_ZHANDOU071 = 473;
	public static final int IMG_ZHANDOU072 = 474;
	public static final int IMG_ZHANDOU073 = 475;
	public static final int IMG_ZHANDOU074 = 476;
	public static final int IMG_ZHANDOU075 = 477;
	public static final int IMG_ZHANDOU076 = 478;
	public static final int IMG_ZHANDOU077 = 479;
	public static final int IMG_ZHANDOU089 = 480;
	public static final int IMG_ZHANDOU090 = 481;
	public static final int IMG_ZHANDOU091 = 482;
	public static final int IMG_ZHANDOU092 = 483;
	public static final int IMG_ZHANDOU093 = 484;
	public static final int IMG_CLOSE = 485;
	public static final int IMG_NINE_FRAME = 486;
	public static final int IMG_NINE_INNER = 487;
	public static final int IMG_SHENGJITISHI001 = 488;
	public static final int IMG_SHENGJITISHI002 = 489;
	public static final int IMG_SHENGJITISHI003 = 490;
	public static final int IMG_SHENGJITISHI004 = 491;
	public static final int IMG_SHEZHI001 = 492;
	public static final int IMG_SHEZHI002 = 493;
	public static final int IMG_SHEZHI003 = 494;
	public static final int IMG_SHEZHI004 = 495;
	public static final int IMG_SHEZHI005 = 496;
	public static final int IMG_SHEZHI006 = 497;
	public static final int IMG_SHEZHI007 = 498;
	public static final int IMG_SHEZHI008 = 499;
	public static final int IMG_SHEZHI009 = 500;
	public static final int IMG_SHEZHI010 = 501;
	public static final int IMG_SHEZHI011 = 502;
	public static final int IMG_SHEZHI012 = 503;
	public static final int IMG_TIP01 = 504;
	public static final int IMG_TIP02 = 505;
	public static final int IMG_TIP03 = 506;
	public static final int IMG_TIP04 = 507;
	public static final int IMG_TIP05 = 508;
	public static final int IMG_TIP06 = 509;
	public static final int IMG_TIP07 = 510;
	public static final int IMG_TONGJI010 = 511;
	public static final int IMG_TONGJI012 = 512;
	public static final int IMG_TONGJI013 = 513;
	public static final int IMG_ZHANDOU012 = 514;
	public static final int IMG_ZHANDOU013 = 515;
	public static final int IMG_ZHANDOU014 = 516;
	public static final int IMG_ZHANDOU015 = 517;
	public static final int IMG_ZHANDOU016 = 518;
	public static final int IMG_ZHANDOU026 = 519;
	public static final int IMG_ZHANDOU027 = 520;
	public static final int IMG_ZHANDOU028 = 521;
	public static final int IMG_ZHANDOU029 = 522;
	public static final int IMG_ZHANDOU030 = 523;
	public static final int IMG_ZHANDOU031 = 524;
	public static final int IMG_ZHANDOU032 = 525;
	public static final int IMG_ZHANDOU033 = 526;
	public static final int IMG_ZHANDOU034 = 527;
	public static final int IMG_ZHANDOU035 = 528;
	public static final int IMG_ZHANDOU078 = 529;
	public static final int IMG_ZHANDOU079 = 530;
	public static final int IMG_ZHANDOU080 = 531;
	public static final int IMG_ZHANDOU081 = 532;
	public static final int IMG_ZHANDOU082 = 533;
	/**
	 * The shop row covers 546 to 565, the 19 SHANGCHEN images. IMG_SHANGCHEN001 (546,
	 * "shangchen001.png") and IMG_GGSHANGCHEN001 (40, "ggshangchen001.png") are distinct files.
	 * Only the first lies in a pack range.
	 */
	public static final int IMG_ZHANDOU084 = 534;
	public static final int IMG_ZHANDOU085 = 535;
	public static final int IMG_ZHANDOU086 = 536;
	public static final int IMG_ZHANDOU087 = 537;
	public static final int IMG_ZHANDOU088 = 538;
	public static final int IMG_ZHANDOU094 = 539;
	public static final int IMG_ZHANDOU095 = 540;
	public static final int IMG_ZHANDOU096 = 541;
	public static final int IMG_ZHANDOU097 = 542;
	public static final int IMG_ZHANDOU098 = 543;
	public static final int IMG_ZHANDOU099 = 544;
	public static final int IMG_ZHANDOU100 = 545;
	public static final int IMG_SHANGCHEN001 = 546;
	public static final int IMG_SHANGCHEN002 = 547;
	public static final int IMG_SHANGCHEN003 = 548;
	public static final int IMG_SHANGCHEN004 = 549;
	public static final int IMG_SHANGCHEN005 = 550;
	public static final int IMG_SHANGCHEN006 = 551;
	public static final int IMG_SHANGCHEN007 = 552;
	/**
	 * The tiao row covers 565 to 640, which is 75 images. Names here that begin with digits are
	 * ordered as text, not as numbers. That is why IMG_01 is 567 and IMG_1 is 576: the constant's
	 * name suffix says nothing about its value.
	 */
	public static final int IMG_SHANGCHEN008 = 553;
	public static final int IMG_SHANGCHEN009 = 554;
	public static final int IMG_SHANGCHEN010 = 555;
	public static final int IMG_SHANGCHEN011 = 556;
	public static final int IMG_SHANGCHEN012 = 557;
	public static final int IMG_SHANGCHEN013 = 558;
	public static final int IMG_SHANGCHEN014 = 559;
	public static final int IMG_SHANGCHEN015 = 560;
	public static final int IMG_SHANGCHEN016 = 561;
	public static final int IMG_SHANGCHEN017 = 562;
	public static final int IMG_SHANGCHEN018 = 563;
	public static final int IMG_SHANGCHEN019 = 564;
	public static final int IMG_0014 = 565;
	public static final int IMG_001YUAN = 566;
	public static final int IMG_01 = 567;
	public static final int IMG_02 = 568;
	public static final int IMG_021 = 569;
	public static final int IMG_028 = 570;
	public static final int IMG_03 = 571;
	public static final int IMG_04 = 572;
	public static final int IMG_05 = 573;
	public static final int IMG_06 = 574;
	public static final int IMG_07 = 575;
	public static final int IMG_1 = 576;
	public static final int IMG_10YUAN = 577;
	public static final int IMG_14 = 578;
	public static final int IMG_14YUAN = 579;
	public static final int IMG_15YUAN = 580;
	public static final int IMG_1JIAO = 581;
	public static final int IMG_2 = 582;
	public static final int IMG_20YUAN = 583;
	public static final int IMG_21 = 584;
	public static final int IMG_21YUAN = 585;
	public static final int IMG_25YUAN = 586;
	public static final int IMG_28 = 587;
	public static final int IMG_28YUAN = 588;
	public static final int IMG_29YUAN = 589;
	public static final int IMG_2YUAN = 590;
	public static final int IMG_3 = 591;
	public static final int IMG_3YUAN = 592;
	/**
	 * GET and BUY images come in pairs by their numbers. IMG_BUY15 is 600, IMG_BUY25 is 601,
	 * IMG_GET15 is 605 and IMG_GET25 is 606. The two groups are separated by the CHA and CLOSE
	 * entries, which fall between them in name order.
	 */
	public static final int IMG_3YUANGM = 593;
	public static final int IMG_3YUANLQ = 594;
	public static final int IMG_4 = 595;
	public static final int IMG_5 = 596;
	public static final int IMG_5YUAN = 597;
	public static final int IMG_6 = 598;
	public static final int IMG_7 = 599;
	public static final int IMG_BUY15 = 600;
	public static final int IMG_BUY25 = 601;
	public static final int IMG_CHA = 602;
	public static final int IMG_CLOSE1 = 603;
	public static final int IMG_CLOSE2 = 604;
	public static final int IMG_GET15 = 605;
	public static final int IMG_GET25 = 606;
	public static final int IMG_GOU = 607;
	public static final int IMG_GOUMAI1 = 608;
	public static final int IMG_GOUMAI2 = 609;
	public static final int IMG_JINBI = 610;
	public static final int IMG_JINXU001 = 611;
	public static final int IMG_JINXU03 = 612;
	public static final int IMG_JINXU10 = 613;
	public static final int IMG_JINXU1JIAO = 614;
	public static final int IMG_JINXU20 = 615;
	public static final int IMG_JINXU29 = 616;
	public static final int IMG_JINXU3 = 617;
	public static final int IMG_JINYANSHU = 618;
	public static final int IMG_LIJIFUHUO1 = 619;
	public static final int IMG_LIJIFUHUO2 = 620;
	public static final int IMG_LIJIGOUMAI1 = 621;
	public static final int IMG_LIJIGOUMAI2 = 622;
	public static final int IMG_LIJILINGQU1 = 623;
	public static final int IMG_LINQU2 = 624;
	public static final int IMG_NUM1 = 625;
	public static final int IMG_QUXIAO1 = 626;
	public static final int IMG_QUXIAO2 = 627;
	/**
	 * The last row, tiao2, spans 640 to 649, which is nine images. Its end equals IMG_LEN, so the
	 * packed ranges finish exactly at the end of the image list. The 64 + 585 packed images add up
	 * to 649.
	 */
	public static final int IMG_SHUIJIN = 628;
	public static final int IMG_TIYANDIJIA = 629;
	public static final int IMG_XIANSHIBAOXIANG = 630;
	public static final int IMG_XIANSHIBAOXIANG20 = 631;
	public static final int IMG_XINSHOU = 632;
	public static final int IMG_YUANDANLIBAO = 633;
	public static final int IMG_YUZHOUSHUIJING = 634;
	public static final int IMG_ZHANCHANGBAOXIANG = 635;
	public static final int IMG_ZHAOHUANX = 636;
	public static final int IMG_ZHAOHUANDIJIA = 637;
	public static final int IMG_ZHAOHUANMENGBIYOUSI = 638;
	public static final int IMG_ZUANSHIBAOXIANG = 639;
	public static final int IMG_CHAORENLIBAO = 640;
	public static final int IMG_CHAOZHILIBAO = 641;
	public static final int IMG_CHONGCULIBAO = 642;
	public static final int IMG_FUHUO = 643;
	public static final int IMG_GUOGUANJIANGLI = 644;
	public static final int IMG_JINBIBAOXIANG = 645;
	public static final int IMG_JINGYING = 646;
	public static final int IMG_RUMEN = 647;
	public static final int IMG_ZHANSHEN = 648;
	/**
	 * IMG_LEN is one past the highest image index, 648. It can serve as a loop bound or as an
	 * array size sized to hold one slot per image. Adding an image means raising this value as
	 * well as appending a name to imageNameStr.
	 */
	public static final int IMG_LEN = 649;

	/**
	 * A name's position in this array equals the matching IMG_ constant. Names carry their own
	 * extension, .png or .jpg. No folder prefix is defined for images in this interface, unlike
	 * the MUSIC_PATH-style prefixes further down. The array is a public static field, so its
	 * contents can be changed at run time by any code that holds it.
	 */
	public static final String[] imageNameStr = { "2000AD.png", "50AD.png",
			"back.jpg", "bg.jpg", "bg1_0.png", "bg1_1.png", "bg1_3.png",
			"bg1_4.png", "bg2_1.png", "bg2_3.png", "bg2_4.png", "bg3_1.png",
			"bg3_2.png", "bg3_3.png", "bg3_4.png", "gameskillad.png",
			"getstar.png", "gg49.png", "gg49AD.png", "gg50.png", "gg51.png",
			"gg52.png", "ggbutton_0.png", "ggbutton_1.png", "ggbutton_2.png",
			"ggbutton_3.png", "ggbutton_3a.png", "ggbutton_4.png",
			"ggbutton_4a.png", "ggbutton_5.png", "ggbutton_5a.png",
			"ggbutton_6.png", "ggbutton_6a.png", "ggdouble.png", "ggfree.png",
			"ggfreegold.png", "ggfuhuo.png", "ggmeirilibao.png",
			"ggmianfeilibao.png", "ggonce.png", "ggshangchen001.png",
			"ggshangchen019.png", "gg_button_close.png", "gg_dlq.png",
			"gg_sblq1.png", "gg_sblq2.png", "gg_slq.png", "gg_tilps.png",
			"gg_tilps1.png", "gg_tilps2.png", "gg_tilps3.png", "jiazai05.jpg",
			"jineng004AD.png", "jingyan008AD.png", "logo.png", "price29.png",
			"qianghuaAD.png", "quan.png", "quanbu.png", "rankbg.jpg",
			"touch_screen.png", "yinsi.png", "zhandou073AD.png",
			"zhuaohuanAD.png", "choujiang01.png", "choujiang02.png",
			"choujiang03.png", "choujiang04.png", "choujiang05.png",
			"choujiang06.png", "gonggao003.png", "gonggao004.png",
			"gonggao005.png", "gonggaoneirong001.png", "gonggaoneirong002.png",
			"hand.png", "jizi001.png", "jizi002.png", "jizi003.png",
			"jizi004.png", "jizi005.png", "jizi006.png", "jizi007.png",
			"jizi008.png", "jizi009.png", "jizi010.png", "leijichongzhi.png",
			"mi1.png", "mi10.png", "mi11.png", "mi2.png", "mi4.png", "mi5.png",
			"mi6.png", "mi7.png", "mi8.png", "mi9.png", "mibutton.png",
			"canren01.png", "canren02.png", "canren03.png", "guoguan001.png",
			"guoguan002.png", "guoguan003.png", "guoguan004.png",
			"guoguan005.png", "guoguan006.png", "guoguan007.png",
			"guoguan008.png", "guoguan009.png", "guoguan010.png",
			"guoguan011.png", "qblq.png", "tiao214.png", "tiao221.png",
			"tiao228.png", "005.png", "010.png", "014.png", "016dj.png",
			"025.png", "1003a.png", "210.png", "BOSS_deathA.png", "JSCCa2.png",
			"JSCCa3.png", "JumpFog01b.png", "LV20A.png", "PointY01a.png",
			"UI_a208.png", "UI_a29.png", "UI_guankashengli03.png",
			"UI_huohuataDJ.png", "UI_jinbi01.png", "UI_jinbi02.png",
			"UI_jinbi03.png", "UI_jinbi04.png", "UI_light_purple.png",
			"UI_ls020.png", "UI_mapfk.png", "UI_paoku013.png",
			"UI_zuanshi01.png", "UI_zuanshi02.png", "UI_zuanshi03.png",
			"UI_zuanshi04.png", "UIwsparticle37_Y.png", "YJ20.png", "bs01.png",
			"bs02.png", "btn1a.png", "btn1b.png", "btn4.png", "btn6a.png",
			"btn9.png", "clone01.png", "game_shengli.png", "glow01.png",
			"huohuata012b.png", "huohuata013b.png", "light_yellow02.png",
			"light_yellow03.png", "ls016.png", "ls020.png", "ring.png",
			"saoguang01.png", "sddilie.png", "smoken01a.png", "star.png",
			"star25.png", "ui_daditu_smoke01.png",
			"ui_xuanguan_JiHuo_BOSS2.png", "vipbosshuoqiu.png",
			"xiangom02.png", "yxz_kongzhongzhiyuan_guangshu.png", "033.png",
			"1003b.png", "BS014.png", "BSclone01.png", "BSclone02.png",
			"HPredframe01.png", "LJF01.png", "LJF02.png", "LJF03.png",
			"PointY01.png", "UI_teach_tips01.png", "boomp.png",
			"game_daji01.png", "game_daji02.png", "game_daji03.png",
			"game_daji04.png", "hit14.png", "hit15.png", "hit16.png",
			"hit18c.png", "hit20.png", "hit20a.png", "hit21.png",
			"monAppear01.png", "monAppear02.png", "monAppear03.png",
			"monAppear04.png", "monAppear05.png", "monsterGX01.png",
			"monsterGX02.png", "monsterGX03.png", "monsterGX04.png",
			"move01.png", "starlight.png", "teach01.png", "jiazai01.png",
			"jiazai02.png", "jiazai03.png", "jiazai04.png",
			"chaozhitubiao.png", "chongzhi.png", "chuangguan001.png",
			"chuangguan002.png", "chuangguan003.png", "chuangguan004.png",
			"chuangguan005.png", "chuangguan006.png", "chuangguan007.png",
			"chuangguan008.png", "chuangguan009.png", "chuangguan010.png",
			"chuangguan011.png", "chuangguan012.png", "chuangguan013.png",
			"chuangguan014.png", "chuangguan015.png", "chuangguan016.png",
			"chuangguan017.png", "chuangguan018.png", "chuangguan019.png",
			"chuangguan020.png", "chuangguan021.png", "chuangguan022.png",
			"chuangguan023.png", "chuangguan024.png", "chuangguan025.png",
			"chuangguan026.png", "chuangguan027.png", "chuangguan028.png",
			"chuangguan029.png", "chuangguan030.png", "chuangguan031.png",
			"chuangguan032.png", "duihuanma.png", "gonggao.png",
			"hengtiao.png", "huohuata001.png", "huohuata002.png",
			"huohuata003.png", "huohuata004.png", "huohuata005.png",
			"huohuata006.png", "huohuata007.png", "huohuata008.png",
			"huohuata009.png", "huohuata010.png", "huohuata011.png",
			"huohuata012.png", "huohuata013.png", "huohuata014.png",
			"huohuata015.png", "huohuata016.png", "huohuata017.png",
			"huohuata019.png", "huohuata020.png", "huohuata021.png",
			"huohuata022.png", "huohuata023.png", "huohuata024.png",
			"huohuata025.png", "huohuata026.png", "huohuata027.png",
			"huohuata028.png", "huohuata029.png", "huohuata030.png",
			"jiangli001.png", "jiangli002.png", "jiangli003.png",
			"jiangli004.png", "jiangli005.png", "jiangli006.png",
			"jiangli007.png", "jiangli008.png", "jiangli009.png",
			"jiangli010.png", "jiangli011.png", "jineng001.png",
			"jineng002.png", "jineng003.png", "jineng004.png",
			"jineng005.png", "jineng006.png", "jineng007.png",
			"jingyan001.png", "jingyan002.png", "jingyan003.png",
			"jingyan004.png", "jingyan005.png", "jingyan006.png",
			"jingyan007.png", "jingyan008.png", "jingyan009.png",
			"jingyan010.png", "jingyan011.png", "jingyingtubiao.png",
			"jizi.png", "kefu001.png", "kefu002.png", "kefu003.png",
			"kefu004.png", "mianfeichoujiang.png", "rumentubiao.png",
			"shengji008.png", "shengji009.png", "shengji010.png",
			"shengji011.png", "shengji012.png", "shengji013.png",
			"shengji014.png", "shengji015.png", "shengji016.png",
			"shengji017.png", "shengji018.png", "shengji019.png",
			"shengji020.png", "shengji021.png", "shengji022.png",
			"shengji023.png", "shengji024.png", "shengji025.png",
			"shengji026.png", "shengji027.png", "shengji033.png",
			"shezhi013.png", "shezhi014.png", "xiaosanjiao.png",
			"zhanshentubiao.png", "zhu001.png", "zhu002.png", "zhu003.png",
			"zhu004.png", "zhu006.png", "zhu007.png", "zhu008.png",
			"zhu009.png", "zhu010.png", "zhu011.png", "zhu012.png",
			"zhu013.png", "zhu014.png", "zhu015.png", "zhu016.png",
			"zhu017.png", "zhu018.png", "zhu019.png", "zhu020.png",
			"zhu021.png", "zhu022.png", "zhu023.png", "zhu024.png",
			"zhu025.png", "zhu026.png", "zhu027.png", "zhu028.png",
			"zhu029.png", "zhu030.png", "zhu031.png", "zhu032.png",
			"zhu033.png", "zhu034.png", "zhu035.png", "zhu036.png",
			"zhu037.png", "zhu038.png", "zhu039.png", "zhu040.png",
			"zhu041.png", "zhu042.png", "activity001.png", "activity002.png",
			"activity003.png", "activity004.png", "bossname01.png",
			"bossname02.png", "bossname03.png", "bossname04.png",
			"bossname05.png", "bossname06.png", "bossname07.png",
			"bossname08.png", "bossname09.png", "number_baoji.png",
			"number_boss.png", "number_exp.png", "number_exp01.png",
			"number_shanghai.png", "number_shanghai01.png", "shadow.png",
			"tongji001.png", "tongji002.png", "tongji003.png",
			"tongji004.png", "tongji007.png", "tongji008.png",
			"tongji009.png", "tongji011.png", "tongji015.png",
			"tongji016.png", "tongji017.png", "tongji018.png",
			"tongji019.png", "tongji020.png", "tongji021.png",
			"tongji022.png", "tongji023.png", "zhandou001.png",
			"zhandou002.png", "zhandou003.png", "zhandou005.png",
			"zhandou006.png", "zhandou007.png", "zhandou008.png",
			"zhandou009.png", "zhandou010.png", "zhandou011.png",
			"zhandou017.png", "zhandou018.png", "zhandou019.png",
			"zhandou020.png", "zhandou021.png", "zhandou022.png",
			"zhandou023.png", "zhandou024.png", "zhandou025.png",
			"zhandou036.png", "zhandou037.png", "zhandou038.png",
			"zhandou039.png", "zhandou040.png", "zhandou041.png",
			"zhandou042.png", "zhandou043.png", "zhandou044.png",
			"zhandou045.png", "zhandou046.png", "zhandou047.png",
			"zhandou048.png", "zhandou049.png", "zhandou050.png",
			"zhandou051.png", "zhandou052.png", "zhandou053.png",
			"zhandou054.png", "zhandou055.png", "zhandou056.png",
			"zhandou057.png", "zhandou058.png", "zhandou059.png",
			"zhandou060.png", "zhandou061.png", "zhandou062.png",
			"zhandou063.png", "zhandou064.png", "zhandou065.png",
			"zhandou066.png", "zhandou067.png", "zhandou068.png",
			"zhandou069.png", "zhandou070.png", "zhandou071.png",
			"zhandou072.png", "zhandou073.png", "zhandou074.png",
			"zhandou075.png", "zhandou076.png", "zhandou077.png",
			"zhandou089.png", "zhandou090.png", "zhandou091.png",
			"zhandou092.png", "zhandou093.png", "close.png", "nine_frame.png",
			"nine_inner.png", "shengjitishi001.png", "shengjitishi002.png",
			"shengjitishi003.png", "shengjitishi004.png", "shezhi001.png",
			"shezhi002.png", "shezhi003.png", "shezhi004.png",
			"shezhi005.png", "shezhi006.png", "shezhi007.png",
			"shezhi008.png", "shezhi009.png", "shezhi010.png",
			"shezhi011.png", "shezhi012.png", "tip01.png", "tip02.png",
			"tip03.png", "tip04.png", "tip05.png", "tip06.png",
			"tip07.png", "tongji010.png", "tongji012.png", "tongji013.png",
			"zhandou012.png", "zhandou013.png", "zhandou014.png",
			"zhandou015.png", "zhandou016.png", "zhandou026.png",
			"zhandou027.png", "zhandou028.png", "zhandou029.png",
			"zhandou030.png", "zhandou031.png", "zhandou032.png",
			"zhandou033.png", "zhandou034.png", "zhandou035.png",
			"zhandou078.png", "zhandou079.png", "zhandou080.png",
			"zhandou081.png", "zhandou082.png", "zhandou084.png",
			"zhandou085.png", "zhandou086.png", "zhandou087.png",
			"zhandou088.png", "zhandou094.png", "zhandou095.png",
			"zhandou096.png", "zhandou097.png", "zhandou098.png",
			"zhandou099.png", "zhandou100.png", "shangchen001.png",
			"shangchen002.png", "shangchen003.png", "shangchen004.png",
			"shangchen005.png", "shangchen006.png", "shangchen007.png",
			"shangchen008.png", "shangchen009.png", "shangchen010.png",
			"shangchen011.png", "shangchen012.png", "shangchen013.png",
			"shangchen014.png", "shangchen015.png", "shangchen016.png",
			"shangchen017.png", "shangchen018.png", "shangchen019.png",
			"0014.png", "001yuan.png", "01.png", "02.png", "021.png",
			"028.png", "03.png", "04.png", "05.png", "06.png", "07.png",
			"1.png", "10yuan.png", "14.png", "14yuan.png", "15yuan.png",
			"1jiao.png", "2.png", "20yuan.png", "21.png", "21yuan.png",
			"25yuan.png", "28.png", "28yuan.png", "29yuan.png", "2yuan.png",
			"3.png", "3yuan.png", "3yuangm.png", "3yuanlq.png", "4.png",
			"5.png", "5yuan.png", "6.png", "7.png", "buy15.png", "buy25.png",
			"cha.png", "close1.png", "close2.png", "get15.png", "get25.png",
			"gou.png", "goumai1.png", "goumai2.png", "jinbi.png",
			"jinxu001.png", "jinxu03.png", "jinxu10.png", "jinxu1jiao.png",
			"jinxu20.png", "jinxu29.png", "jinxu3.png", "jinyanshu.png",
			"lijifuhuo1.png", "lijifuhuo2.png", "lijigoumai1.png",
			"lijigoumai2.png", "lijilingqu1.png", "linqu2.png", "num1.png",
			"quxiao1.png", "quxiao2.png", "shuijin.png", "tiyandijia.png",
			"xianshibaoxiang.png", "xianshibaoxiang20.png", "xinshou.png",
			"yuandanlibao.png", "yuzhoushuijing.png", "zhanchangbaoxiang.png",
			"zhaohuanX.png", "zhaohuandijia.png", "zhaohuanmengbiyousi.png",
			"zuanshibaoxiang.png", "chaorenlibao.png", "chaozhilibao.png",
			"chongculibao.png", "fuhuo.png", "guoguanjiangli.png",
			"jinbibaoxiang.png", "jingying.png", "rumen.png", "zhanshen.png" };

	/**
	 * PACK_ values are row numbers into packNameStr and follow the same order as its rows.
	 * Example: PACK_SHOP is 9, and packNameStr[9] is {"546", "565", "shop"}.
	 */
	public static final int PACK_ACTIVITY = 0;
	public static final int PACK_CANREN = 1;
	public static final int PACK_GUOGUAN = 2;
	public static final int PACK_IMAGEAPARTICLE = 3;
	public static final int PACK_IMAGEPARTICLE = 4;
	public static final int PACK_LOAD = 5;
	public static final int PACK_MAINUI = 6;
	public static final int PACK_PLAYUI = 7;
	public static final int PACK_PUBLIC = 8;
	public static final int PACK_SHOP = 9;
	public static final int PACK_TIAO = 10;
	public static final int PACK_TIAO2 = 11;

	/**
	 * Each row holds a start index, an end index and a pack name, all as Strings, so callers must
	 * parse the first two as ints. Rows tile the image indices from 64 to 649 with no overlap,
	 * reading the start as inclusive and the end as exclusive. Indices below 64 are in no row.
	 */
	public static final String[][] packNameStr = {
	// 打包数据
			{ "64", "98", "activity" }, { "98", "101", "canren" },
			{ "101", "116", "guoguan" }, { "116", "174", "imageAParticle" },
			{ "174", "209", "imageParticle" }, { "209", "213", "load" },
			{ "213", "382", "mainUi" }, { "382", "485", "playUi" },
			{ "485", "546", "public" }, { "546", "565", "shop" },
			{ "565", "640", "tiao" }, { "640", "649", "tiao2" }, };

	/**
	 * Joining the prefix and a name gives a relative path. For example MUSIC_PATH +
	 * MUSIC_NAME[MUSIC_BGM_UI] is "music/" + "bgm_UI.mp3", giving "music/bgm_UI.mp3". The trailing
	 * slash is already in the prefix, so none should be added between them.
	 */
	public static final String MUSIC_PATH = "music/";
	/**
	 * Music indices 0 to 7 match positions in MUSIC_NAME, with BGM tracks first in name order.
	 * MUSIC_KAIJI at 6 and MUSIC_LOSE at 7 come after them.
	 */
	public static final int MUSIC_BGM_BOSS = 0;
	public static final int MUSIC_BGM_CUT = 1;
	public static final int MUSIC_BGM_UI = 2;
	public static final int MUSIC_BGM_ZHANDOU1 = 3;
	public static final int MUSIC_BGM_ZHANDOU2 = 4;
	public static final int MUSIC_BGM_ZHANDOU3 = 5;
	public static final int MUSIC_KAIJI = 6;
	public static final int MUSIC_LOSE = 7;

	/**
	 * Extensions are mixed, so the file format can't be assumed from the index. Position 1 is
	 * "bgm_cut.ogg" while the others are .mp3. The trailing comma and blank line add no element,
	 * so the array length stays 8.
	 */
	public static final String[] MUSIC_NAME = { "bgm_boss.mp3",
			"bgm_cut.ogg", "bgm_UI.mp3",
			"bgm_zhandou1.mp3", "bgm_zhandou2.mp3",
			"bgm_zhandou3.mp3", "kaiji.mp3", "lose.mp3",

	};

	/**
	 * Sound effects follow the same prefix-plus-name scheme. SOUND_PATH + SOUND_NAME[SOUND_WIN] is
	 * "sound/" + "win.ogg", giving "sound/win.ogg".
	 */
	public static final String SOUND_PATH = "sound/";
	public static final int SOUND_AIKESICHICHU = 0;
	public static final int SOUND_ANNIUDIANJI = 1;
	public static final int SOUND_BACKBUTTON = 2;
	public static final int SOUND_BAOZHA3 = 3;
	public static final int SOUND_BUZU = 4;
	public static final int SOUND_CHONGJI = 5;
	public static final int SOUND_CHUCHANG = 6;
	public static final int SOUND_DAOPI = 7;
	public static final int SOUND_DAOPI2 = 8;
	public static final int SOUND_DAOPI3 = 9;
	public static final int SOUND_DAZHAO = 10;
	public static final int SOUND_DIANQIU = 11;
	public static final int SOUND_DIJIACHU = 12;
	public static final int SOUND_FUHUO = 13;
	public static final int SOUND_GOUMAIQIAN = 14;
	public static final int SOUND_GUAIWUCHUXIAN = 15;
	/**
	 * The per-hero sound runs are not the same size, so a hero's sounds can't be found by
	 * arithmetic. Hero 1 has four attack and four skill sounds at 16 to 23. Hero 2 has one attack
	 * sound (24) and four skills. Heroes 4 and 5 have only attack_1 and attack_4 before their
	 * skills. Always use the named constant.
	 */
	public static final int SOUND_HERO_1_ATTACK_1 = 16;
	public static final int SOUND_HERO_1_ATTACK_2 = 17;
	public static final int SOUND_HERO_1_ATTACK_3 = 18;
	public static final int SOUND_HERO_1_ATTACK_4 = 19;
	public static final int SOUND_HERO_1_SKILL_1 = 20;
	public static final int SOUND_HERO_1_SKILL_2 = 21;
	public static final int SOUND_HERO_1_SKILL_3 = 22;
	public static final int SOUND_HERO_1_SKILL_4 = 23;
	public static final int SOUND_HERO_2_ATTACK_1 = 24;
	public static final int SOUND_HERO_2_SKILL_1 = 25;
	public static final int SOUND_HERO_2_SKILL_2 = 26;
	public static final int SOUND_HERO_2_SKILL_3 = 27;
	public static final int SOUND_HERO_2_SKILL_4 = 28;
	public static final int SOUND_HERO_3_ATTACK_1 = 29;
	public static final int SOUND_HERO_3_ATTACK_2 = 30;
	public static final int SOUND_HERO_3_ATTACK_3 = 31;
	public static final int SOUND_HERO_3_ATTACK_4 = 32;
	public static final int SOUND_HERO_3_SKILL_1 = 33;
	public static final int SOUND_HERO_3_SKILL_2 = 34;
	public static final int SOUND_HERO_3_SKILL_3 = 35;
	public static final int SOUND_HERO_3_SKILL_4 = 36;
	public static final int SOUND_HERO_4_ATTACK_1 = 37;
	public static final int SOUND_HERO_4_ATTACK_4 = 38;
	public static final int SOUND_HERO_4_SKILL_1 = 39;
	public static final int SOUND_HERO_4_SKILL_2 = 40;
	public static final int SOUND_HERO_4_SKILL_3 = 41;
	public static final int SOUND_HERO_4_SKILL_4 = 42;
	public static final int SOUND_HERO_5_ATTACK_1 = 43;
	public static final int SOUND_HERO_5_ATTACK_4 = 44;
	public static final int SOUND_HERO_5_SKILL_1 = 45;
	public static final int SOUND_HERO_5_SKILL_2 = 46;
	public static final int SOUND_HERO_5_SKILL_3 = 47;
	public static final int SOUND_HERO_5_SKILL_4 = 48;
	/**
	 * The five HIT sounds are consecutive, 49 to 53. A random hit sound can be drawn as SOUND_HIT1
	 * + n with n from 0 to 4. Example: n = 3 gives 52, SOUND_HIT4, "hit4.ogg".
	 */
	public static final int SOUND_HIT1 = 49;
	public static final int SOUND_HIT2 = 50;
	public static final int SOUND_HIT3 = 51;
	public static final int SOUND_HIT4 = 52;
	public static final int SOUND_HIT5 = 53;
	public static final int SOUND_HOUJIAO = 54;
	public static final int SOUND_HUIQUAN = 55;
	public static final int SOUND_HUXIAO = 56;
	public static final int SOUND_JIGUANG = 57;
	public static final int SOUND_LEIDIAN = 58;
	public static final int SOUND_LEVELUP = 59;
	public static final int SOUND_LIGHT_LOCK = 60;
	public static final int SOUND_MENGBIYOUSICHU = 61;
	public static final int SOUND_QILIU = 62;
	public static final int SOUND_SAILUOCHU = 63;
	public static final int SOUND_SHENGJI = 64;
	public static final int SOUND_SHENGLIYIN = 65;
	public static final int SOUND_SIWANG1 = 66;
	public static final int SOUND_SIWANG2 = 67;
	public static final int SOUND_SIWANG3 = 68;
	public static final int SOUND_WIN = 69;
	/**
	 * SOUND_WIN_STAR_1 to SOUND_WIN_STAR_3 are consecutive, 70 to 72. A count k from 1 to 3 maps
	 * to SOUND_WIN_STAR_1 + k − 1. A k of 0 or above 3 lands on a different sound, 69 or 73.
	 */
	public static final int SOUND_WIN_STAR_1 = 70;
	public static final int SOUND_WIN_STAR_2 = 71;
	public static final int SOUND_WIN_STAR_3 = 72;
	public static final int SOUND_XUELIANGBUZU = 73;
	public static final int SOUND_YINHECHU = 74;
	public static final int SOUND_ZHUAJI = 75;
	public static final int SOUND_ZHUAJI2 = 76;
	public static final int SOUND_ZHUAJI3 = 77;
	public static final int SOUND_ZHUJUESIWANG = 78;

	/**
	 * The array holds 79 names, matching the constants 0 to 78. Every name here ends in .ogg. The
	 * trailing comma after the last entry adds no element.
	 */
	public static final String[] SOUND_NAME = { "aikesichichu.ogg",
			"anniudianji.ogg", "backbutton.ogg", "baozha3.ogg",
			"buzu.ogg", "chongji.ogg", "chuchang.ogg", "daopi.ogg",
			"daopi2.ogg", "daopi3.ogg", "dazhao.ogg", "dianqiu.ogg",
			"dijiachu.ogg", "fuhuo.ogg", "goumaiqian.ogg", "guaiwuchuxian.ogg",
			"hero_1_attack_1.ogg", "hero_1_attack_2.ogg", "hero_1_attack_3.ogg",
			"hero_1_attack_4.ogg", "hero_1_skill_1.ogg", "hero_1_skill_2.ogg",
			"hero_1_skill_3.ogg", "hero_1_skill_4.ogg", "hero_2_attack_1.ogg",
			"hero_2_skill_1.ogg", "hero_2_skill_2.ogg", "hero_2_skill_3.ogg",
			"hero_2_skill_4.ogg", "hero_3_attack_1.ogg", "hero_3_attack_2.ogg",
			"hero_3_attack_3.ogg", "hero_3_attack_4.ogg", "hero_3_skill_1.ogg",
			"hero_3_skill_2.ogg", "hero_3_skill_3.ogg", "hero_3_skill_4.ogg",
			"hero_4_attack_1.ogg", "hero_4_attack_4.ogg", "hero_4_skill_1.ogg",
			"hero_4_skill_2.ogg", "hero_4_skill_3.ogg", "hero_4_skill_4.ogg",
			"hero_5_attack_1.ogg", "hero_5_attack_4.ogg", "hero_5_skill_1.ogg",
			"hero_5_skill_2.ogg", "hero_5_skill_3.ogg", "hero_5_skill_4.ogg",
			"hit1.ogg", "hit2.ogg", "hit3.ogg", "hit4.ogg", "hit5.ogg",
			"houjiao.ogg", "huiquan.ogg", "huxiao.ogg", "jiguang.ogg",
			"leidian.ogg", "levelup.ogg", "light_lock.ogg",
			"mengbiyousichu.ogg", "qiliu.ogg", "sailuochu.ogg",
			"shengji.ogg", "shengliyin.ogg", "siwang1.ogg", "siwang2.ogg",
			"siwang3.ogg", "win.ogg", "win_star_1.ogg", "win_star_2.ogg",
			"win_star_3.ogg", "xueliangbuzu.ogg", "yinhechu.ogg",
			"zhuaji.ogg", "zhuaji2.ogg", "zhuaji3.ogg", "zhujuesiwang.ogg", };

	/**
	 * Level files live under the "tmx/" prefix, but every name in TMX_NAME ends in .xml, so the
	 * prefix does not tell the format.
	 */
	public static final String TMX_PATH = "tmx/";
	/**
	 * TMX_ACT at 0 stands apart from the numbered level files. The numbered levels start at 1.
	 */
	public static final int TMX_ACT = 0;
	/**
	 * For chapter c from 1 to 6 and stage s from 1 to 7, the index is 1 + (c − 1) × 7 + (s − 1).
	 * Example: TMX_ACT_3_5 gives 1 + 14 + 4 = 19, which matches its value. TMX_ACT_6_7 gives 1 +
	 * 35 + 6 = 42, the last entry.
	 */
	public static final int TMX_ACT_1_1 = 1;
	public static final int TMX_ACT_1_2 = 2;
	public static final int TMX_ACT_1_3 = 3;
	public static final int TMX_ACT_1_4 = 4;
	public static final int TMX_ACT_1_5 = 5;
	public static final int TMX_ACT_1_6 = 6;
	public static final int TMX_ACT_1_7 = 7;
	public static final int TMX_ACT_2_1 = 8;
	public static final int TMX_ACT_2_2 = 9;
	public static final int TMX_ACT_2_3 = 10;
	public static final int TMX_ACT_2_4 = 11;
	public static final int TMX_ACT_2_5 = 12;
	public static final int TMX_ACT_2_6 = 13;
	public static final int TMX_ACT_2_7 = 14;
	public static final int TMX_ACT_3_1 = 15;
	public static final int TMX_ACT_3_2 = 16;
	public static final int TMX_ACT_3_3 = 17;
	public static final int TMX_ACT_3_4 = 18;
	public static final int TMX_ACT_3_5 = 19;
	public static final int TMX_ACT_3_6 = 20;
	public static final int TMX_ACT_3_7 = 21;
	public static final int TMX_ACT_4_1 = 22;
	public static final int TMX_ACT_4_2 = 23;
	public static final int TMX_ACT_4_3 = 24;
	public static final int TMX_ACT_4_4 = 25;
	public static final int TMX_ACT_4_5 = 26;
	public static final int TMX_ACT_4_6 = 27;
	public static final int TMX_ACT_4_7 = 28;
	public static final int TMX_ACT_5_1 = 29;
	public static final int TMX_ACT_5_2 = 30;
	public static final int TMX_ACT_5_3 = 31;
	public static final int TMX_ACT_5_4 = 32;
	public static final int TMX_ACT_5_5 = 33;
	public static final int TMX_ACT_5_6 = 34;
	public static final int TMX_ACT_5_7 = 35;
	public static final int TMX_ACT_6_1 = 36;
	public static final int TMX_ACT_6_2 = 37;
	public static final int TMX_ACT_6_3 = 38;
	public static final int TMX_ACT_6_4 = 39;
	public static final int TMX_ACT_6_5 = 40;
	public static final int TMX_ACT_6_6 = 41;
	public static final int TMX_ACT_6_7 = 42;

	/**
	 * Positions match the TMX_ constants, and the files are named act_c_s.xml after the same
	 * chapter and stage numbers. The array has 43 entries, 0 to 42.
	 */
	public static final String[] TMX_NAME = { "act.xml", "act_1_1.xml",
			"act_1_2.xml", "act_1_3.xml", "act_1_4.xml", "act_1_5.xml",
			"act_1_6.xml", "act_1_7.xml", "act_2_1.xml", "act_2_2.xml",
			"act_2_3.xml", "act_2_4.xml", "act_2_5.xml", "act_2_6.xml",
			"act_2_7.xml", "act_3_1.xml", "act_3_2.xml", "act_3_3.xml",
			"act_3_4.xml", "act_3_5.xml", "act_3_6.xml", "act_3_7.xml",
			"act_4_1.xml", "act_4_2.xml", "act_4_3.xml", "act_4_4.xml",
			"act_4_5.xml", "act_4_6.xml", "act_4_7.xml", "act_5_1.xml",
			"act_5_2.xml", "act_5_3.xml", "act_5_4.xml", "act_5_5.xml",
			"act_5_6.xml", "act_5_7.xml", "act_6_1.xml", "act_6_2.xml",
			"act_6_3.xml", "act_6_4.xml", "act_6_5.xml", "act_6_6.xml",
			"act_6_7.xml", };

	/**
	 * Font entries alternate between a .fnt file and a .png whose stem adds _0. FONT_FONT1 at 0 is
	 * "font1.fnt" and FONT_FONT1_0 at 1 is "font1_0.png". The same pattern holds for info at 2 and
	 * 3.
	 */
	public static final String FONT_PATH = "font/";
	public static final int FONT_FONT1 = 0;
	public static final int FONT_FONT1_0 = 1;
	public static final int FONT_INFO = 2;
	public static final int FONT_INFO_0 = 3;

	public static final String[] FONT_NAME = { "font1.fnt", "font1_0.png", "info.fnt", "info_0.png", };

	/**
	 * SKIN_NAME is empty, so any index into it throws ArrayIndexOutOfBoundsException, and a loop
	 * over it does nothing. No SKIN_ index constants exist to go with it.
	 */
	public static final String SKIN_PATH = "skin/";
	public static final String[] SKIN_NAME = {};

	/**
	 * MAPTILES_NAME is also a zero-length array with no index constants. Iterating it is a no-op,
	 * and indexing it fails the same way as SKIN_NAME.
	 */
	public static final String MAPTILES_PATH = "maptiles/";
	public static final String[] MAPTILES_NAME = {};

	/**
	 * Spine indices 0 to 27 match positions in SPINE_NAME. Unlike the other lists, those names
	 * carry no file extension, so code combining SPINE_PATH with a name gets a base path, not a
	 * full file name.
	 */
	public static final String SPINE_PATH = "spine/";
	public static final int SPINE_ACTCHUCHANG = 0;
	public static final int SPINE_AIKESI = 1;
	public static final int SPINE_BAOXIANG = 2;
	public static final int SPINE_BOSSCHUCHANG = 3;
	public static final int SPINE_BUWANG = 4;
	public static final int SPINE_DIJIA = 5;
	public static final int SPINE_DISHI = 6;
	public static final int SPINE_FENGMIAN = 7;
	public static final int SPINE_GINGA = 8;
	public static final int SPINE_HUANGFENG = 9;
	public static final int SPINE_MEBIUS = 10;
	/**
	 * The MOSTER entries are consecutive: SPINE_MOSTER_k equals 10 + k for k from 1 to 13.
	 * Example: SPINE_MOSTER_07 is 17, and position 17 of SPINE_NAME is "moster_07".
	 */
	public static final int SPINE_MOSTER_01 = 11;
	public static final int SPINE_MOSTER_02 = 12;
	public static final int SPINE_MOSTER_03 = 13;
	public static final int SPINE_MOSTER_04 = 14;
	public static final int SPINE_MOSTER_05 = 15;
	public static final int SPINE_MOSTER_06 = 16;
	public static final int SPINE_MOSTER_07 = 17;
	public static final int SPINE_MOSTER_08 = 18;
	public static final int SPINE_MOSTER_09 = 19;
	public static final int SPINE_MOSTER_10 = 20;
	public static final int SPINE_MOSTER_11 = 21;
	public static final int SPINE_MOSTER_12 = 22;
	public static final int SPINE_MOSTER_13 = 23;
	public static final int SPINE_SAILUO = 24;
	public static final int SPINE_SKILL = 25;
	public static final int SPINE_TIANFU = 26;
	public static final int SPINE_WANGSHA = 27;

	/**
	 * Names keep mixed case, for example "ACTChuChang", "BossChuchang" and "Skill". These must
	 * match the asset files exactly where file lookups are case sensitive. The position numbers in
	 * the trailing comments mark the last entry on each line.
	 */
	public static final String[] SPINE_NAME = { "ACTChuChang", "aikesi",
			"baoxiang", "BossChuchang", "buwang", "dijia", "dishi", "fengmian",// 7
			"ginga", "huangfeng", "mebius", "moster_01", "moster_02", "moster_03",// 13
			"moster_04", "moster_05", "moster_06", "moster_07", "moster_08",// 18
			"moster_09", "moster_10", "moster_11", "moster_12", "moster_13",// 23
			"sailuo", "Skill", "tianfu", "wangsha", };// 27

	/**
	 * UI layout data is read from JSON under "dataUI/". The LOCK entries take indices 0 to 4 and
	 * the MAP entries 5 to 10.
	 */
	public static final String DATAUI_PATH = "dataUI/";
	public static final int DATAUI_LOCK0 = 0;
	public static final int DATAUI_LOCK1 = 1;
	public static final int DATAUI_LOCK2 = 2;
	public static final int DATAUI_LOCK3 = 3;
	public static final int DATAUI_LOCK4 = 4;
	/**
	 * DATAUI_MAPk equals 5 + k for k from 0 to 5, while DATAUI_LOCKk equals k. Example:
	 * DATAUI_MAP3 is 8, and position 8 of DATAUI_NAME is "map3.json". There are six MAP entries
	 * but only five LOCK entries.
	 */
	public static final int DATAUI_MAP0 = 5;
	public static final int DATAUI_MAP1 = 6;
	public static final int DATAUI_MAP2 = 7;
	public static final int DATAUI_MAP3 = 8;
	public static final int DATAUI_MAP4 = 9;
	public static final int DATAUI_MAP5 = 10;

	/**
	 * Eleven names, in the order lock0 to lock4 then map0 to map5, matching constants 0 to 10.
	 */
	public static final String[] DATAUI_NAME = { "lock0.json", "lock1.json",
			"lock2.json", "lock3.json", "lock4.json", "map0.json",
			"map1.json", "map2.json", "map3.json", "map4.json", "map5.json", };

	public static final String DATATXT_PATH = "dataTxt/";
	/**
	 * The dataTxt list has a single entry, so DATATXT_TMXDIR at 0 is its only valid index.
	 */
	public static final int DATATXT_TMXDIR = 0;

	public static final String[] DATATXT_NAME = { "tmxdir.txt", };

	/**
	 * Database files mix .xml and .data names in one list. Code reading an entry has to pick its
	 * parser by the name's extension or by the specific constant, not by the list it came from.
	 */
	public static final String DATABASE_PATH = "database/";
	public static final int DATABASE_AICONFIG = 0;
	public static final int DATABASE_ALIEN_VALUE = 1;
	public static final int DATABASE_LOCK_EXTRA = 2;
	public static final int DATABASE_LOCK_WULING = 3;
	public static final int DATABASE_MONSTER_VALUE = 4;
	public static final int DATABASE_RANK_RESULT = 5;
	public static final int DATABASE_SHAKECONFIG = 6;
	public static final int DATABASE_SKILL_HURT = 7;
	public static final int DATABASE_STATUSCONFIG = 8;
	public static final int DATABASE_STORYCONFIG = 9;
	public static final int DATABASE_TASKCONFIG = 10;

	/**
	 * Eleven names at positions 0 to 10, matching the DATABASE_ constants. XML files sit at 0, 6,
	 * 8, 9 and 10, and .data files at 1 to 5 and 7.
	 */
	public static final String[] DATABASE_NAME = { "AIConfig.xml",
			"alien_value.data", "lock_extra.data", "lock_wuling.data",
			"monster_value.data", "rank_result.data", "ShakeConfig.xml",
			"skill_hurt.data", "StatusConfig.xml", "StoryConfig.xml",
			"TaskConfig.xml", };

	/**
	 * Four plain-text files under "yhxy/", indexed 0 to 3 in the same order as YHXY_NAME.
	 */
	public static final String YHXY_PATH = "yhxy/";
	public static final int YHXY_ETYSBHSM = 0;
	public static final int YHXY_YHXY = 1;
	public static final int YHXY_YSZC = 2;
	public static final int YHXY_YYQXSM = 3;

	public static final String[] YHXY_NAME = { "etysbhsm.txt", "yhxy.txt",
			"yszc.txt", "yyqxsm.txt", };

	/**
	 * Particle definition files under "dataPartical/", with indices 0 to 38 in the same order as
	 * DATAPARTICAL_NAME. The prefix's spelling has to match the folder name exactly.
	 */
	public static final String DATAPARTICAL_PATH = "dataPartical/";
	public static final int DATAPARTICAL_GAME_BIANSHENG = 0;
	public static final int DATAPARTICAL_GAME_CHUCHANG = 1;
	public static final int DATAPARTICAL_GAME_SHENGLI_LINE = 2;
	public static final int DATAPARTICAL_GINGA_SKILL4 = 3;
	public static final int DATAPARTICAL_MON_HURT1 = 4;
	public static final int DATAPARTICAL_MON_HURT2 = 5;
	public static final int DATAPARTICAL_MON_HURT3 = 6;
	public static final int DATAPARTICAL_MON_SKILL_A23 = 7;
	public static final int DATAPARTICAL_MON_SKILL_A3 = 8;
	public static final int DATAPARTICAL_MON_SKILL_A3A = 9;
	public static final int DATAPARTICAL_MON_SKILL_A5 = 10;
	public static final int DATAPARTICAL_MON_SKILL_A7 = 11;
	public static final int DATAPARTICAL_ROLE_HURT1 = 12;
	public static final int DATAPARTICAL_ROLE_HURT2 = 13;
	public static final int DATAPARTICAL_UI_BATTLE_APPEAR = 14;
	public static final int DATAPARTICAL_UI_BATTLE_BISHA = 15;
	public static final int DATAPARTICAL_UI_BATTLE_BISHAMAN = 16;
	public static final int DATAPARTICAL_UI_BATTLE_FIRE = 17;
	public static final int DATAPARTICAL_UI_BATTLE_GO = 18;
	public static final int DATAPARTICAL_UI_BATTLE_HPFLASH = 19;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1 = 20;
	/**
	 * The button effects are ordered by name as text. DATAPARTICAL_UI_EFFECT_BTN1 is 20 and the
	 * next index, 21, is BTN10. BTN1A to BTN1C follow at 22 to 24. Adding 1 to BTN1 therefore does
	 * not give BTN1A.
	 */
	public static final int DATAPARTICAL_UI_EFFECT_BTN10 = 21;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1A = 22;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1B = 23;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1C = 24;
	public static final int DATAPARTICAL_UI_EFFECT_BTN4 = 25;
	public static final int DATAPARTICAL_UI_EFFECT_BTN6 = 26;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7 = 27;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7A = 28;
	public static final int DATAPARTICAL_UI_EFFECT_BTN8 = 29;
	public static final int DATAPARTICAL_UI_EFFECT_BTN8A = 30;
	public static final int DATAPARTICAL_UI_EFFECT_BTN9 = 31;
	public static final int DATAPARTICAL_UI_EFFECT_ICON1 = 32;
	public static final int DATAPARTICAL_UI_EFFECT_ICON2 = 33;
	public static final int DATAPARTICAL_UI_EFFECT_LIGHT = 34;
	public static final int DATAPARTICAL_UI_EFFECT_STAR = 35;
	public static final int DATAPARTICAL_UI_EFFECT_UPLV = 36;
	public static final int DATAPARTICAL_UI_JUESE_JIESUO = 37;
	public static final int DATAPARTICAL_UI_TEACH_FINGER = 38;

	/**
	 * Every name ends in .px, and there are 39 of them matching indices 0 to 38. Some keep
	 * upper-case letters, such as "ui_battle_Appear.px" and "UI_juese_jiesuo.px". These must match
	 * the asset files exactly where file lookups are case sensitive.
	 */
	public static final String[] DATAPARTICAL_NAME = { "game_biansheng.px",
			"game_chuchang.px", "game_shengli_line.px", "ginga_skill4.px",
			"mon_hurt1.px", "mon_hurt2.px", "mon_hurt3.px",
			"mon_skill_a23.px", "mon_skill_a3.px", "mon_skill_a3a.px",
			"mon_skill_a5.px", "mon_skill_a7.px", "role_hurt1.px",
			"role_hurt2.px", "ui_battle_Appear.px", "ui_battle_bisha.px",
			"ui_battle_bishaman.px", "ui_battle_fire.px", "ui_battle_go.px",
			"ui_battle_Hpflash.px", "ui_effect_btn1.px", "ui_effect_btn10.px",
			"ui_effect_btn1a.px", "ui_effect_btn1b.px", "ui_effect_btn1c.px",
			"ui_effect_btn4.px", "ui_effect_btn6.px", "ui_effect_btn7.px",
			"ui_effect_btn7a.px", "ui_effect_btn8.px", "ui_effect_btn8a.px",
			"ui_effect_btn9.px", "ui_effect_icon1.px", "ui_effect_icon2.px",
			"ui_effect_light.px", "ui_effect_star.px", "ui_effect_upLV.px",
			"UI_juese_jiesuo.px", "ui_teach_finger.px", };

}
