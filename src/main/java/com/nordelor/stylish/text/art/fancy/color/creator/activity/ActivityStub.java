/*
 * Declares an abstract class containing no code of its own.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity;

public abstract class ActivityStub {
}
