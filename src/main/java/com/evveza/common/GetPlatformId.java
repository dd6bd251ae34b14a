/*
 * Maps a channel name to a numeric platform id by taking the text after its last dot and matching
 * it exactly against a fixed set of suffixes. The constants hold the ids that can be returned;
 * each one is the result of one case in getPlatformId, and no two share a value. An unknown suffix
 * yields 0, which no constant uses, so a caller can tell a miss from a match.
 */
package com.evveza.common;

import android.util.Log;

public class GetPlatformId {
	
	/**
	 * The values have gaps and are declared out of numeric order in places (SHOUYOU37 after M4399,
	 * ZHUOYI after EGAME), so an id cannot be derived from its position in this list.
	 */
	public static final int UC = 3;
    public static final int DANGLE = 4;
    public static final int QH360 = 6;
    public static final int WANDOUJIA = 7;
    public static final int XIAOMI = 9;
    public static final int ANZHI = 10;
    public static final int HUAWEI = 16;
    public static final int XINLANG = 20;
    public static final int LIANXIANG = 21;
    public static final int OPPO = 22;
    public static final int SOUGOU = 23;
    public static final int YINGYONGHUI = 26;
    public static final int VIVO = 27;
    public static final int JINLI = 34;
    public static final int MEIZU = 35;
    public static final int MUZHIWAN = 38;
    public static final int YOUKU = 40;
    public static final int PPS = 41;
    public static final int M4399 = 46;
    public static final int SHOUYOU37 = 45;	        
    public static final int MUMAYI = 54;        
    public static final int BAIDU = 57;

    public static final int KUPAI = 64;
    public static final int YUMI = 66;
    
    public static final int HAIMA = 71;
    public static final int LESHI = 72;
    public static final int GUOPAN = 73;
    public static final int SHUNWANG = 74;    
    public static final int TONGBUTUI = 76;
    public static final int BAOFENG = 77;	         
    public static final int LEWANDUO = 78;
    public static final int KAOPU = 79;
    public static final int PAOJIAO = 80;
    
    public static final int KUGOU = 82;
    public static final int MIGU = 83;
    public static final int LE8 = 84;
    public static final int FEILIU = 85;
    
    public static final int EGAME = 88;
    public static final int ZHUOYI = 87;
    public static final int DY = 90;
    public static final int SOUHU = 91;
    public static final int CHONGCHONG = 94;
    public static final int JINGLING = 99;
    public static final int EUPLAY = 100;
  
    
    	
	/*
	 * 方法说明：通过渠道名称获取渠道ID
	 */
	public static int getPlatformId(String channelName){
		// Stays 0 when no case matches; a null channelName throws NullPointerException at the
		// lastIndexOf call before anything is returned.
		int platformId = 0;
		//取最后一个.之后的渠道后缀
		String channelTable = channelName.substring(channelName.lastIndexOf(".")+1);
		
		// The suffix is everything after the last dot: with no dot, lastIndexOf gives -1, so the
		// whole name is used and "uc" and "com.game.uc" both map to UC (3); a trailing dot leaves
		// an empty suffix and the result 0.
		Log.i("PlatformId----->", "渠道后缀： "+channelTable);
		
		//通过switch传入不同的字符串来进行不同的指令,对应不同渠道来设置信息编号
		switch(channelTable){
			// Matching is exact and case-sensitive, so a suffix of "UC" falls through every case
			// and returns 0.
			case "uc":platformId = UC;break;
		    case "dl":platformId = DANGLE;break;
		    // Only the whole suffix is compared, so "pkq_360" gives QH360 (6) while "pkq" gives
		    // JINGLING (99); neither is treated as a prefix of the other.
		    case "pkq_360":platformId = QH360;break;
		    case "wdj":platformId = WANDOUJIA;break;
		    case "mi":platformId = XIAOMI;break;
		    case "anzhi":platformId = ANZHI;break;
		    case "huawei":platformId = HUAWEI;break;
		    case "wyx":platformId = XINLANG;break;
		    case "lenovo":platformId = LIANXIANG;break;
		    case "gamecenter":platformId = OPPO;break;
		    case "sogou":platformId = SOUGOU;break;
		    case "yyh":platformId = YINGYONGHUI;break;
		    case "vivo":platformId = VIVO;break;
		    case "am":platformId = JINLI;break;
		    case "meizu":platformId = MEIZU;break;
		    case "mzw":platformId = MUZHIWAN;break;
		    case "youku":platformId = YOUKU;break;
		    case "pps":platformId = PPS;break;
		    case "m4399":platformId = M4399;break;
		    case "sy37":platformId = SHOUYOU37;break;
		    case "mumayi":platformId = MUMAYI;break;
		    case "baidu":platformId = BAIDU;break;
		    case "coolpad":platformId = KUPAI;break;
		    case "yumi":platformId = YUMI;break;
		    case "hm":platformId = HAIMA;break;
		    case "guopan":platformId = GUOPAN;break;
		    case "shunwang":platformId = SHUNWANG;break;
		    case "tongbutui":platformId = TONGBUTUI;break;
		    case "baofeng":platformId = BAOFENG;break;
		    case "lewanduo":platformId = LEWANDUO;break;
		    case "paojiao":platformId = PAOJIAO;break;
		    case "leshi":platformId = LESHI;break;
		    case "kugou":platformId = KUGOU;break;
		    case "migu":platformId = MIGU;break;
		    case "le8":platformId = LE8;break;
		    case "feiliu":platformId = FEILIU;break;
		    case "zy":platformId = ZHUOYI;break;
		    case "egame":platformId = EGAME;break;
		    case "dy":platformId = DY;break;
		    case "sohu":platformId = SOUHU;break;
		    case "cczs":platformId = CHONGCHONG;break;
		    case "pkq":platformId = JINGLING;break;
		    case "euplay":platformId = EUPLAY;break;
		    case "kaopu":platformId = KAOPU;break;
		}
		
		// Returns the matched id or 0; for example "com.demo.mi" yields the suffix "mi" and so
		// XIAOMI, which is 9.
		return platformId;
	}
}
