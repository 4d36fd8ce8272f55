/*
 * Models a response with a status code, message and list of line entries, each holding preference
 * values with coordinates and address parts. Both nested types implement Android Parcelable so
 * they can travel in a Parcel, and Lombok @Data generates their accessors. Each writeToParcel and
 * its matching Parcel constructor must handle fields in the same order with matching calls.
 */
package com.selmenix.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class LineModel {

	private String msg;
	private int ret;
	private List<LineBean> prefList;

	@Data
	public static class LineBean implements Parcelable {

		private String prefType;
		private String relaId;
		private String relaName;
		private boolean checked;
		private List<PrefValueBean> prefValue;


		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.prefType);
			dest.writeString(this.relaId);
			dest.writeString(this.relaName);
			// The boolean is stored as one byte, 1 or 0, and the constructor reads any nonzero
			// byte back as true.
			dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
			dest.writeList(this.prefValue);
		}

		/**
		 * Reads fields in exactly the order writeToParcel wrote them, so reordering either side
		 * shifts every later value.
		 */
		protected LineBean(Parcel in) {
			this.prefType = in.readString();
			this.relaId = in.readString();
			this.relaName = in.readString();
			this.checked = in.readByte() != 0;
			this.prefValue = new ArrayList<PrefValueBean>();
			// readList fills an existing list rather than returning one, and needs the
			// PrefValueBean class loader to rebuild elements.
			in.readList(this.prefValue, PrefValueBean.class.getClassLoader());
		}

		public static final Parcelable.Creator<LineBean> CREATOR = new Parcelable.Creator<LineBean>() {
			@Override
			public LineBean createFromParcel(Parcel source) {
				return new LineBean(source);
			}

			@Override
			public LineBean[] newArray(int size) {
				return new LineBean[size];
			}
		};
	}

	@Data
	public static class PrefValueBean implements Parcelable {

		private String sort;
		private Double lineLat;
		private Double lineLon;
		private String province;
		private String lineName;
		private String addr;
		private String country;
		private String city;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.sort);
			// writeValue is used for the boxed coordinates so a null latitude or longitude
			// survives the round trip.
			dest.writeValue(this.lineLat);
			dest.writeValue(this.lineLon);
			dest.writeString(this.province);
			dest.writeString(this.lineName);
			dest.writeString(this.addr);
			dest.writeString(this.country);
			dest.writeString(this.city);
		}

		protected PrefValueBean(Parcel in) {
			this.sort = in.readString();
			this.lineLat = (Double) in.readValue(Double.class.getClassLoader());
			this.lineLon = (Double) in.readValue(Double.class.getClassLoader());
			this.province = in.readString();
			this.lineName = in.readString();
			this.addr = in.readString();
			this.country = in.readString();
			this.city = in.readString();
		}

		/**
		 * The Parcel framework looks up this static CREATOR to rebuild single instances and
		 * arrays.
		 */
		public static final Parcelable.Creator<PrefValueBean> CREATOR = new Parcelable.Creator<PrefValueBean>() {
			@Override
			public PrefValueBean createFromParcel(Parcel source) {
				return new PrefValueBean(source);
			}

			@Override
			public PrefValueBean[] newArray(int size) {
				return new PrefValueBean[size];
			}
		};
	}
}
