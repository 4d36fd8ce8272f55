/*
 * Carries one risk report between screens by flattening its eight text fields into a Parcel and
 * rebuilding it from one. Lombok's @Data supplies the getters and setters, and @NoArgsConstructor
 * keeps an empty constructor alongside the Parcel one. The Parcel constructor and writeToParcel
 * must handle the fields in the same order, and CREATOR is how Android rebuilds the object on the
 * receiving side.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One risk report record: task number, time, place, status and the person handling it. Passed to
 * RiskDetailAct as a Parcelable.
 */
@Data
@NoArgsConstructor
public class SafeModel implements Parcelable {

    private String taskNo;
    private String createTime;
    private String address;
    private String safeStatus;
    private String safeStatusName;
    private String exeName;
    private String exeMobile;
    private String safeRemark;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any field added to one
     * method must be added at the same position in the other, or the values land in the wrong
     * fields.
     */
    protected SafeModel(Parcel in) {
        taskNo = in.readString();
        createTime = in.readString();
        address = in.readString();
        safeStatus = in.readString();
        safeStatusName = in.readString();
        exeName = in.readString();
        exeMobile = in.readString();
        safeRemark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskNo);
        dest.writeString(createTime);
        dest.writeString(address);
        dest.writeString(safeStatus);
        dest.writeString(safeStatusName);
        dest.writeString(exeName);
        dest.writeString(exeMobile);
        dest.writeString(safeRemark);
    }

    /**
     * 0 because the record holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and final.
     */
    public static final Creator<SafeModel> CREATOR = new Creator<SafeModel>() {
        @Override
        public SafeModel createFromParcel(Parcel in) {
            return new SafeModel(in);
        }

        @Override
        public SafeModel[] newArray(int size) {
            return new SafeModel[size];
        }
    };
}
