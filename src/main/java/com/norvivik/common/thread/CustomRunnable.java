package com.norvivik.common.thread;

import android.os.Handler;
import android.os.Message;

/**
 * Runs one action on a new thread, then hands its result to a second action through a Handler
 * bound to the Looper of the thread that created this object (the UI thread for the callers).
 */
public class CustomRunnable implements Runnable {
	private IDataAction _background;
	private IDataAction _onUi;

	private Handler _handler = new CustomHandler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (_onUi != null) {
				_onUi.actionExecute(msg.obj);
			}
		}
	};

	public CustomRunnable(IDataAction background) {
		this(background, null);
	}

	public CustomRunnable(IDataAction background, IDataAction onUi) {
		_background = background;
		_onUi = onUi;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			if (_background != null) {
				msg.obj = _background.actionExecute(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		_handler.sendMessage(msg);
	}

	public void startAction() {
		new Thread(this).start();
	}
}
