package com.quamevo.paysdk.model;

import java.io.Serializable;

/**
 * The signed payment request the server issues for one way of paying. For Alipay, sign is the
 * complete signed order string handed to the Alipay client. For WeChat, sign is a JSON object
 * with the fields of WeChat's app payment request: partnerid, prepayid, package, noncestr,
 * timestamp and sign (the app id is the app's own).
 */
public class PaySign implements Serializable {
    private String sign;

    public String getSign() {
        return sign;
    }
}
