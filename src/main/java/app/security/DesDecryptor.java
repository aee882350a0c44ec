/*
 * Decrypts Base64 ciphertext with DES in CBC mode with PKCS5 padding and returns the result as a
 * UTF-8 string.
 */
package app.security;

import android.os.Build;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * @description DES解密类
 */
public final class DesDecryptor {

    /**
     * 解密
     *
     * @param value 密文
     * @return 明文，解密失败时返回原文本
     */
    public static String decrypt(String value) {
        // Null or empty input returns null without attempting decryption.
        if (value == null || value.isEmpty()) {
            return null;
        }
        // Below API 26 the Base64 step uses android.util.Base64, because java.util.Base64 is only
        // available from API 26. Any Throwable, such as bad Base64 or a padding error, is caught.
        try {
            // 密匙实例化一个DESKeySpec对象
            DESKeySpec desKeySpec = new DESKeySpec("".getBytes("utf-8"));
            // 密匙工厂
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // 密匙对象
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            // 加密对象
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // 向量对象
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes("utf-8"));
            // 密码初始化，设置解密模式
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // 开始执行解密操作
            return new String(cipher.doFinal(Build.VERSION.SDK_INT < 26 ? android.util.Base64.decode(value, android.util.Base64.DEFAULT)/*base64解密*/ : /*base64 decode*/ Base64.getDecoder().decode(value.getBytes("utf-8"))), "utf-8");
        } catch (Throwable e1) {
            // On failure the input is returned unchanged, so callers cannot tell failed decryption
            // from plaintext by the return value alone.
            return value;
        }
    }
}
