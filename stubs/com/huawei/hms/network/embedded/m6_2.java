// Stands in for com.huawei.hms.network.embedded.m6_2, an internal interface of the Huawei HMS network kit: b and its
// static default a, which makes a p7_2 from the two values.
package com.huawei.hms.network.embedded;

import java.io.IOException;

public interface m6_2 {
    p7_2 b(t7_2 first, r7_2 second) throws IOException;

    static p7_2 a(t7_2 first, r7_2 second) throws IOException {
        return new p7_2(first, second);
    }
}
