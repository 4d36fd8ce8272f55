/*
 * Holds one car model's data so it can travel through an Android Parcel. Lombok @Data supplies the
 * accessors, equals, hashCode and toString. writeToParcel and the protected Parcel constructor
 * copy every field in one fixed order. Three nested beans hold the list entries; each has its own
 * writeToParcel, Parcel constructor and CREATOR, and the outer class writes and rebuilds those
 * lists inside its own stream.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 车型
 */

@Data
@ToString
public class CarModel implements Parcelable {

    private String time;
    private String stationName;

    /**
     * distance is the only double field, so it needs the writeDouble and readDouble pair rather
     * than a string or int call.
     */
    private double distance;
    private String address;

    private int ret;
    private String msg;

    private String modelId;
    private String modelHeadImgUrl;
    private String modelName;

    private int pickStationId;

    private String fuelType;
    private String driveMode;
    private int loadNum;

    private String stationId;
    private int freeNums;
    /**
     * Starts at 1, but the Parcel constructor overwrites it, so a parcelled copy keeps the
     * sender's value.
     */
    private int num=1;

    private String depositVal;
    /**
     * Written with writeList rather than writeTypedList, so each element is stored with its class
     * name and read back through a class loader.
     */
    private List<CustRentCarListBean> custRentCarList;
    private String equipId;

    private String carLat;
    private String carKmType;
    private String carLon;
    private String soc;
    private String carKm;

    /**
     * Both lists are written as typed lists: only element contents go into the parcel, and each
     * element is rebuilt through its bean's CREATOR.
     */
    private List<ModelImgListBean> modelImgList;
    private List<PricingCombineBean> pricingCombine;

    /**
     * Entry of pricingCombine; pricingSectDesc is written and read first, then pricingSectName.
     */
    @Data
    public static class PricingCombineBean implements Parcelable {

        private String pricingSectDesc;
        private String pricingSectName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.pricingSectDesc);
            dest.writeString(this.pricingSectName);
        }

        /**
         * Both fields are strings, so swapping these reads would silently swap the values instead
         * of failing.
         */
        protected PricingCombineBean(Parcel in) {
            this.pricingSectDesc = in.readString();
            this.pricingSectName = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each
         * pricingCombine element.
         */
        public static final Creator<PricingCombineBean> CREATOR = new Creator<PricingCombineBean>() {
            @Override
            public PricingCombineBean createFromParcel(Parcel source) {
                return new PricingCombineBean(source);
            }

            @Override
            public PricingCombineBean[] newArray(int size) {
                // Returns an array of the requested size whose slots all start null.
                return new PricingCombineBean[size];
            }
        };
    }

    @Data
    public static class ModelImgListBean implements Parcelable {

        private String modelImgUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.modelImgUrl);
        }

        /**
         * Public no-argument constructor alongside the protected Parcel one; the other two beans
         * declare only the Parcel constructor.
         */
        public ModelImgListBean() {
        }

        protected ModelImgListBean(Parcel in) {
            this.modelImgUrl = in.readString();
        }

        /**
         * Used by createTypedArrayList to rebuild each modelImgList element.
         */
        public static final Creator<ModelImgListBean> CREATOR = new Creator<ModelImgListBean>() {
            @Override
            public ModelImgListBean createFromParcel(Parcel source) {
                return new ModelImgListBean(source);
            }

            @Override
            public ModelImgListBean[] newArray(int size) {
                return new ModelImgListBean[size];
            }
        };
    }

    /**
     * Entry of custRentCarList; its four strings are written in declaration order and read back in
     * that same order.
     */
    @Data
    public static class CustRentCarListBean implements Parcelable {

        private String licenseNo;
        private String modelName;
        private String equipNo;
        private String rentStatus;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.licenseNo);
            dest.writeString(this.modelName);
            dest.writeString(this.equipNo);
            dest.writeString(this.rentStatus);
        }

        protected CustRentCarListBean(Parcel in) {
            this.licenseNo = in.readString();
            this.modelName = in.readString();
            this.equipNo = in.readString();
            this.rentStatus = in.readString();
        }

        /**
         * For custRentCarList elements, readList finds this field through the recorded class name
         * rather than taking it as an argument.
         */
        public static final Creator<CustRentCarListBean> CREATOR = new Creator<CustRentCarListBean>() {
            @Override
            public CustRentCarListBean createFromParcel(Parcel source) {
                return new CustRentCarListBean(source);
            }

            @Override
            public CustRentCarListBean[] newArray(int size) {
                return new CustRentCarListBean[size];
            }
        };
    }
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them back, so adding, removing
     * or reordering a write needs the same change there. equipId, carLat, carKmType, carLon, soc
     * and carKm are written last, after the lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.stationName);
        dest.writeDouble(this.distance);
        dest.writeString(this.address);
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeString(this.modelId);
        dest.writeString(this.modelHeadImgUrl);
        dest.writeString(this.modelName);
        dest.writeInt(this.pickStationId);
        dest.writeString(this.fuelType);
        dest.writeString(this.driveMode);
        dest.writeInt(this.loadNum);
        dest.writeString(this.stationId);
        dest.writeInt(this.freeNums);
        dest.writeInt(this.num);
        dest.writeString(this.depositVal);
        dest.writeList(this.custRentCarList);
        dest.writeTypedList(this.modelImgList);
        dest.writeTypedList(this.pricingCombine);
        dest.writeString(this.equipId);
        dest.writeString(this.carLat);
        dest.writeString(this.carKmType);
        dest.writeString(this.carLon);
        dest.writeString(this.soc);
        dest.writeString(this.carKm);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch in order or type
     * would shift every later value.
     */
    protected CarModel(Parcel in) {
        this.time = in.readString();
        this.stationName = in.readString();
        this.distance = in.readDouble();
        this.address = in.readString();
        this.ret = in.readInt();
        this.msg = in.readString();
        this.modelId = in.readString();
        this.modelHeadImgUrl = in.readString();
        this.modelName = in.readString();
        this.pickStationId = in.readInt();
        this.fuelType = in.readString();
        this.driveMode = in.readString();
        this.loadNum = in.readInt();
        this.stationId = in.readString();
        this.freeNums = in.readInt();
        // Replaces the field's default of 1 with the sender's value.
        this.num = in.readInt();
        this.depositVal = in.readString();
        // readList only appends into an existing list, so one is created first. A null list was
        // written with length -1, so it comes back here as an empty list, not null.
        this.custRentCarList = new ArrayList<CustRentCarListBean>();
        in.readList(this.custRentCarList, CustRentCarListBean.class.getClassLoader());
        // createTypedArrayList returns null when the sender's list was null, so unlike
        // custRentCarList these two lists can come back null.
        this.modelImgList = in.createTypedArrayList(ModelImgListBean.CREATOR);
        this.pricingCombine = in.createTypedArrayList(PricingCombineBean.CREATOR);
        this.equipId = in.readString();
        this.carLat = in.readString();
        this.carKmType = in.readString();
        this.carLon = in.readString();
        this.soc = in.readString();
        this.carKm = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild CarModel objects and arrays of them.
     */
    public static final Creator<CarModel> CREATOR = new Creator<CarModel>() {
        @Override
        public CarModel createFromParcel(Parcel source) {
            return new CarModel(source);
        }

        @Override
        public CarModel[] newArray(int size) {
            return new CarModel[size];
        }
    };
}
