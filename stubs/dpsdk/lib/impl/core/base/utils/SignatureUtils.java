package dpsdk.lib.impl.core.base.utils;

import java.security.SecureRandom;

/** Stands for the DP content SDK's request salt: 16 random hex digits a request. */
public final class SignatureUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getSalt() {
        return String.format("%016x", RANDOM.nextLong());
    }
}
