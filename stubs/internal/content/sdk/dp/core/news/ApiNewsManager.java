package internal.content.sdk.dp.core.news;

/** Stands for the DP content SDK's API news manager: the one instance that the API entry makes. */
public final class ApiNewsManager {
    public static volatile ApiNewsManager instance;
}
