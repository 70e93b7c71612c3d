// Stand-in for ShareSDK's SinaWeibo platform (Mob's share and sign-in SDK, not served by any registry),
// for running the app here: only its name, which ShareSDK.getPlatform takes.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
