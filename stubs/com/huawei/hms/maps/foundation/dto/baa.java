// Stands in for com.huawei.hms.maps.foundation.dto.baa, an internal DTO of Huawei HMS Map Kit: only its builder baa_2,
// which keeps what it is given.
package com.huawei.hms.maps.foundation.dto;

public class baa {
    public static final class baa_2 {
        public String first;
        public String second;
        public String third;
        public int fourth;
        public int fifth;

        public static baa_2 a() {
            return new baa_2();
        }

        public baa_2 d(String value) {
            first = value;
            return this;
        }

        public baa_2 a(String value) {
            second = value;
            return this;
        }

        public baa_2 c(String value) {
            third = value;
            return this;
        }

        public baa_2 a(int value) {
            fourth = value;
            return this;
        }

        public baa_2 b(int value) {
            fifth = value;
            return this;
        }
    }
}
