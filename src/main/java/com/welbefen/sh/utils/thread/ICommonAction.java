/*
 * A serializable action taking no arguments and returning nothing.
 */
package com.welbefen.sh.utils.thread;

import java.io.Serializable;

public interface ICommonAction extends Serializable {
	public void action();
}
