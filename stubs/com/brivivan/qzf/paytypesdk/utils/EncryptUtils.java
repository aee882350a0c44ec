// Stand-in for the pay SDK's request encryption helper (not in the first commit; its callers
// PayTypeSdk and CashierCallback imported it wrongly as annotation.loader.DimenUtils). Each gateway
// request carries {data: AES(json of the params) under a fresh key, key: that key under the
// gateway's RSA public key}. Every method returns null when its cipher fails.
package com.brivivan.qzf.paytypesdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class EncryptUtils {
    /** The gateway's RSA public key (Base64 X.509); it is not in this tree, so encryptKey gives null. */
    private static final String GATEWAY_PUBLIC_KEY = "";

    private EncryptUtils() {
    }

    /** A new random 128-bit AES key, Base64 encoded. */
    public static String generateKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            return Base64.getEncoder().encodeToString(generator.generateKey().getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The params as JSON, AES encrypted under aesKey (from generateKey), Base64 encoded. */
    public static String encryptData(String aesKey, Map<String, Object> param) {
        try {
            SecretKeySpec key = new SecretKeySpec(Base64.getDecoder().decode(aesKey), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] data = new JSONObject(param).toString().getBytes(StandardCharsets.UTF_8);
            return Base64.getEncoder().encodeToString(cipher.doFinal(data));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** aesKey RSA encrypted under the gateway's public key, Base64 encoded. */
    public static String encryptKey(String aesKey) {
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(GATEWAY_PUBLIC_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.getEncoder().encodeToString(cipher.doFinal(aesKey.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
