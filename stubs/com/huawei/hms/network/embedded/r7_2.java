// Stands in for com.huawei.hms.network.embedded.r7_2, an internal class of the Huawei HMS network kit (no member is
// called).
package com.huawei.hms.network.embedded;

public class r7_2 {
}
