/*
 * Gathers the payload types that the app passes around as notifications, each one a public static
 * nested class, so a receiver can tell events apart by class alone. Classes with no fields are
 * pure signals. The rest copy their constructor arguments into fields without checking them, so
 * null, empty or out-of-range values pass straight through. Most of these fields are public and
 * mutable, so any holder of an event can change it after it is built.
 */
package com.selmenix.domain.event;

import com.selmenix.domain.Station;

import java.beans.ConstructorProperties;

/**
 * 包名:com.selmenix.domain.event
 * 路径：com.selmenix.domain.event.EventManager.java
 * <p>
 * 发送通知中心..
 */
public class EventManager {
    //刷新邀请码
    public static class refreshInviteCode {
    }

    //通知设置选择某个分类
    public static class chooseCommonLine<T> {
        /**
         * This is the only private payload field among these events, so it is read and replaced
         * through getModel and setModel, while requestCode beside it stays public.
         */
        private T model;
        public int requestCode;

        @ConstructorProperties({"model", "requestCode"})
        public chooseCommonLine(T model, int requestCode) {
            this.model = model;
            this.requestCode = requestCode;
        }

        public T getModel() {
            return model;
        }

        public void setModel(T model) {
            this.model = model;
        }
    }

    //登录跳主页
    public static class startMainAct {
    }

    /**
     * Carries no data, so receiving an instance of this type is the whole message; every other
     * empty class here works the same way.
     */
    public static class nearMapGone {
    }

    //刷新头像
    public static class refreshHeadImage {
        public String url;

        @ConstructorProperties({"url"})
        public refreshHeadImage(String url) {
            this.url = url;
        }
    }

    //扫码页面切换城市
    public static class changeCity {
        public String cityName;

        @ConstructorProperties({"cityName"})
        public changeCity(String cityName) {
            this.cityName = cityName;
        }
    }

    public static class refreshHistoryOrder {
    }

    public static class carStations {
        public Station station;

        @ConstructorProperties({"station"})
        public carStations(Station station) {
            this.station = station;
        }
    }

    public static class stationTab {
        public boolean isCar;

        @ConstructorProperties({"isCar"})
        public stationTab(boolean isCar) {
            this.isCar = isCar;
        }
    }

    public static class closeDeliverAct {
    }

    //设置地图位置
    public static class setMapPosition<T> {
        public T model;
        public int requestCode;

        @ConstructorProperties({"model", "requestCode"})
        public setMapPosition(T model, int requestCode) {
            this.model = model;
            this.requestCode = requestCode;
        }
    }

    public static class forgetIsFrist {
    }

    //忘记密码返回登录页
    public static class forgetBack {
    }

    /**
     * tab is stored as an unchecked int, and nothing here limits its range, so receivers must cope
     * with values they do not expect.
     */
    public static class scanTab {
        public int tab;

        @ConstructorProperties({"tab"})
        public scanTab(int tab) {
            this.tab = tab;
        }
    }

    public static class nearTab {
        public int tab;

        @ConstructorProperties({"tab"})
        public nearTab(int tab) {
            this.tab = tab;
        }
    }

    public static class refreshWallet {
    }

    /**
     * deposit and balance are binary floats, so a decimal amount such as 0.1 is held only
     * approximately; couponNum is stored as given, negative values included.
     */
    public static class wallet {
        public float deposit;
        public float balance;
        public int couponNum;

        /**
         * The argument order is deposit, balance, couponNum, and the first two share a type, so
         * swapping them still compiles.
         */
        @ConstructorProperties({"deposit", "balance", "couponNum"})
        public wallet(float deposit, float balance, int couponNum) {
            this.deposit = deposit;
            this.balance = balance;
            this.couponNum = couponNum;
        }
    }

    /**
     * Has the same shape as myHeadImg, certificatesPreviewImg and certificatesImg: one public
     * field of the type parameter plus a public int requestCode, both set in the constructor.
     */
    public static class headImgPreviewImg<T> {
        public T t;
        public int requestCode;

        @ConstructorProperties({"t", "requestCode"})
        public headImgPreviewImg(T t, int requestCode) {
            this.t = t;
            this.requestCode = requestCode;
        }
    }

    public static class myHeadImg<T> {
        public T t;
        public int requestCode;

        @ConstructorProperties({"t", "requestCode"})
        public myHeadImg(T t, int requestCode) {
            this.t = t;
            this.requestCode = requestCode;
        }
    }

    public static class certificatesPreviewImg<T> {
        public T t;
        public int requestCode;

        @ConstructorProperties({"t", "requestCode"})
        public certificatesPreviewImg(T t, int requestCode) {
            this.t = t;
            this.requestCode = requestCode;
        }
    }

    public static class certificatesImg<T> {
        public T t;
        public int requestCode;

        @ConstructorProperties({"t", "requestCode"})
        public certificatesImg(T t, int requestCode) {
            this.t = t;
            this.requestCode = requestCode;
        }
    }

    public static class headImg {
        public String url;

        @ConstructorProperties({"url"})
        public headImg(String url) {
            this.url = url;
        }
    }

    //选择城市
    public static class city {
        public String cityName;

        @ConstructorProperties({"cityName"})
        public city(String cityName) {
            this.cityName = cityName;
        }
    }

    //通过被踢掉登录
    public static class login {
        public String code;

        @ConstructorProperties({"code"})
        public login(String code) {
            this.code = code;
        }
    }

    public static class mobile {
    }

    //网络错误
    public static class httpFail {
        /**
         * httpFail and error each carry one String named error, so a receiver can tell them apart
         * only by class, not by content.
         */
        public String error;

        @ConstructorProperties({"error"})
        public httpFail(String error) {
            this.error = error;
        }
    }

    //主页切换tab
    public static class mainTab {
        public int tab;

        @ConstructorProperties({"tab"})
        public mainTab(int tab) {
            this.tab = tab;
        }
    }

    //错误码信息
    public static class error {
        public String error;

        @ConstructorProperties({"error"})
        public error(String error) {
            this.error = error;
        }
    }

    /**
     * The constructor takes refreshToken first and token second; both are Strings, so passing them
     * the other way round compiles and silently swaps the two values.
     */
    public static class token {
        public String refreshToken;
        public String token;

        @ConstructorProperties({"refreshToken", "token"})
        public token(String refreshToken, String token) {
            this.refreshToken = refreshToken;
            this.token = token;
        }
    }

    public static class locationMap<T> {
        public T t;

        @ConstructorProperties({"t"})
        public locationMap(T t) {
            this.t = t;
        }
    }

}
