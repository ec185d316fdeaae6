package dpsdk.support.text.builder;

/** Stands for the DP content SDK's API address builder (the SDK's API host is not carried, so the address is the path alone). */
public final class UrlHelper {
    public static String buildUrl(StringBuilder builder, String path) {
        return builder.append(path).toString();
    }
}
