// A stand-in for the selectcitydome city picker's city (com.adan.selectcitydome), which no registry serves:
// one city of login/getAllCity.
package com.adan.selectcitydome;

import java.io.Serializable;

public class CityJson implements Serializable {
    private int cityID;
    private String city;

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
