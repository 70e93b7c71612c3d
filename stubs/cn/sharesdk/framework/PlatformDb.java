// Stand-in for ShareSDK's PlatformDb (Mob's share and sign-in SDK, not served by any registry), for
// running the app here: the account a platform signed in with.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String token;
    private String userName;
    private String userIcon;

    PlatformDb() {
    }

    PlatformDb(String userId, String token, String userName, String userIcon) {
        this.userId = userId;
        this.token = token;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    void copyFrom(PlatformDb other) {
        userId = other.userId;
        token = other.token;
        userName = other.userName;
        userIcon = other.userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
