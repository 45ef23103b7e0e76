// Stands in for com.amap.api.services.core.AMapException of the AMap search SDK: an exception with a message.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
