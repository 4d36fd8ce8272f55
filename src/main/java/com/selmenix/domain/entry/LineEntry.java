package com.selmenix.domain.entry;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Constructor follows field order: address first, lon before lat, province near the end.
 */
@Data
@AllArgsConstructor
public class LineEntry {

    /**
     * sort : 0
     * city : 成都市
     * country : 高新
     * lon : 139.10023
     * lat : 32.106784
     * province : 四川省
     * lineName : 键盘敲烂孝
     */

    private String address;
    private int sort;
    private String city;
    private String country;
    private String lon;
    private String lat;
    private String province;
    private String lineName;

}
