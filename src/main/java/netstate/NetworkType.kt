/*
 * Kinds of network passed, or null, to onNetworkTypeChanged listeners.
 */
package netstate

enum class NetworkType { WIFI, CELLULAR, OTHER }
