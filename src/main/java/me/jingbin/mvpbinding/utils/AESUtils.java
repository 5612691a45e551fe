/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, writing a fresh random IV
 * before the ciphertext and Base64-encoding the whole. decrypt reverses encrypt's layout, so it
 * reads only strings encrypt produced with the same key. It also converts objects to and from
 * JSON, with a new Gson on each call.
 */
package me.jingbin.mvpbinding.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text kept in preferences (AES/CBC with the app's key, a random IV in front, Base64) and
 * turns objects into JSON and back with Gson.
 */
public class AESUtils {

    /**
     * The app's key: 16 bytes, AES-128.
     */
    private static final String KEY = "Jb7rQ2mV9xLc4Tz1";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * AES's block size; the IV takes the first 16 bytes of every encrypted value.
     */
    private static final int IV_LENGTH = 16;

    /**
     * Empty text stays "".
     */
    public static String encrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new IV on each call makes equal texts encrypt differently, and decrypt reads it
            // back from the output.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Output is the IV followed by the ciphertext: for "hi", 2 bytes pad to one 16-byte
            // block, giving 32 bytes, which NO_WRAP Base64 writes as 44 characters on one line.
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            DebugUtil.error("AESUtils", "encrypt: " + e.getMessage());
            return "";
        }
    }

    /**
     * Empty text, or text that is not something encrypt wrote, gives "".
     */
    public static String decrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] data = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV comes from the first 16 bytes, and only the bytes after it are decrypted.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new IvParameterSpec(data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            DebugUtil.error("AESUtils", "decrypt: " + e.getMessage());
            return "";
        }
    }

    public static String jsonFromClass(Object object) {
        // A null object gives the JSON text null.
        return new Gson().toJson(object);
    }

    public static <T> T jsonToClass(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    private static SecretKeySpec secretKey() {
        // Built on each call from the key's UTF-8 bytes.
        return new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
