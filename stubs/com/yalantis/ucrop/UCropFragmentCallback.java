package com.yalantis.ucrop;

/** Stand-in for uCrop's fragment callback, implemented by the hosting activity. */
public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
