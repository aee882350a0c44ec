/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.network.a;

/** The network state that comes with a connectivity broadcast. */
public class a_2 {
}
