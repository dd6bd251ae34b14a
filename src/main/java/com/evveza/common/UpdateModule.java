/*
 * Downloads a package from a URL into a local file on a worker thread while a horizontal progress
 * dialog tracks it, then hands the saved file to the system as an APK to install. initMsgHandler
 * must be called first, since downloadPackage only posts a message to mMsgHandler. That handler
 * pauses the activity, builds the dialog and calls startDownload, which runs run() on a new
 * thread. run() reports size, progress, completion or failure back as messages, so every dialog
 * change happens on the handler's thread. mTotalSize and mCurrentSize are written by the worker
 * and read by the handler when those messages arrive.
 */
package com.evveza.common;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class UpdateModule implements Runnable {
	/**
	 * Message codes that the handler's switch dispatches on; the worker thread only ever sends
	 * these as empty messages.
	 */
	private final int MSG_TO_DOWN = 0;
	private final int MSG_TO_DOWNOVER = 1;
	private final int MSG_TO_SETFILESIZE = 2;
	private final int MSG_TO_DOWNSIZE = 3;
	private final int MSG_TO_DOWNFAIL = 4;
	private Handler mMsgHandler;
	private String mPackageUrl = "";
	private String mTargetFile = "";
	private int mCurrentSize = 0;
	private int mTotalSize = 0;
	private ProgressDialog dlg;

	public UpdateModule() {

	}

	/**
	 * Starts the worker only when a dialog exists; MSG_TO_DOWN creates it just before calling
	 * here, so the dialog is showing before any progress message can arrive.
	 */
	private void startDownload() {
		// create progresss
		if (dlg != null) {
			dlg.setCanceledOnTouchOutside(false);
			dlg.show();
			// swallow the back key while downloading
			dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
						// Consuming the back key keeps the dialog from being dismissed
						// mid-download; other keys return false and get default handling.
						return true;
					}
					return false;
				}
			});
			// thread run
			Thread thread = new Thread(this);
			thread.start();
		}
	}

	/**
	 * Only stores the source and destination and defers all UI work to the handler's thread;
	 * mMsgHandler must already be set by initMsgHandler.
	 */
	public void downloadPackage(String pkUrl, String targetFile) {
		mPackageUrl = pkUrl;
		mTargetFile = targetFile;
		mMsgHandler.sendEmptyMessage(MSG_TO_DOWN);
	}

	public void initMsgHandler() {
		// A Handler built without a Looper binds to the calling thread's looper, so initMsgHandler
		// must run on a thread that has one, normally the UI thread.
		mMsgHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_TO_DOWN:
					((ProjectMB) ProjectMB.getContext()).onPause();
					// 用于保持屏幕常亮
					((ProjectMB) ProjectMB.getContext()).getWindow()
							.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					// creat dialog
					dlg = new ProgressDialog(ProjectMB.getContext());
					dlg.setTitle("更新");
					dlg.setMessage("玩命更新中...");
					dlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					dlg.setProgress(0);
					startDownload();
					break;
				case MSG_TO_DOWNOVER:
					// The dialog is closed before the installer is launched, and dlg is cleared so
					// the next download builds a fresh one.
					dlg.cancel();
					onDownloadOver();
					dlg = null;
					break;
				case MSG_TO_SETFILESIZE:
					dlg.setMax(mTotalSize);
					break;
				case MSG_TO_DOWNSIZE:
					dlg.setProgress(mCurrentSize);
					break;
				case MSG_TO_DOWNFAIL:
					dlg.cancel();
					dlg = null;
					((ProjectMB) ProjectMB.getContext()).onResume();
					break;
				}
			}
		};
	}

	/**
	 * Fires the intent even when the file is missing, only logging it; subclasses can override to
	 * change what happens after a download.
	 */
	protected void onDownloadOver() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		File file = new File(mTargetFile);
		if (!file.exists()) {
			Log.d("FILE_NOTE_EXIST:", mTargetFile);
		}
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		ProjectMB.getContext().startActivity(intent);
	}

	@Override
	public void run() {

		Log.i("download start", mPackageUrl);
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(mPackageUrl);
		InputStream is = null;
		FileOutputStream fos = null;
		// 下载文件
		try {
			HttpEntity entity = client.execute(get).getEntity();
			// getContentLength gives -1 when the server sends no length, and that value becomes
			// the dialog's maximum.
			mTotalSize = (int) entity.getContentLength();
			is = entity.getContent();
			mMsgHandler.sendEmptyMessage(MSG_TO_SETFILESIZE);
			if (is != null) {
				File file = new File(mTargetFile);
				fos = new FileOutputStream(file);
				byte[] buf = new byte[1024];
				int ch = -1;
				mCurrentSize = 0;
				// Copies in 1024-byte chunks and posts one progress message per read, e.g. a
				// 10240-byte body read in full chunks sends 10 MSG_TO_DOWNSIZE messages.
				while ((ch = is.read(buf)) != -1) {
					fos.write(buf, 0, ch);
					mCurrentSize += ch;
					mMsgHandler.sendEmptyMessage(MSG_TO_DOWNSIZE);
				}
			}
			if (fos != null) {
				fos.flush();
				fos.close();
			}
			// Sent only after the stream is flushed and closed, so the installer sees the complete
			// file.
			mMsgHandler.sendEmptyMessage(MSG_TO_DOWNOVER);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception on the worker thread becomes a fail message instead of a crash.
			mMsgHandler.sendEmptyMessage(MSG_TO_DOWNFAIL);
		} finally {
			try {
				if (fos != null)
					fos.close();
				if (is != null)
					is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
