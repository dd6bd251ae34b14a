/*
 * Keeps, in logging order, the captured lines whose tag is one of those given, each as tag, space,
 * message; no tags gives an empty list.
 */
package com.evveza.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** What reached the stand-ins: the lines logged under the given tags, in order, as "tag message". */
class Logs {
	static List<String> under(String... tags) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (Arrays.asList(tags).contains(item.tag)) {
				lines.add(item.tag + " " + item.msg);
			}
		}
		return lines;
	}
}
