/*
 * Wraps BDGameSDK for the game. The constructor initialises the SDK, registers listeners for
 * account switching and invalid sessions, and builds a Handler that runs the login, logout and pay
 * work. The public calls gologin, logout and pay only post messages to that Handler. Results go
 * back to the game through the native methods. A login asked for before init succeeds is held in
 * mbGoLogin and posted by the init callback. pay hands its arguments over through fields that are
 * read when MSG_PAY is handled.
 */
package com.evveza.common;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDSDKManager extends CommonSdkManager 
{
	/**
	 * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
	 * runs this constructor, and every message is handled there.
	 */
	private Handler mHandler = null;
	private final int MSG_LOGIN = 0;
	private final int MSG_PAY = 1;
	private final int MSG_TO_LOGIN = 2;
	private final int MSG_TO_LOGOUT = 3;
	private final int app_id = 5009295;
	private String app_key = "YOUR_APP_KEY";
	private final int cp_id = 27455;
	private String mserver_id = "";
	/**
	 * Amount in whole units. The MSG_PAY handler multiplies it by 100 to get cents.
	 */
	private int mamount = 0;
	private String mpayinfo = "";
	/**
	 * Set after a successful account switch so that the next MSG_TO_LOGIN, finding the SDK already
	 * logged in, sends the new uid and token to native login.
	 */
	private Boolean mbResetLogin = false;
	private Boolean mbInitOK = false;
	/**
	 * Records a gologin call made before init reported success. The init callback clears it once
	 * it posts MSG_TO_LOGIN.
	 */
	private Boolean mbGoLogin = false;

	private ActivityAdPage mActivityAdPage;
	
	/**
	 * Creates the shared instance on the first call, which also runs the SDK setup in the
	 * constructor. Later calls return the instance stored in mSharedManager.
	 */
	public static BDSDKManager instance() {
		Log.v("BDSDK", "BDSDKManager::instance()");
		if (null == mSharedManager) {
			mSharedManager = new BDSDKManager();
		}
		return (BDSDKManager) mSharedManager;
	}
	
	public void destroySDK(ProjectMB context){
		Log.v("BDSDK", "destroySDK");
		BDGameSDK.destroy();
	}
	
	public BDSDKManager()
	{
		BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
        mBDGameSDKSetting.setAppID(app_id);
        mBDGameSDKSetting.setAppKey(app_key);
        mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
        mBDGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
        BDGameSDK.init((ProjectMB) ProjectMB.getContext(), mBDGameSDKSetting, new IResponse<Void>() {
			
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				// 初始化成功后，处理初始化前已发起的登录请求
				switch (resultCode) {
				case 0:
					mbInitOK = true;
					// mbInitOK was just set, so this test depends only on whether a login was
					// requested before init finished.
					if(mbInitOK && mbGoLogin)
					{
						mHandler.sendEmptyMessage(MSG_TO_LOGIN);
						mbGoLogin = false;
					}
					break;
					
				default:
					break;
				}
			}
		});
        
        BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				switch (resultCode) {
				case 0://切换账号（登录）成功，登录状态
					Log.v("BDSDK", "切换账号成功");
					// The flag is set before toLogout so that a later MSG_TO_LOGIN passes the
					// switched account's uid and token to native login.
					mbResetLogin = true;
					toLogout();
					break;
				case -20://取消，此时用户登录处于前一个登录状态
					Log.v("BDSDK", "取消 此时用户登录处于前一个登录状态");
					break;
				case -21://切换账号失败，注销；此时用户需要重新登录，且登录的方法一定要先注销，才能登录
					Log.v("BDSDK", "切换账号失败－注销状态");
					toLogout();
					break;
				default://切换账号失败，注销状态；此时用户需要重新登录
					Log.v("BDSDK", "切换账号失败则当前登录处于注销状态");
					toLogout();
					break;
				}
			}
		});
        
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {  
				switch (msg.what) {
				case MSG_TO_LOGOUT:
					{
						Log.v("BDSDK", "MSG_TO_LOGOUT");
						BDGameSDK.logout();
					}
					break;
				case MSG_TO_LOGIN:
					{
						// If the SDK is already logged in and mbResetLogin is false, this message
						// does nothing.
						if(BDGameSDK.isLogined())
						{
							Log.v("BDSDK", "已经登录");
							if(mbResetLogin)
							{
								try {
									// Blocks the handler's thread for 300 ms before reading the
									// uid and token from the SDK.
									Thread.sleep(300);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								Log.v("BDSDK", "重新登录");
								mbResetLogin = false;
								String loginuid = BDGameSDK.getLoginUid();
								String logintoken = BDGameSDK.getLoginAccessToken();
								login(loginuid, logintoken);
								Log.v("BDSDK", "重新登录over");
							}
						}
						else
						{
							BDGameSDK.login(new IResponse<Void>() {
								
								@Override
								public void onResponse(int resultCode, String resultDesc, Void extraData) {
									String hint = "";
									switch (resultCode) {
									case 0:
										String loginuid = BDGameSDK.getLoginUid();
										String logintoken = BDGameSDK.getLoginAccessToken();
										login(loginuid, logintoken);
										break;
									// A result code of -20 only removes the loading view; nothing
									// is sent to native login.
									case -20:
										removeLoading();
										break;
									default:
										hint="登录失败";
										removeLoading();
										Log.v("BDSDK", hint);
										break;
									}
								}
							});
						}
					}
					break;
				case MSG_PAY:
					{
						// Returning here also skips super.handleMessage at the end.
						if(!BDGameSDK.isLogined())//这个判断是充值之前判断是否已经登录了
						{
							Log.v("BDSDK", "未登录");
							return;
						}
						
						final PayOrderInfo payOrderInfo = new PayOrderInfo();
			    		
						// 商户生成的唯一订单号
				        String cpOrderId = UUID.randomUUID().toString();
				        payOrderInfo.setCooperatorOrderSerial(cpOrderId);
				
				        // 商品名称
				        String productName = "宝石";
				        payOrderInfo.setProductName(productName);
				
				        // 订单总金额, 单位:分
				        int totalPriceCent = mamount * 100;
				        payOrderInfo.setTotalPriceCent(totalPriceCent);
				        
				        payOrderInfo.setRatio(10);
				        
				        payOrderInfo.setExtInfo(mpayinfo);
				        
				        BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>() {
							
							@Override
							public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
								String resultStr = "";
				                // Code 0 is only logged. Code -30 calls payCancel. Code -31 shows
				                // a centred toast and calls payFail. Any other code is only
				                // logged.
				                switch (resultCode) {
				                case 0:
				                    resultStr = "支付成功:" + resultDesc;
				                    break;
				                case -30:
				                	resultStr = "取消支付";
				                	payCancel();
				                	break;
				                case -31:
				                    resultStr = "支付失败:" + resultDesc;
				    				Toast toast = Toast.makeText(ProjectMB.getContext(), "试玩账号不能充值", Toast.LENGTH_LONG);
				    				toast.setGravity(Gravity.CENTER, 0, 0);
				    				toast.show();
				    				payFail();
				    				break;
				                default:
				                    break;
				            	}
				                Log.v("BDSDK", "支付结果"+resultStr+resultCode);
							}
						});
					}
					break;
				default:
					break;
				}
				super.handleMessage(msg);
			}
		};
		
		mActivityAdPage = new ActivityAdPage((ProjectMB) ProjectMB.getContext(), new ActivityAdPage.Listener() {
			
			@Override
			public void onClose() {
			}
		});
        
        // Only result code 0 reaches native toLogout. Other codes are ignored.
        BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String
                    resultDesc, Void extraData) {
                switch (resultCode) {
                    case 0:
                    {
                    	toLogout();
                    }
                    break;
                }
            }
        });
	}

	public void gologin(){
		// Before init succeeds, the request is only remembered. The init callback posts
		// MSG_TO_LOGIN when init completes.
		if(!mbInitOK)
			mbGoLogin = true;
		else{
			try {
				 mHandler.sendEmptyMessage(MSG_TO_LOGIN);
			} catch (Exception e) {
				Log.e("error", e.getMessage());
			}
		}
	}
	public void logout() {
		try {
			mHandler.sendEmptyMessage(MSG_TO_LOGOUT);
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
	}
	
	public String getRoleName(){
		return roleName;
	}
	
	/**
	 * Declared native, so these are implemented in native code through JNI and called back from
	 * the SDK callbacks above.
	 */
	public native void login(String uid, String token);
	public native void toLogout();
	public native void payCancel();
	public native void payFail();
	/**
	 * The values are stored in fields and read later when the handler runs MSG_PAY. A second call
	 * before then replaces the first call's amount and payinfo.
	 */
	public void pay(final int amount, final int serverid, String roleid, final String payinfo){
		mserver_id = ""+serverid;
		mamount = amount;
		mpayinfo = payinfo;
		mHandler.sendEmptyMessage(MSG_PAY);
	}
	
	public void createRole(String roleId, String RoleName, int RoleLevel, int ServerId, String ServerName){
		
	}
	
	public native void removeLoading();
	public native void showLoading();
	
	/**
	 * Returns the int app id widened to long.
	 */
	public long getAppid(){
		return app_id;
	}
	
	public void exit(){
		BDGameSDK.destroy();
	}
	
	/**
	 * Forwards the activity's resume and stop events to the ad page so it follows the activity
	 * lifecycle.
	 */
	public void onResume(){
		mActivityAdPage.onResume();
	}
	
	public void onStop(){
        mActivityAdPage.onStop();
	}
}
