package app.util.click

import java.security.MessageDigest

/** The request signature: MD5 of the parameters sorted by name as "name=value" joined by "&", then the time. */
object SignUtils {

    fun sign(params: Map<String, String>, t: String): String {
        val text = params.filterKeys { it != "sn" }.toSortedMap()
            .entries.joinToString("&") { "${it.key}=${it.value}" } + t
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
