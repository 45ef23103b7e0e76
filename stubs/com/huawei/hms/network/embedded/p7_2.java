// Stands in for com.huawei.hms.network.embedded.p7_2, an internal result class of the Huawei HMS network kit: keeps the
// two values it was made from.
package com.huawei.hms.network.embedded;

public class p7_2 {
    public final t7_2 first;
    public final r7_2 second;

    public p7_2(t7_2 first, r7_2 second) {
        this.first = first;
        this.second = second;
    }
}
