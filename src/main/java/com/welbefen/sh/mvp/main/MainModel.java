/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.welbefen.sh.mvp.main;

public class MainModel {
}
