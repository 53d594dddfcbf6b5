// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity): a city and its counties.
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.List;

public class CityEntity implements TextProvider {
    private String name;
    private List<CountyEntity> countyList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyEntity> countyList) {
        this.countyList = countyList;
    }

    @Override
    public String provideText() {
        return name;
    }
}
