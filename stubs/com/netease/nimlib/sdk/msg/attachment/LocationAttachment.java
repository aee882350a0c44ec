/* Stand-in for a class of the NetEase IM SDK (not served); it replaces the SDK's location message
 * attachment and holds only what the app's dispatchers name. */
package com.netease.nimlib.sdk.msg.attachment;

public class LocationAttachment {
}
