/* Stand-in for the NetEase IM SDK's options (the SDK is not served): the app key it is given. */
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
}
