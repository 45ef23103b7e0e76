// Stands in for com.bytedance.sdk.component.adexpress.dynamic.qp.am, a dynamic-layout node of the Pangle (ByteDance)
// ad SDK: only its values with their type.
package com.bytedance.sdk.component.adexpress.dynamic.qp;

public class am {
    /** Values of a node; type is null until set. */
    public static class Values {
        public String type;
    }

    private final Values values = new Values();

    public Values vt() {
        return values;
    }
}
