/*
 * A generic callback that takes a typed input and returns an untyped Object result.
 */
package com.norvivik.common.thread;

public interface IDataAction<T> {
	public Object actionExecute(T obj);
}
