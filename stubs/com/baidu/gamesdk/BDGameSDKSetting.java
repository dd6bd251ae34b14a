// Stand-in for Baidu's game SDK (a sign-in, billing and ad service, not rebuilt here): the settings
// handed to init, kept as given.
package com.baidu.gamesdk;

public class BDGameSDKSetting {
	public enum Domain { RELEASE }

	public enum Orientation { PORTRAIT }

	private int appID;
	private String appKey;
	private Domain domain;
	private Orientation orientation;

	public void setAppID(int appID) {
		this.appID = appID;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setDomain(Domain domain) {
		this.domain = domain;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	@Override
	public String toString() {
		return "appID=" + appID + " appKey=" + appKey + " domain=" + domain + " orientation=" + orientation;
	}
}
