/*
 * Holds the city id in a volatile field, null until `setCityId` is called, while the coordinates
 * are looked up fresh on each call from the location manager's last known fixes.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The driver's city and position: the city as last set, the position from the newest location the
 * system knows (null when there is none or no location permission).
 */
public final class CityLocationProvider {

    private static final CityLocationProvider INSTANCE = new CityLocationProvider();

    private volatile String cityId;

    public static CityLocationProvider getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Each getter runs its own lookup, so latitude and longitude can come from different fixes if
     * a newer one lands between the two calls.
     */
    public Double getLat() {
        Location location = lastLocation();
        return location == null ? null : location.getLatitude();
    }

    public Double getLng() {
        Location location = lastLocation();
        return location == null ? null : location.getLongitude();
    }

    private Location lastLocation() {
        LocationManager manager = (LocationManager) AppContextProvider.getInstance().getAppContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the most recent fix: gps at time 1000 and network at 1500 yields network;
                // an equal time keeps the one found first.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            // A missing permission drops any fix found so far and answers null.
            return null;
        }
        return newest;
    }
}
