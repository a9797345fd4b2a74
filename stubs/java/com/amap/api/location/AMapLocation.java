// A stand-in for the AMap location SDK (com.amap.api.location), which no registry serves as a jar.
package com.amap.api.location;

import android.location.Location;

/** A location fix with its city; error code 0 is a good fix. */
public class AMapLocation extends Location {
    private final String city;

    public AMapLocation(double latitude, double longitude, String city) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }
}
