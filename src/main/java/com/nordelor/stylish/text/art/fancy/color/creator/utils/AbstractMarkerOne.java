/*
 * An empty abstract class with only a public no-argument constructor.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils;

public abstract class AbstractMarkerOne {
    public AbstractMarkerOne() {
    }
}
