/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, giving Base64 text
 * through Base64Encoder and reading it back through Base64Decoder. Each instance builds its key
 * and IV once from the static strings. getInstance hands out one shared object, and encrypt and
 * decrypt create a new Cipher on every call.
 */
package com.org.lewenhealthy.utils.aes;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    private static final String CIPHERMODEPADDING = "AES/CBC/PKCS5Padding";//使用CBC模式，初始化Cipher对象时需要传入初始化向量IV
    private static AES instance;
    private SecretKeySpec skforAES = null;
    private IvParameterSpec IV;//加密算法的参数接口，IvParameterSpec是它的一个实现
    private static String algorithm = "AES";//定义加密算法
    private static String ivParameter = "YOUR_AES_IV_16BY";//加密向量
    private static String sKey="YOUR_AES_KEY_16B";//加密秘钥

    public AES() {
        try {
            byte[] passwordBytes = sKey.getBytes("UTF-8");
            //初始化
            skforAES = new SecretKeySpec(passwordBytes, algorithm);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        IV = new IvParameterSpec(ivParameter.getBytes());
    }
    /**
     * Lazy creation with a double check: the outer test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each building one.
     */
    public static AES getInstance() {
        if (instance == null) {
            synchronized (AES.class) {
                if (instance == null) {
                    instance = new AES();
                }
            }
        }
        return instance;
    }
    /**
     * AES加密处理
     */
    public String encrypt(String content) {
        // Stays empty if anything fails, including null content, because every exception is caught
        // and only printed.
        String output_base64 = "";
        try {
            byte[] input = content.getBytes("UTF-8");
            Cipher cipher = Cipher.getInstance(CIPHERMODEPADDING);//创建密码器
            cipher.init(Cipher.ENCRYPT_MODE,skforAES, IV);// 初始化加密
            output_base64 = Base64Encoder.encode(cipher.doFinal(input));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output_base64;
    }
    /**
     * AES解密
     */
    public String decrypt(String ciphertext_base64) {
        String output_string = "";
        // Decoding runs outside the try, so a failure in Base64Decoder reaches the caller instead
        // of giving the empty string.
        byte[] ciphertext = Base64Decoder.decodeToBytes(ciphertext_base64);
        try {
            Cipher cipher = Cipher.getInstance(CIPHERMODEPADDING);
            cipher.init(Cipher.DECRYPT_MODE,skforAES, IV);// 初始化解密
            output_string = new String(cipher.doFinal(ciphertext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output_string;
    }

}
