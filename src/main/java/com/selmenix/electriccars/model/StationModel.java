/*
 * Holds station records for map use, with coordinates, gun counts, a gun list and nested rental
 * and charger groups, and moves them between Android components through Parcel. StationModel
 * serves either as a full station record or as one map marker that points at a single rental entry
 * or charger entry taken from the nested group lists. Each Parcelable type writes its fields in
 * writeToParcel and reads them back in a protected Parcel constructor in exactly the same order
 * and with the same types, and its static CREATOR calls that constructor. Lombok's @Data supplies
 * the getters, setters, equals, hashCode and toString.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Both kinds of content share one parcel layout: the station fields up to power are written first,
 * then the marker fields from title on, so each half can be filled or left at its defaults.
 */
@Data
public class StationModel implements Parcelable {
    private int ret;
    private String msg;//充电站消息
    private String stationNo;
    private String lon;
    private String payment;
    private int stationId;
    private String stationHeadImgUrl;//充电站头像url
    private String serviceTel;
    /**
     * Gun counts are doubles here, while ChcListBean keeps the same counts as ints; writeToParcel
     * and the Parcel constructor use writeDouble and readDouble for them, so changing the type
     * means changing both places.
     */
    private double dcNums;
    private String city;
    private String county;
    private String stationAddr;
    private String busiTime;
    private double freeNums;
    private double acNums;
    private String stationName;
    private double acFreeNums;
    private String lat;
    private double dcFreeNums;
    /**
     * Its elements are only Serializable, so writeList stores each one through Java serialization,
     * and the reader passes GunListBean's class loader to find the class again.
     */
    private List<GunListBean> gunList;//充电站枪信息
    private String gunName;
    private String runStatus;//充电枪运行状态
    private String operStatus;//页面文字状态
    private String gunSubtype;
    private double voltage;
    private double current;
    private int gunId;
    private double power;

    /**
     *  城市，充电桩，租赁站点信息
     */
    private String title; //充电桩或租赁点名称
    private String address; //目标地址信息
    private double distance;
    /**
     * Neither public constructor sets this, so it stays null unless a setter or an incoming parcel
     * fills it.
     */
    private LatLng myPoint;//我的当前位置
    private LatLng locationPoint;//数据返回的地址位置
    private RentalGroupListBean.RentalListBean carBean;//租赁车信息
    private ChcGroupListBean.ChcListBean chargeBean;//充电桩信息
    private List<RentalGroupListBean> rentalGroupList;//租赁车信息
    private List<ChcGroupListBean> chcGroupList;//充电信息

    public StationModel() {

    }

    /**
     * Builds a marker entry: only these six fields are set, so the station fields, myPoint and
     * both group lists keep their defaults (zero, false or null). The chcBean argument is stored
     * in chargeBean.
     */
    public StationModel(String title, String address, double distance, LatLng locationPoint,
                        RentalGroupListBean.RentalListBean carBean, ChcGroupListBean.ChcListBean chcBean) {
        this.title = title;
        this.address = address;
        this.distance = distance;
        this.locationPoint = locationPoint;
        this.carBean = carBean;
        this.chargeBean = chcBean;
    }

    /**
     * Groups rental entries under a name and code; select is a per-group flag that travels with
     * the parcel.
     */
    @Data
    public static class RentalGroupListBean implements Parcelable {
        private String groupName;
        private String groupCode;
        private boolean select;
        private List<RentalListBean> rentalList;

        public RentalGroupListBean() {

        }

        /**
         * Reads in the writer's order: name, code, the select flag as one byte where any nonzero
         * value means true, then the list rebuilt element by element with RentalListBean.CREATOR.
         */
        protected RentalGroupListBean(Parcel in) {
            groupName = in.readString();
            groupCode = in.readString();
            select = in.readByte() != 0;
            rentalList = in.createTypedArrayList(RentalListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(groupName);
            dest.writeString(groupCode);
            dest.writeByte((byte) (select ? 1 : 0));
            // writeTypedList stores no class names, so the reader must know the element type,
            // which createTypedArrayList gets from the CREATOR it is given.
            dest.writeTypedList(rentalList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild the object;
         * newArray lets Parcel make typed arrays of it.
         */
        public static final Creator<RentalGroupListBean> CREATOR = new Creator<RentalGroupListBean>() {
            @Override
            public RentalGroupListBean createFromParcel(Parcel in) {
                return new RentalGroupListBean(in);
            }

            @Override
            public RentalGroupListBean[] newArray(int size) {
                return new RentalGroupListBean[size];
            }
        };

        /**
         * Coordinates are doubles here, unlike the string lat and lon in ChcListBean, and point
         * holds them as a LatLng for map use.
         */
        @Data
        public static class RentalListBean implements Parcelable, Comparable<RentalListBean> {
            private String countyName;
            private double evaScore;
            private double lon;
            private int pickStationId;
            private String stationAddr;
            private String county;
            private String cityName;
            private String stationHeadImgUrl;
            private int evaNum;
            private String busiTime;
            private String stationName;
            private String stationType;
            private double lat;
            private String city;
            private double distance;
            private LatLng point;
            private int freeNums;
            private String rentModels;
            private String serviceTel;

            public RentalListBean() {

            }

            /**
             * The parcel order is not the declaration order: freeNums follows evaNum, and
             * serviceTel comes before rentModels. Any new field must go at the same position here
             * and in writeToParcel, or every later value is read into the wrong field.
             */
            protected RentalListBean(Parcel in) {
                countyName = in.readString();
                evaScore = in.readDouble();
                lon = in.readDouble();
                pickStationId = in.readInt();
                stationAddr = in.readString();
                county = in.readString();
                cityName = in.readString();
                stationHeadImgUrl = in.readString();
                evaNum = in.readInt();
                freeNums = in.readInt();
                busiTime = in.readString();
                stationName = in.readString();
                stationType = in.readString();
                lat = in.readDouble();
                city = in.readString();
                distance = in.readDouble();
                // readParcelable returns null when null was written, so point may come back null.
                point = in.readParcelable(LatLng.class.getClassLoader());
                serviceTel = in.readString();
                rentModels = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(countyName);
                dest.writeDouble(evaScore);
                dest.writeDouble(lon);
                dest.writeInt(pickStationId);
                dest.writeString(stationAddr);
                dest.writeString(county);
                dest.writeString(cityName);
                dest.writeString(stationHeadImgUrl);
                dest.writeInt(evaNum);
                dest.writeInt(freeNums);
                dest.writeString(busiTime);
                dest.writeString(stationName);
                dest.writeString(stationType);
                dest.writeDouble(lat);
                dest.writeString(city);
                dest.writeDouble(distance);
                dest.writeParcelable(point, flags);
                dest.writeString(serviceTel);
                dest.writeString(rentModels);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Orders entries by ascending distance, so sorting a list of them by natural order
             * puts the nearest first. For example, 1.5 against 3.2 gives -1 and 3.2 against 1.5
             * gives 1. Equal distances give 0, and so does a NaN distance, since both comparisons
             * are false.
             */
            @Override
            public int compareTo(RentalListBean another) {
                return this.getDistance() < another.getDistance() ? -1 : this.getDistance() > another.getDistance() ? 1 : 0;
            }

            /**
             * Needed for createTypedArrayList in RentalGroupListBean and for readParcelable of
             * carBean in StationModel.
             */
            public static final Creator<RentalListBean> CREATOR = new Creator<RentalListBean>() {
                @Override
                public RentalListBean createFromParcel(Parcel in) {
                    return new RentalListBean(in);
                }

                @Override
                public RentalListBean[] newArray(int size) {
                    return new RentalListBean[size];
                }
            };
        }
    }

    /**
     * Same shape as RentalGroupListBean but holds charger entries.
     */
    @Data
    public static class ChcGroupListBean implements Parcelable {
        private String groupName;
        private String groupCode;
        private List<ChcListBean> chcList;
        private boolean select;

        public ChcGroupListBean() {

        }

        /**
         * Here the list comes before the select byte, the reverse of RentalGroupListBean; each
         * class must keep its own writer and reader in step.
         */
        protected ChcGroupListBean(Parcel in) {
            groupName = in.readString();
            groupCode = in.readString();
            chcList = in.createTypedArrayList(ChcListBean.CREATOR);
            select = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(groupName);
            dest.writeString(groupCode);
            dest.writeTypedList(chcList);
            dest.writeByte((byte) (select ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ChcGroupListBean> CREATOR = new Creator<ChcGroupListBean>() {
            @Override
            public ChcGroupListBean createFromParcel(Parcel in) {
                return new ChcGroupListBean(in);
            }

            @Override
            public ChcGroupListBean[] newArray(int size) {
                return new ChcGroupListBean[size];
            }
        };

        /**
         * Latitude and longitude arrive as strings here, while point carries the usable LatLng.
         * The gun counts are ints, split into AC and DC totals and free counts.
         */
        @Data
        public static class ChcListBean implements Parcelable{
            private String countyName;
            private String lon;
            private String stationAddr;
            private String county;
            private String stationHeadImgUrl;
            private int stationId;
            private String stationName;
            private String lat;
            private String city;
            private String stationNo;
            private String busiTime;
            private String serviceTel;
            private String payment;
            private LatLng point;
            private int dcNums;//直流枪信息
            private int freeNums;//空闲枪数量
            private int acNums;//交流枪信息
            private int acFreeNums;//交流空闲枪信息
            private int dcFreeNums;//直流空闲枪信息
            private double distance;

            public ChcListBean() {

            }

            /**
             * Reads strings and the station id first, then point, the five counts in the order dc,
             * free, ac, acFree, dcFree, and distance last, exactly as writeToParcel writes them.
             */
            protected ChcListBean(Parcel in) {
                countyName = in.readString();
                lon = in.readString();
                stationAddr = in.readString();
                county = in.readString();
                stationHeadImgUrl = in.readString();
                stationId = in.readInt();
                stationName = in.readString();
                lat = in.readString();
                city = in.readString();
                stationNo = in.readString();
                busiTime = in.readString();
                serviceTel = in.readString();
                payment = in.readString();
                point = in.readParcelable(LatLng.class.getClassLoader());
                dcNums = in.readInt();
                freeNums = in.readInt();
                acNums = in.readInt();
                acFreeNums = in.readInt();
                dcFreeNums = in.readInt();
                distance = in.readDouble();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(countyName);
                dest.writeString(lon);
                dest.writeString(stationAddr);
                dest.writeString(county);
                dest.writeString(stationHeadImgUrl);
                dest.writeInt(stationId);
                dest.writeString(stationName);
                dest.writeString(lat);
                dest.writeString(city);
                dest.writeString(stationNo);
                dest.writeString(busiTime);
                dest.writeString(serviceTel);
                dest.writeString(payment);
                // writeParcelable records the LatLng class name, so the reader only needs a class
                // loader that can find it.
                dest.writeParcelable(point, flags);
                dest.writeInt(dcNums);
                dest.writeInt(freeNums);
                dest.writeInt(acNums);
                dest.writeInt(acFreeNums);
                dest.writeInt(dcFreeNums);
                dest.writeDouble(distance);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by ChcGroupListBean's createTypedArrayList and by readParcelable of chargeBean.
             */
            public static final Creator<ChcListBean> CREATOR = new Creator<ChcListBean>() {
                @Override
                public ChcListBean createFromParcel(Parcel in) {
                    return new ChcListBean(in);
                }

                @Override
                public ChcListBean[] newArray(int size) {
                    return new ChcListBean[size];
                }
            };
        }
    }

    /**
     * Implements only Serializable, so StationModel carries it inside writeList through Java
     * serialization rather than Parcel fields.
     */
    @Data
    public static class GunListBean implements Serializable {
        private String gunName;
        private String gunSubtype;
        private int gunId;
        private double power;
        private int equipSn;
        private String gunStatus;
        private String qrCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the station half through power, then the marker half starting at title; the Parcel
     * constructor reads the same sequence, so the two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ret);
        dest.writeString(msg);
        dest.writeString(stationNo);
        dest.writeString(lon);
        dest.writeString(payment);
        dest.writeInt(stationId);
        dest.writeString(stationHeadImgUrl);
        dest.writeString(serviceTel);
        dest.writeDouble(dcNums);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(stationAddr);
        dest.writeString(busiTime);
        dest.writeDouble(freeNums);
        dest.writeDouble(acNums);
        dest.writeString(stationName);
        dest.writeDouble(acFreeNums);
        dest.writeString(lat);
        dest.writeDouble(dcFreeNums);
        dest.writeList(gunList);
        dest.writeString(gunName);
        dest.writeString(runStatus);
        dest.writeString(operStatus);
        dest.writeString(gunSubtype);
        dest.writeDouble(voltage);
        dest.writeDouble(current);
        dest.writeInt(gunId);
        dest.writeDouble(power);

        dest.writeString(title);
        dest.writeString(address);
        dest.writeDouble(distance);
        dest.writeParcelable(myPoint, flags);
        dest.writeParcelable(locationPoint, flags);
        // writeParcelable stores the concrete class name ahead of the fields, so the reader can
        // rebuild RentalListBean and ChcListBean from a class loader alone, and null comes back as
        // null.
        dest.writeParcelable(carBean, flags);
        dest.writeParcelable(chargeBean, flags);
        // writeList writes each group as a Parcelable value tagged with its class name; the reader
        // supplies the group class loader to resolve it.
        dest.writeList(rentalGroupList);
        dest.writeList(chcGroupList);
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them; an integer read where a
     * double was written, or a skipped field, shifts every later value.
     */
    protected StationModel(Parcel in) {
        ret = in.readInt();
        msg = in.readString();
        stationNo = in.readString();
        lon = in.readString();
        payment = in.readString();
        stationId = in.readInt();
        stationHeadImgUrl = in.readString();
        serviceTel = in.readString();
        dcNums = in.readDouble();
        city = in.readString();
        county = in.readString();
        stationAddr = in.readString();
        busiTime = in.readString();
        freeNums = in.readDouble();
        acNums = in.readDouble();
        stationName = in.readString();
        acFreeNums = in.readDouble();
        lat = in.readString();
        dcFreeNums = in.readDouble();
        // readList adds into an existing list, so a fresh list is created before each call.
        gunList = new ArrayList<>();
        in.readList(gunList, GunListBean.class.getClassLoader());
        gunName = in.readString();
        runStatus = in.readString();
        operStatus = in.readString();
        gunSubtype = in.readString();
        voltage = in.readDouble();
        current = in.readDouble();
        gunId = in.readInt();
        power = in.readDouble();

        title = in.readString();
        address = in.readString();
        distance = in.readDouble();
        myPoint = in.readParcelable(LatLng.class.getClassLoader());
        locationPoint = in.readParcelable(LatLng.class.getClassLoader());
        carBean = in.readParcelable(RentalGroupListBean.RentalListBean.class.getClassLoader());
        chargeBean = in.readParcelable(ChcGroupListBean.ChcListBean.class.getClassLoader());
        rentalGroupList = new ArrayList<>();
        in.readList(rentalGroupList, RentalGroupListBean.class.getClassLoader());
        chcGroupList = new ArrayList<>();
        in.readList(chcGroupList, ChcGroupListBean.class.getClassLoader());

    }

    /**
     * Android rebuilds StationModel through this field when it is read from a parcel, for example
     * with readParcelable, which calls the protected constructor.
     */
    public static final Creator<StationModel> CREATOR = new Creator<StationModel>() {
        @Override
        public StationModel createFromParcel(Parcel in) {
            return new StationModel(in);
        }

        @Override
        public StationModel[] newArray(int size) {
            return new StationModel[size];
        }
    };
}
