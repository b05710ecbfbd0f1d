/*
 * Empty abstract type whose only role here is picking ScaleListener's marker-taking constructor.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit;

public abstract class ScaleListenerMarker {
}
