/* Stand-in for Zego Express (audio engine, not served): the members the app calls. A plain stand-in that lets the
 * code run on the JVM: no audio is captured or played; it keeps the state it is given. */
package im.zego.zegoexpress.constants;

/** Named in the app's event handler only; the stand-in reports no player states. */
public enum ZegoMediaPlayerState {
    ;

    public int value() {
        return ordinal();
    }
}
