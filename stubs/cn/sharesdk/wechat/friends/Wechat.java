// Stand-in for ShareSDK's Wechat platform (Mob's share and sign-in SDK, not served by any registry),
// for running the app here: only its name, which ShareSDK.getPlatform takes.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
