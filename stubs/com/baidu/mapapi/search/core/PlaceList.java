// Not a Baidu SDK class: the place list that the search stand-ins (GeoCoder, PoiSearch), which no
// registry serves, answer from. It is read once from the plain data file
// stubs/com/baidu/mapapi/search/places.tsv (the system property "places.data" can name another):
// one place a line, tab-separated name, province, city, district, street address, latitude and
// longitude; lines starting with # are comments.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    /** A listed place this near a point (metres) is near it; a point farther from all has no address. */
    private static final double NEAR_M = 30000;

    public static final class Place {
        final String name, province, city, district, street;
        final LatLng location;

        Place(String[] f) {
            name = f[0];
            province = f[1];
            city = f[2];
            district = f[3];
            street = f[4];
            location = new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
        }

        /** The whole address as the SDK formats it: province (when not the city), city, district, street. */
        public String formattedAddress() {
            return (province.equals(city) ? "" : province) + city + district + street;
        }

        public PoiInfo poiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = district + street;
            info.location = location;
            return info;
        }
    }

    private static List<Place> places;

    private PlaceList() {
    }

    private static synchronized List<Place> all() {
        if (places == null) {
            List<Place> read = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get(System.getProperty("places.data",
                        "stubs/com/baidu/mapapi/search/places.tsv")), StandardCharsets.UTF_8)) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        read.add(new Place(line.split("\t")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("place list could not be read: " + e, e);
            }
            places = read;
        }
        return places;
    }

    /** The listed places near the point, nearest first; empty when the point is far from all. */
    public static List<Place> near(LatLng point) {
        List<Place> out = new ArrayList<>();
        for (Place place : all()) {
            if (point != null && DistanceUtil.getDistance(point, place.location) <= NEAR_M) {
                out.add(place);
            }
        }
        out.sort((a, b) -> Double.compare(DistanceUtil.getDistance(point, a.location),
                DistanceUtil.getDistance(point, b.location)));
        return out;
    }

    /** The listed places of the city ("杭州" or "杭州市") whose name or address holds the keyword. */
    public static List<PoiInfo> search(String city, String keyword) {
        List<PoiInfo> out = new ArrayList<>();
        for (Place place : all()) {
            PoiInfo info = place.poiInfo();
            if (city != null && !city.isEmpty() && place.city.startsWith(city) && keyword != null
                    && (info.name.contains(keyword) || info.address.contains(keyword))) {
                out.add(info);
            }
        }
        return out;
    }
}
