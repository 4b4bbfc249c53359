/*
 * Declares an empty public class with no fields or methods.
 */
package com.welbefen.sh.mvp.index;

public class IndexModel {
}
