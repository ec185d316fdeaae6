package internal.content.sdk.dp.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import internal.dp.sdk.core.module.entry.AppContext;

/** Stands for the DP content SDK's signing helpers: a random nonce, and the AES key of a nonce with the secure key the SDK was started with. */
public final class SignatureUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String createNonce() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    public static byte[] deriveKey(String nonce) throws Exception {
        String secureKey = AppContext.config == null ? null : AppContext.config.getSecureKey();
        return MessageDigest.getInstance("MD5").digest((nonce + secureKey).getBytes(StandardCharsets.UTF_8));
    }
}
