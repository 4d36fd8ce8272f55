/*
 * Carries one money string between Android components by implementing Parcelable.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class PayInfoModel implements Parcelable {
    /**
     * Android finds this static CREATOR to rebuild instances from a Parcel, and it delegates to
     * the Parcel constructor.
     */
    public static final Creator<PayInfoModel> CREATOR = new Creator<PayInfoModel>() {
        @Override
        public PayInfoModel createFromParcel(Parcel source) {
            return new PayInfoModel(source);
        }

        @Override
        public PayInfoModel[] newArray(int size) {
            return new PayInfoModel[size];
        }
    };
    String money;

    public PayInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields in this same order, so any new field must be added
        // to both.
        dest.writeString(this.money);
    }

    protected PayInfoModel(Parcel in) {
        this.money = in.readString();
    }
}
