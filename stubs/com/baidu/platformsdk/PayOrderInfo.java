// Stand-in for Baidu's game SDK (a sign-in, billing and ad service, not rebuilt here): the order
// handed to pay, kept as given.
package com.baidu.platformsdk;

public class PayOrderInfo {
	private String cooperatorOrderSerial;
	private String productName;
	private int totalPriceCent;
	private int ratio;
	private String extInfo;

	public void setCooperatorOrderSerial(String cooperatorOrderSerial) {
		this.cooperatorOrderSerial = cooperatorOrderSerial;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setTotalPriceCent(int totalPriceCent) {
		this.totalPriceCent = totalPriceCent;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	@Override
	public String toString() {
		return "serial=" + cooperatorOrderSerial + " product=" + productName + " cents=" + totalPriceCent
				+ " ratio=" + ratio + " ext=" + extInfo;
	}
}
