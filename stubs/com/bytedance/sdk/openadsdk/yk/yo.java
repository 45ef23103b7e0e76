// Stands in for com.bytedance.sdk.openadsdk.yk.yo, an internal builder of the Pangle (ByteDance) ad SDK: puts a class
// under a key of a SparseArray.
package com.bytedance.sdk.openadsdk.yk;

import android.util.SparseArray;

public class yo {
    private final SparseArray<Object> array = new SparseArray<>();
    private int key;

    public static yo b() {
        return new yo();
    }

    /** Sets the key the next value goes under. */
    public yo b(int key) {
        this.key = key;
        return this;
    }

    /** Puts type under the current key. */
    public yo b(Class<?> type) {
        array.put(key, type);
        return this;
    }

    public SparseArray<Object> iz() {
        return array;
    }
}
