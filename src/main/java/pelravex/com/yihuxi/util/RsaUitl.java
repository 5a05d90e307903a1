/*
 * getData and encryptByPublicKey run in that order. Text becomes UTF-8 bytes, which are then
 * RSA-encrypted with PKCS#1 v1.5 padding under a key that is parsed on every call. Any failure
 * reaches the caller as a checked Exception.
 */
package pelravex.com.yihuxi.util;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of sensitive request values (passwords, the SMS request token) with the server's
 * public key. Usage: Base64Util.encode(encryptByPublicKey(getData(text), Base64Util.decode(publickey))).
 */
public class RsaUitl {

    /**
     * The server's RSA public key, X.509 (SubjectPublicKeyInfo) DER in Base64.
     */
    public static String publickey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoe4s3YU4cGA+aPS+Wvku82eV7W1UIuJ6XMDnM4Bo8s9XUI/6HIolZO5vWTX+/E4BymIhE4FLDbkb6kJRAWKfwgSBfyERrerPrmGSdpAQn7YhzCQ4QZdaeqTindvQavLru217bWTxKvHHiNQkCIdfZd2E4JXXvHQb6vQneGhyFKtLhEaJ3+A6Lz0gm1ZgtfVNUQ/kKBAwj1qYccSxjUlT1T85Bu66KwSfF7NqJp7Kg8uO6RrAIGtq5wszGu+oyeMJUTbBw2hzL76pliPelAeZoyAbqXT2WIpYHdQqBAI9wxnnAj0wUm9O354Bqu0rJEFPeREwpqhec5JxRFahz5NlGQIDAQAB";

    /**
     * Explicit padding: a bare "RSA" means no padding on Android but PKCS#1 on the JVM.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * The UTF-8 bytes of the text to encrypt.
     */
    public static byte[] getData(String text) {
        // A null text becomes an empty array, which still encrypts to a full-size block.
        return text == null ? new byte[0] : text.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Encrypts data with the X.509-encoded public key.
     */
    public static byte[] encryptByPublicKey(byte[] data, byte[] publicKey) throws Exception {
        // A malformed key throws InvalidKeySpecException, which is passed up as Exception.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // PKCS#1 v1.5 encryption padding is random, so the same text gives different ciphertext
        // each time.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Encrypts one block only. Input longer than the key's byte size minus 11 throws
        // IllegalBlockSizeException, since nothing here splits it.
        return cipher.doFinal(data);
    }
}
