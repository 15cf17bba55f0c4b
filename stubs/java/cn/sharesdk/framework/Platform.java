// Stand-in for the unserved ShareSDK (cn.sharesdk, com.mob), a sharing service: only the members this app calls, written from its callers.
package cn.sharesdk.framework;

/**
 * A share target (WeChat, Weibo, ...). No platform is available here, so none is ever made; the
 * type only appears in PlatformActionListener.
 */
public abstract class Platform {
}
