package com.quamevo.baidusdkmanager;

public final class R {
    public static final class string {
        public static final int cityUnit=0x7f0600df;
    }
}
