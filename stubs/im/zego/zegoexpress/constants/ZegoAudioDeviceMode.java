/* Stand-in for Zego Express (audio engine, not served): the members the app calls. A plain stand-in that lets the
 * code run on the JVM: no audio is captured or played; it keeps the state it is given. */
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    GENERAL(0);

    private final int value;

    ZegoAudioDeviceMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
