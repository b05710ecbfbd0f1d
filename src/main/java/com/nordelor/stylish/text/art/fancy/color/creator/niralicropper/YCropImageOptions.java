package com.nordelor.stylish.text.art.fancy.color.creator.niralicropper;

/** Crop window sizes read by CropWindowState.applyOptions, in the order it assigns them. */
public final class YCropImageOptions {
  /** Min crop window width and height. */
  public float x, y;

  /** Max crop window width and height. */
  public float z, A;

  /** Width and height of the image being cropped. */
  public float B, C;
}
