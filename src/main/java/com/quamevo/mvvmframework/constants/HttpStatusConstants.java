package com.quamevo.mvvmframework.constants;

/**
 * Android客户端返回状态码常量类，集中管理
 * 所有Activity，Fragment的DataBinding中获取的json
 * 中的status值对应的常量
 */
public class HttpStatusConstants {

    /**
     * 正确返回
     */
    public static final int RESULT_OK = 0;

    /**
     * 登陆用户状态变化，重新登录
     */
    public static final int RESULT_LOGOUT = 958;
    /**
     * 关闭APP
     */
    public static final int RESULT_EXIT = -88;
    /**
     * 描述:权限不正确提示
     */
    public static final int RESULT_PERMISSIONS_INCORRECT = -40;
    /**
     * 描述:需要登录操作提示
     */
    public static final int RESULT_TIPS_LOGIN = -41;
    /**
     * 描述:需要登录操作
     */
    public static final int RESULT_NEED_LOGIN = -42;
    /**
     * 描述：不支持该类型
     */
    public static final int RESULT_NOT_SUPPORT = -50;
    /**
     * 描述:强制升级
     */
    public static final int RESULT_MUSTUPDATE = -62;
    /**
     * 描述:提示升级
     */
    public static final int RESULT_UPDATE = -61;

}
