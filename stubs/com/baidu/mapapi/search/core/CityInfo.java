// Stand-in for the Baidu search SDK's CityInfo, which no registry serves: a city where an
// ambiguous keyword has matches.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
}
