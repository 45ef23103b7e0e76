/*
 * Holds three counters for key-value store activity (puts, failed gets and successful gets), each
 * starting at -1, and prints all three in toString.
 */
package com.kwad.sdk.utils.kv;

import com.kwad.sdk.commercial.c.a_2;
import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends a_2 {
    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{putCount=" + this.putCount + ", getFailedCount=" + this.getFailedCount + ", getSuccessCount=" + this.getSuccessCount + '}';
    }
}
