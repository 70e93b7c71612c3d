// Stand-in for Mob's SMSSDK EventHandler (SMS verification SDK, not served by any registry), for
// running the app here: receives SMSSDK events; the app overrides afterEvent.
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
