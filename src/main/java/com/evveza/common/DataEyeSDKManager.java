/*
 * Forwards game analytics events (accounts, levels, tasks, items and currency) to the DataEye SDK
 * through one shared instance obtained from instance(). Most methods take integer ids and turn
 * them into strings with String.valueOf before calling the static DataEye classes, so an id always
 * reaches the SDK as its decimal text. initSDK sets the report and debug modes, and onPause and
 * onResume hand the SDK the context held by ProjectMB.
 */
package com.evveza.common;

import android.util.Log;

import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.dataeye.DCItem;
import com.dataeye.DCTask;
import com.dataeye.plugin.DCLevels;

public class DataEyeSDKManager {
	/**
	 * Created on the first instance() call and reused for every later call; nothing in this class
	 * resets it.
	 */
	private static DataEyeSDKManager mSharedManager = null;
	
	public static DataEyeSDKManager instance() {		
		if (null == mSharedManager ) {
			mSharedManager = new DataEyeSDKManager();			
		}		
		return mSharedManager;		
	}
	
	
	public void beginLevel(int levelId) {
		// The level id serves both as the numeric id and, as decimal text, as the level name, so
		// level 12 is begun as (12, "12").
		DCLevels.begin(levelId, String.valueOf(levelId));
	}
	
	public void beginTask(int taskId, int taskType) {
		Log.d("DataEyeSDKManager", "beginTask:"+taskId);
		DCTask.begin(String.valueOf(taskId), taskType);
	}
	
	public void buyItem(int itemId, String itemName, int itemCount, int itemTotalPrice,
			String itemType, String itemCurrencyType) {
		DCItem.buy(String.valueOf(itemId), itemName, itemCount, itemTotalPrice, itemType, itemCurrencyType);
	}
	
	public void completeLevel(int levelId) {
		DCLevels.complete(String.valueOf(levelId));
	}
	
	public void completeTask(int taskId) {
		Log.d("DataEyeSDKManager", "completeTask:"+taskId);
		DCTask.complete(String.valueOf(taskId));
	}
	
	public void consumeItem(int itemId, String itemName, int count, String itemType) {
		DCItem.consume(String.valueOf(itemId), itemName, count, itemType);
	}
	
	public void exit() {
		DCAgent.onKillProcessOrExit();
	}
	
	public void failLevel(int levelId, int failType) {
		// The fail type is also sent as text, so fail type 2 on level 5 is reported as ("5", "2").
		DCLevels.fail(String.valueOf(levelId), String.valueOf(failType));
	}
	
	public void gain(int currencyType, String currencyName, int quantity, int level) {
		DCCoin.gain(String.valueOf(currencyType), currencyName, quantity, level);
	}
	
	public void getItem(int itemId, String itemName, int itemCount, String itemType) {
		DCItem.get(String.valueOf(itemId), itemName, itemCount, itemType);
	}
	
	public void initSDK(ProjectMB projectMB) {
		Log.d("DataEyeSDKManager", "initSDK");
		DCAgent.setReportMode(2);
		DCAgent.setDebugMode(true);
	}
	
	public void login(String userId, String accountType) {
		Log.d("DataEyeSDKManager login", userId+","+accountType);
		DCAccount.login(userId, accountType);
	}
	
	public void logout() {
		DCAccount.logout();
	}
	
	public void lost(int currencyType, String currencyName, int quantity, int level) {
		DCCoin.lost(String.valueOf(currencyType), currencyName, quantity, level);
	}
	
	public void onPause() {
		// Reads the context from ProjectMB at call time rather than taking it as an argument;
		// onResume does the same.
		DCAgent.onPause(ProjectMB.getContext());
	}
	
	public void onResume() {
		DCAgent.onResume(ProjectMB.getContext());
	}
	
	public void setAccountType(int accountType) {
		DCAccount.setAccountType(accountType);
	}
	
	public void setCoinNum(int currencyType, String currencyName) {
		// Unlike gain and lost, currencyType is passed on here as an int rather than being
		// converted to a string.
		DCCoin.setCoinNum(currencyType, currencyName);
	}
	
	public void setGameServer(String gameServer) {
		DCAccount.setGameServer(gameServer);
	}
	
	public void setGender(int gender) {
		Log.d("DataEyeSDKManager", "setGender:"+gender);
		DCAccount.setGender(gender);
	}
	
	public void setLevel(int level) {
		Log.d("DataEyeSDKManager", "setLevel:"+level);
		DCAccount.setLevel(level);
	}
}
