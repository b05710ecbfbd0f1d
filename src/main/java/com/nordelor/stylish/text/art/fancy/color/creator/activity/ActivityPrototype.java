/*
 * Declares an abstract class holding no state and no behavior.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity;

public abstract class ActivityPrototype {
}
