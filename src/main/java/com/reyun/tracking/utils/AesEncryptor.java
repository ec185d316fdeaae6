/*
 * Lazily creates one shared encryptor that derives an AES key once, through a SecretKeyFactory,
 * from a PBEKeySpec with 10000 iterations and a 128-bit length. Strings are encoded as UTF-8,
 * gzip-compressed, encrypted with AES/CBC/PKCS7Padding using the same IV on every call, and
 * Base64-encoded. The static block registers BouncyCastle for the Cipher and SecretKeyFactory
 * lookups. encrypt uses the stored key and IV, while encryptWith takes them as arguments.
 */
package com.reyun.tracking.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;

public class AesEncryptor {
    private static AesEncryptor instance = null;

    private final String salt = "";
    private final int iterationCount = 10000;
    private final int keyLength = 128;

    private char[] password = new char[]{};
    private byte[] saltBytes = new byte[]{};
    /**
     * Built during field initialization, before the constructor runs, because the constructor
     * passes it to generateSecret.
     */
    private PBEKeySpec keySpec = new PBEKeySpec(password, saltBytes, iterationCount, keyLength);
    private final String transformation = "AES/CBC/PKCS7Padding";
    private SecretKeyFactory keyFactory = null;
    private SecretKey secretKey = null;
    private SecretKeySpec aesKeySpec = null;

    private byte[] ivBytes = new byte[]{};
    private IvParameterSpec ivSpec = null;


    static {
        try {
            // A registration failure is swallowed, so later lookups depend on the providers
            // already installed.
            Security.addProvider(new BouncyCastleProvider());
        } catch (Exception ignored) {

        }
    }


    /**
     * If key derivation throws, the exception is printed and secretKey stays null, so
     * secretKey.getEncoded() then throws a NullPointerException out of the constructor and
     * getInstance.
     */
    private AesEncryptor() {
        try {
            keyFactory = SecretKeyFactory.getInstance("");
            secretKey = keyFactory.generateSecret(keySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        byte[] key = secretKey.getEncoded();
        // Rewraps the derived bytes as a plain AES key so Cipher accepts them for the AES
        // transformation.
        aesKeySpec = new SecretKeySpec(key, "AES");
        ivSpec = new IvParameterSpec(ivBytes);
    }

    public static AesEncryptor getInstance(){
        if (instance == null){
            instance = new AesEncryptor();
        }
        return instance;
    }


    private static byte[] gzipCompress(byte[] origin) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(origin);
        // Closing the stream writes the gzip trailer, and reading out before close would give a
        // truncated stream.
        gzip.close();
        return out.toByteArray();
    }

    public byte[] encrypt(String plain) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return encryptWith(transformation, aesKeySpec, ivSpec, plain);
    }

    /* gzip-compresses the UTF-8 text, encrypts it and returns the Base64-encoded cipher text */
    public byte[] encryptWith(String transformation, SecretKey aesKeySpec, IvParameterSpec ivSpec, String plain) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] input = plain.getBytes("UTF-8");
        // Compression runs before encryption. For example, a 20-byte gzip stream pads to 32 cipher
        // bytes and becomes 44 Base64 bytes, and exactly 16 bytes also becomes 32 because PKCS7
        // adds a full block.
        byte[] compressed = gzipCompress(input);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, ivSpec);
        byte[] cipherText = cipher.doFinal(compressed);
        // Returns the Base64 text as bytes, not as a String.
        return Base64.encode(cipherText);
    }
}
