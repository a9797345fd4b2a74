// A stand-in for the AMap search SDK (com.amap.api.services), which no registry serves as a jar.
package com.amap.api.services.route;

import java.util.List;

/** A driving path: its length in metres, its time in seconds, and its steps. */
public class DrivePath {
    private final float distance;
    private final long duration;
    private final List<DriveStep> steps;

    DrivePath(float distance, long duration, List<DriveStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
