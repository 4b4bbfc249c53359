/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.welbefen.sh.config;

public class EventType {

}
