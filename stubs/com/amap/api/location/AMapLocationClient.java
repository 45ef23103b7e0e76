// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). The device is a setting:
// system property "ssdh.location" = "lat,lon,city,district,address" gives the fix; unset (or unreadable)
// gives a failed fix. Each startLocation() reports one fix to the listener, later on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String FIX_PROPERTY = "ssdh.location";

    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) listener.onLocationChanged(readFix());
        });
    }

    public void stopLocation() {
        started = false;
    }

    /** Reads the fix from the setting at the moment of locating. */
    static AMapLocation readFix() {
        AMapLocation location = new AMapLocation("amap");
        String value = System.getProperty(FIX_PROPERTY, "");
        String[] parts = value.split(",", 5);
        try {
            if (parts.length < 2) throw new NumberFormatException("no fix");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location fix (set -D" + FIX_PROPERTY + "=lat,lon,city,district,address)");
            return location;
        }
        if (parts.length > 2) location.setCity(parts[2].trim());
        if (parts.length > 3) location.setDistrict(parts[3].trim());
        if (parts.length > 4) location.setAddress(parts[4].trim());
        return location;
    }
}
