/*
 * Holds the picker's settings in public fields and passes them between Android components as a
 * Parcelable. The color getters turn stored hex strings into packed color ints. A null or empty
 * string gives black, or white for the background. writeToParcel and the Parcel constructor handle
 * the same fields in the same order, and CREATOR rebuilds an instance through that constructor.
 */
package com.image.gallery.imagepicker.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Image picker configuration model class
 */
public class Config implements Parcelable {





    public String saveFolder;
    public String fileName;
    public String toolbarColor;
    public String titleColor;
    public String statusBarColor;
    public String backgroundColor;
    public String cameraDir;
    public SavePath savePath;


    public boolean cropEnabled;
    public boolean showCamera;
    public boolean multiSelect;
    public ArrayList<Image> selectedImages;
    public String folderName;
    public boolean showGallery;
    /**
     * This field is static, so one value is shared by every Config. It starts at 100 and is
     * overwritten whenever a Config is read from a parcel.
     */
    public static int maxSelection =100;

    public String title;
    public String doneText;
    public int limit;



    public Config() {

    }

    public String getSaveFolder() {
        return saveFolder;
    }

    public String getFileName() {
        return fileName;
    }

    public ArrayList<Image> getSelectedImages() {
        return selectedImages;
    }

    /**
     * Color.parseColor reads strings such as "#RRGGBB". A null or empty value gives opaque black
     * here. A non-empty string it cannot read makes it throw IllegalArgumentException.
     */
    public int getStatusBarColor() {
        return (TextUtils.isEmpty(statusBarColor)) ? Color.parseColor("#000000") : Color.parseColor(statusBarColor);
    }

    /**
     * Follows the same rule as the other color getters, except that the default for an empty
     * string is white rather than black.
     */
    public int getBackgroundColor() {
        return (TextUtils.isEmpty(backgroundColor)) ? Color.parseColor("#ffffff") : Color.parseColor(backgroundColor);
    }

    public int getTitleColor() {
        return (TextUtils.isEmpty(titleColor)) ? Color.parseColor("#000000") : Color.parseColor(titleColor);
    }

    public int getToolbarColor() {
        return (TextUtils.isEmpty(toolbarColor)) ? Color.parseColor("#000000") : Color.parseColor(toolbarColor);
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isShowGallery() {
        return showGallery;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each boolean travels as one
     * byte, and any nonzero byte means true. Reordering either side shifts every later read.
     */
    public Config(Parcel in) {
        title = in.readString();
        backgroundColor = in.readString();
        toolbarColor = in.readString();
        titleColor = in.readString();
        doneText = in.readString();
        statusBarColor = in.readString();
        showGallery = in.readByte() != 0;
        showCamera = in.readByte() != 0;
        limit = in.readInt();
        folderName = in.readString();
        saveFolder = in.readString();
        fileName = in.readString();
        cameraDir = in.readString();
        savePath = in.readParcelable(SavePath.class.getClassLoader());
        cropEnabled = in.readByte() != 0;
        multiSelect = in.readByte() != 0;
     // Assigns the static field, so unparcelling any Config changes the limit seen by all
     // instances.
     maxSelection = in.readInt();
        // Rebuilds Image objects with Image.CREATOR. This read stays last to mirror
        // writeTypedList.
        selectedImages = in.createTypedArrayList(Image.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(backgroundColor);
        dest.writeString(toolbarColor);
        dest.writeString(titleColor);
        dest.writeString(doneText);
        dest.writeString(statusBarColor);
        dest.writeByte((byte) (showGallery ? 1 : 0));
        dest.writeByte((byte) (showCamera ? 1 : 0));
        dest.writeInt(limit);
        dest.writeString(folderName);
        dest.writeString(saveFolder);
        dest.writeString(fileName);
        dest.writeString(cameraDir);
        dest.writeParcelable(savePath, flags);
        dest.writeByte((byte) (cropEnabled ? 1 : 0));
        dest.writeByte((byte) (multiSelect ? 1 : 0));
       dest.writeInt(maxSelection);
        dest.writeTypedList(selectedImages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to recreate a Config from a parcel, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
