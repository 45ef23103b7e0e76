// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocation): one fix, or a failure (errorCode != 0).
package com.amap.api.location;

public class AMapLocation extends android.location.Location {
    public static final int LOCATION_SUCCESS = 0;
    /** The device gave no fix. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private String city = "";
    private String district = "";
    private String address = "";
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
}
