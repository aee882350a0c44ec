package proxy

/** The HTTP proxy host of the device (the system property http.proxyHost), as last read; null when none is set. */
object ProxyConfig {
    var proxyHost: String? = null
}
