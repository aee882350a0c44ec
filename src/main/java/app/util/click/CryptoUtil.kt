package app.util.click

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

/**
 * DES encryption of the passwords sent to the server, the counterpart of
 * app.security.DesDecryptor: the same key source (blank in this tree), IV and mode, Base64 output.
 * As the decryptor does, it returns its input when the cipher fails.
 */
object CryptoUtil {
    private const val KEY = ""
    private const val IV = "12345678"

    fun DESAndBase64Encrypt(value: String): String = try {
        val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(KEY.toByteArray(Charsets.UTF_8)))
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(IV.toByteArray(Charsets.UTF_8)))
        Base64.getEncoder().encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)))
    } catch (e: Exception) {
        value
    }
}
