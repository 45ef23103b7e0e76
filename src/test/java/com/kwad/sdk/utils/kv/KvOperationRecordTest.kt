/*
 * Checks KvOperationRecord.toString: a putCount that was set shows as 2, while both get counts,
 * never set, print as -1.
 */
package com.kwad.sdk.utils.kv

import org.junit.Assert.assertEquals
import org.junit.Test

// Unset counts show as -1
class KvOperationRecordTest {

    @Test
    fun toStringShowsCounts() {
        val record = KvOperationRecord()
        record.putCount = 2
        assertEquals("KvOperationRecord{putCount=2, getFailedCount=-1, getSuccessCount=-1}", record.toString())
    }
}
