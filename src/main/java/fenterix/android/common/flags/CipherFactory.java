/*
 * Builds a password-based Cipher by deriving a PBEWithMD5AndDES key from the password, a fixed
 * eight-byte salt and a fixed iteration count, then initialising it in the caller's mode, such as
 * Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE. With salt and count fixed, an encrypting and a
 * decrypting cipher agree only when given the same password.
 */
package fenterix.android.common.flags;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Utility for configuring ciphers.
 */
public abstract class CipherFactory {
  /** Creates a standard Password-based encryption cipher. */
  public static Cipher createPbeCipher(String password, int mode)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
      InvalidKeySpecException, NoSuchPaddingException {
    // Placeholder salt; replace with the application's 8-byte salt.
    byte[] salt = {
        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
    };
    int iterationCount = 19;
    PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterationCount);
    SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);
    // The same salt and count are passed again here, because initialising the PBE cipher needs
    // them as parameters alongside the key.
    PBEParameterSpec paramSpec = new PBEParameterSpec(salt, iterationCount);
    Cipher cipher = Cipher.getInstance(key.getAlgorithm());
    cipher.init(mode, key, paramSpec);
    return cipher;
  }
}
