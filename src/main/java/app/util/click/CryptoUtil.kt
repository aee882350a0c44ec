package app.util.click

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

/**
 * DES encryption of the passwords sent to the server, the counterpart of
 * app.security.DesDecryptor: the same key (blank in this tree), IV and mode, Base64 output.
 */
object CryptoUtil {
    private const val KEY = ""
    private const val IV = "12345678"

    /** Encrypts [value]; throws when the cipher cannot be set up (as with a blank key). */
    fun DESAndBase64Encrypt(value: String): String {
        val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(KEY.toByteArray(Charsets.UTF_8)))
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(IV.toByteArray(Charsets.UTF_8)))
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)))
    }
}
