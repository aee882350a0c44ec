/* Stand-in for Zego Express (audio engine, not served): the members the app calls. A plain stand-in that lets the
 * code run on the JVM: no audio is captured or played; it keeps the state it is given. */
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token;
    public boolean isUserStatusNotify;
}
