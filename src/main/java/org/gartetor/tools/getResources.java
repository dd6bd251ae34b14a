/*
 * Looks up a string resource by its name at runtime; an unknown name gives id 0, which getString
 * rejects.
 */
package org.gartetor.tools;

import android.content.Context;

public class getResources {

	public static String getString(Context ctx, String strName){
		String packName = ctx.getPackageName();
		int resid = ctx.getResources().getIdentifier(strName, "string", packName);
		return ctx.getResources().getString(resid);
	}
	
}
