package com.selmenix.electriccars.model;

/**
 * 一个地点：纬度、经度和显示名称。用作路线导航的起点和终点（RouteDialog）。
 * A zero latitude or longitude means the coordinate is unknown; callers check that before
 * opening a route.
 */
public class Location {

    private final double lat;
    private final double lng;
    private final String name;

    public Location(double lat, double lng, String name) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
    }

    public Location(double lat, double lng) {
        this(lat, lng, null);
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }
}
