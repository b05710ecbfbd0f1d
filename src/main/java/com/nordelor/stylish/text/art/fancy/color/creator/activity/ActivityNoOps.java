/*
 * Provides a static init method whose body does nothing when called.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity;

public abstract class ActivityNoOps {

    public static void init() {
    }
}
