/*
 * Parcels a single folder path. The path is fixed once read and is only ever written back out,
 * since no getter exposes it.
 */
package com.image.gallery.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The folder the picker saves camera pictures into, as Config carries it. */
public class SavePath implements Parcelable {

    private final String path;

    protected SavePath(Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild a SavePath from a Parcel.
     */
    public static final Creator<SavePath> CREATOR = new Creator<SavePath>() {
        @Override
        public SavePath createFromParcel(Parcel in) {
            return new SavePath(in);
        }

        @Override
        public SavePath[] newArray(int size) {
            return new SavePath[size];
        }
    };
}
