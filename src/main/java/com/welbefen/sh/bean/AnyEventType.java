/*
 * Event object whose type number says how a receiver should read the payload in object and the
 * optional flag in objectB.
 */
package com.welbefen.sh.bean;

/**
 * An EventBus message: the event number (Constants.EventBus_*) with whatever the poster hands on.
 */
public class AnyEventType {

    private int eventType;
    private Object object;
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it false.
     */
    private boolean objectB;

    public AnyEventType(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public AnyEventType(int eventType, Object object, boolean objectB) {
        this.eventType = eventType;
        this.object = object;
        this.objectB = objectB;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public boolean getObjectB() {
        return objectB;
    }
}
