// Stand-in for the customised TUIContact bean (com.tencent.qcloud.tuikit.tuicontact.bean): a province with its coordinates, read from JSON.
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class ContactItemBean {
    private String province_name;
    private double lat;
    private double lng;

    public String getProvince_name() {
        return province_name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
