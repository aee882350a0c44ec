/* Stand-in for Tencent Bugly's crash-report settings (a crash-report service is not rebuilt):
 * it only keeps what the app sets. */
package com.tencent.bugly;

public class BuglyStrategy {
    private String deviceModel;
    private String deviceID;

    public BuglyStrategy setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public BuglyStrategy setDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }
}
