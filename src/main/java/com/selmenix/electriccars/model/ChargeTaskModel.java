/*
 * Holds the answer of the mobile-charging task request, with Lombok generating accessors, equals,
 * hashCode and toString for the outer class and for each task. Only the task bean can go into a
 * Parcel. writeToParcel writes its string fields in declaration order, the protected constructor
 * reads them back in the same order, and CREATOR lets Android rebuild single beans or arrays of
 * them.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Mobile-charging tasks of the user: the answer code (200 on success), its message and the tasks.
 */
@Data
public class ChargeTaskModel {

    private int ret;
    private String msg;
    private List<TrolleyTaskListBean> trolleyTaskList;

    /**
     * One task of the mobile charging car. Passed to InitiativeChargeDetailsAct as a Parcelable.
     */
    @Data
    @NoArgsConstructor
    public static class TrolleyTaskListBean implements Parcelable {

        private String taskNo;
        private String trolleyStatus;
        private String trolleyStatusName;
        private String licenseNo;
        private String exeName;
        private String exeMobile;
        private String exeLicenseNo;
        private String address;
        private String remark;
        private String cancelRemark;
        private String lat;
        private String lon;

        protected TrolleyTaskListBean(Parcel in) {
            taskNo = in.readString();
            trolleyStatus = in.readString();
            trolleyStatusName = in.readString();
            licenseNo = in.readString();
            exeName = in.readString();
            exeMobile = in.readString();
            exeLicenseNo = in.readString();
            address = in.readString();
            remark = in.readString();
            cancelRemark = in.readString();
            lat = in.readString();
            lon = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(taskNo);
            dest.writeString(trolleyStatus);
            dest.writeString(trolleyStatusName);
            dest.writeString(licenseNo);
            dest.writeString(exeName);
            dest.writeString(exeMobile);
            dest.writeString(exeLicenseNo);
            dest.writeString(address);
            dest.writeString(remark);
            dest.writeString(cancelRemark);
            dest.writeString(lat);
            dest.writeString(lon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static CREATOR by name when unparcelling; newArray only
         * allocates an empty array of the requested size.
         */
        public static final Creator<TrolleyTaskListBean> CREATOR = new Creator<TrolleyTaskListBean>() {
            @Override
            public TrolleyTaskListBean createFromParcel(Parcel in) {
                return new TrolleyTaskListBean(in);
            }

            @Override
            public TrolleyTaskListBean[] newArray(int size) {
                return new TrolleyTaskListBean[size];
            }
        };
    }
}
