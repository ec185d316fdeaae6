package sdk.feed.video.internal.DrawFeedPage.util;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Stands for the DP content SDK's request signing: a random nonce, and the SHA-1 hex digest of
 * the nonce, key and timestamp sorted and joined.
 */
public final class SignatureUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateNonce() {
        return String.valueOf(Math.abs(RANDOM.nextLong() % 1000000000L));
    }

    public static String sign(String nonce, String key, String timestamp) {
        String[] parts = {String.valueOf(nonce), String.valueOf(key), String.valueOf(timestamp)};
        Arrays.sort(parts);
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(part);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
