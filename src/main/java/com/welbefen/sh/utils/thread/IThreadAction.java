/*
 * Contract split into background work, result delivery and a cancel hook.
 */
package com.welbefen.sh.utils.thread;

import java.io.Serializable;

/**
 * 线程回调接口
 * @param <T> 后台任务返回的对象
 */
public interface IThreadAction<T> extends Serializable {
    public T doInBackground();
	public void returnForeground(T t);
	public void cancel();
}
