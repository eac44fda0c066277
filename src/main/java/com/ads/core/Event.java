/*
 * Single-method callback that MyTimer invokes each time its countdown elapses.
 */
package com.ads.core;

public interface Event {

    public void eventPerformed();

}
