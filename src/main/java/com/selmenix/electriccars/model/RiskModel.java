/*
 * Carries an integer result code and message across Android components by writing them to a Parcel
 * and rebuilding them through CREATOR.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RiskModel implements Parcelable {
    private int ret;
    private String msg;

    /**
     * Reads the int and then the string, the same order writeToParcel writes them; changing one
     * order without the other misreads the data.
     */
    protected RiskModel(Parcel in) {
        ret = in.readInt();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ret);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RiskModel> CREATOR = new Creator<RiskModel>() {
        @Override
        public RiskModel createFromParcel(Parcel in) {
            return new RiskModel(in);
        }

        @Override
        public RiskModel[] newArray(int size) {
            return new RiskModel[size];
        }
    };
}
