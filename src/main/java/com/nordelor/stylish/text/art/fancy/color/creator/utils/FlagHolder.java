/*
 * Keeps app-wide boolean flags as static fields, shared by all code in the process and false until
 * set. Some are reached through instance methods on the INSTANCE singleton, others through static
 * methods or direct field access; since every field is static, both routes read and write the same
 * values. Several setters write the same field under different names, so a value set through one
 * is seen and overwritten through the other.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils;

public final class FlagHolder {
    public static boolean flagB;
    public static boolean flagC;
    public static boolean flagD;
    public static boolean flagE;
    public static boolean flagF;
    public static boolean flagG;
    public static boolean flagH;
    public static boolean flagI;
    public static boolean flagJ;
    /**
     * Single instance used to call the instance getters and setters; it holds no state of its own.
     */
    public static final FlagHolder INSTANCE = new FlagHolder();

    /**
     * Instance method, but it reads the static field, so every caller sees the same value.
     */
    public final boolean getFlagE() {
        return flagE;
    }

    public final void setFlagE(boolean value) {
        flagE = value;
    }

    public final void setFlagG(boolean value) {
        flagG = value;
    }

    public final void setFlagF(boolean value) {
        flagF = value;
    }

    public final boolean getFlagD() {
        return flagD;
    }

    public final void setFlagD(boolean value) {
        flagD = value;
    }

    public final void setFlagJ(boolean value) {
        flagJ = value;
    }

    public final void setFlagC(boolean value) {
        flagC = value;
    }

    public final boolean getFlagH() {
        return flagH;
    }

    public final void setFlagH(boolean value) {
        flagH = value;
    }

    public final boolean getFlagI() {
        return flagI;
    }

    public final void setFlagI(boolean value) {
        flagI = value;
    }

    /**
     * Static flags accessed through static methods rather than INSTANCE.
     */
    public static boolean leavingScreen;
    public static boolean subscribeFirst;
    public static boolean homeAdRequested;
    public static boolean pickingImage;
    public static boolean isClickGallery;

    public static void setLeavingScreen(boolean value) {
        leavingScreen = value;
    }

    public static boolean isSubscribeFirst() {
        return subscribeFirst;
    }

    public static boolean isHomeAdRequested() {
        return homeAdRequested;
    }

    public static void setHomeAdRequested(boolean value) {
        homeAdRequested = value;
    }

    public static void setPickingImage(boolean value) {
        pickingImage = value;
    }

    public static boolean isClickGallery() {
        return isClickGallery;
    }

    public static void setClickGallery(boolean value) {
        isClickGallery = value;
    }

    public static boolean isSubscribeChecked;
    public static boolean isAdLoading;
    public static boolean isShareClicked;
    public static boolean subscribeReloaded;

    public static boolean isSubscribeReloaded() {
        return subscribeReloaded;
    }

    public static void setSubscribeReloaded(boolean value) {
        subscribeReloaded = value;
    }

    /**
     * Writes isClickGallery, the same field setClickGallery writes, so isClickGallery() returns
     * whichever of the two ran last.
     */
    public static void setFromGallery(boolean value) {
        isClickGallery = value;
    }

    public static boolean settingItemOpened;
    public static boolean shareInProgress;
    public static boolean actionInProgress;
    public static boolean isAdShowing;
    public static boolean isEditing;
    public static boolean isAdInProgress;

    public static void setSettingItemOpened(boolean value) {
        settingItemOpened = value;
    }

    /** Leaving the app for another one; the same flag the share buttons set. */
    public static void setLeavingApp(boolean value) {
        // Writes flagD, so getFlagD() reads this value and setFlagD() can overwrite it.
        flagD = value;
    }
}
