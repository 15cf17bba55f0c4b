package com.quamevo.paysdk.listener;

/**
 * Receives the outcome of a payment as an integer status code.
 */
public interface OnPayListener {
    /**
     * 支付结果回调
     * @param status 支付结果状态码
     */
    void onPayResult(int status);
}
