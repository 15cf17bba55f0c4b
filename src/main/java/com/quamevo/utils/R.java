package com.quamevo.utils;

public final class R {
    public static final class array {
        public static final int week=2131427360;
    }

    public static final class string {
        public static final int app_name=2131099826;
    }
}
