/*
 * Carries a picked image's path across a Parcel. The path is the only state, written and read back
 * as a single string.
 */
package com.image.gallery.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One picked image, known by its file path. */
public class Image implements Parcelable {

    private String path;

    /**
     * Must read fields in the same order writeToParcel writes them; with one field, that is just
     * the path.
     */
    protected Image(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
