/*
 * Carries a title and an infoType string between Android components as a Parcelable, with Lombok
 * generating accessors and the two-argument constructor.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class InfoModel implements Parcelable {

    String title;
    String infoType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: title first, then
        // infoType, or the fields come back swapped.
        dest.writeString(this.title);
        dest.writeString(this.infoType);
    }

    protected InfoModel(Parcel in) {
        this.title = in.readString();
        this.infoType = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<InfoModel> CREATOR = new Creator<InfoModel>() {
        @Override
        public InfoModel createFromParcel(Parcel source) {
            return new InfoModel(source);
        }

        @Override
        public InfoModel[] newArray(int size) {
            return new InfoModel[size];
        }
    };
}
