/*
 * Declares a final class that implements Callback but adds no members.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity;

import callback.Callback;

public final class ClickCallback implements Callback {
}
