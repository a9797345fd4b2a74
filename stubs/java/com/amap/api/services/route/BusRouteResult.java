// A stand-in for the AMap search SDK (com.amap.api.services), which no registry serves as a jar.
package com.amap.api.services.route;

/** A result type only: the app plans driving routes alone. */
public class BusRouteResult {
}
