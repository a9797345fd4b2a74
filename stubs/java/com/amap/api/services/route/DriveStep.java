// A stand-in for the AMap search SDK (com.amap.api.services), which no registry serves as a jar.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** One leg of a driving path: what to do, how far (metres), and the points it runs through. */
public class DriveStep {
    private final String instruction;
    private final float distance;
    private final List<LatLonPoint> polyline;

    DriveStep(String instruction, float distance, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.distance = distance;
        this.polyline = polyline;
    }

    public String getInstruction() {
        return instruction;
    }

    public float getDistance() {
        return distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
