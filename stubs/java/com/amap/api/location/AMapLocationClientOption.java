// A stand-in for the AMap location SDK (com.amap.api.location), which no registry serves as a jar.
package com.amap.api.location;

public class AMapLocationClientOption {
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }
}
