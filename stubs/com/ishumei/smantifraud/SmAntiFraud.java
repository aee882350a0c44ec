/* Stand-in for the Shumei anti-fraud SDK (a device-fingerprint service is not rebuilt): create
 * gives this install one random device id, which getDeviceId returns. */
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.UUID;

public class SmAntiFraud {
    private static String deviceId = "";

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    public static boolean create(Context context, SmOption option) {
        deviceId = UUID.randomUUID().toString();
        return true;
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
