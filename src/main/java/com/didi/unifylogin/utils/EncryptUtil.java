/*
 * setPublicKey stores the key text. Each encrypt call decodes it anew, builds the key and the
 * cipher, and encrypts the UTF-8 bytes in a single block.
 */
package com.didi.unifylogin.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts text for the sign-in service with its RSA public key (Base64 of the X.509 form, given by
 * the host app); the result is Base64.
 */
public class EncryptUtil {

    private static volatile String publicKey;

    public static void setPublicKey(String base64Key) {
        publicKey = base64Key;
    }

    public static String encrypt(Context context, String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
            // PKCS#1 v1.5 padding is randomised, so the same text encrypts differently on each
            // call; one call fits at most the key size in bytes less 11.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Failures surface as an unchecked exception, so callers are not forced to catch them.
            throw new IllegalStateException("cannot encrypt", e);
        }
    }
}
