// A stand-in for the AMap maps SDK (com.amap.api.maps), which no registry serves as a jar.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
