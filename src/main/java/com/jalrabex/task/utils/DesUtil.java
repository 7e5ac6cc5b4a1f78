/*
 * Converts strings to and from Base64 text of DES ciphertext under a fixed key built from KEY. The
 * string encrypt encodes the text as UTF-8, encrypts the bytes, then Base64-encodes the result;
 * the string decrypt reverses those steps. The byte-level methods build a new key and Cipher on
 * each call and return null on failure. The string methods turn null into an empty string.
 */
package com.jalrabex.task.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtil {

    private static final String KEY = "abcdefgh";

    /**
     * A null data makes getBytes throw inside the try. The exception is caught, bts stays
     * zero-length, and the method returns an empty string.
     */
    public static String encrypt(String data) {
        byte[] bts = new byte[0];
        try {
            bts = encrypt(data.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bts != null && bts.length > 0) {
            // Base64.DEFAULT inserts line breaks into long output, and decrypt accepts the same
            // format.
            String encode = Base64.encodeToString(bts, Base64.DEFAULT);
            return encode;
        }
        return "";
    }

    public static String decrypt(String data) {
        // Null or empty input returns early, before Base64 decoding. Malformed Base64 is not
        // caught here, so Base64.decode's IllegalArgumentException reaches the caller.
        if (TextUtils.isEmpty(data)) return "";
        byte[] decode = Base64.decode(data, Base64.DEFAULT);
        byte[] bts = decrypt(decode);
        // A failed decryption, for example from ciphertext made with another key, yields null,
        // which becomes an empty string.
        if (bts != null && bts.length > 0) {
            try {
                String s = new String(bts, "utf-8");
                return s;
            } catch (UnsupportedEncodingException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Catches Throwable, so errors as well as exceptions produce a null return.
     */
    public static byte[] encrypt(byte[] source) {
        try {
            SecureRandom sr = new SecureRandom();
            // 从原始密匙数据创建DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(KEY.getBytes());
            // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // DESKeySpec takes the first eight bytes of the key material as the DES key.
            SecretKey secretKey = keyFactory.generateSecret(dks);
            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, sr);
            // 正式执行加密操作
            return cipher.doFinal(source);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike encrypt, this catches only Exception, so an Error from the cipher still propagates.
     */
    public static byte[] decrypt(byte[] source) {
        try {
            SecureRandom sr = new SecureRandom();
            // 从原始密匙数据创建一个DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(KEY.getBytes());
            // 创建一个密匙工厂，然后用它把DESKeySpec对象转换成SecretKey
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            // Cipher对象实际完成解密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, secretKey, sr);
            // 正式执行解密操作
            return cipher.doFinal(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
