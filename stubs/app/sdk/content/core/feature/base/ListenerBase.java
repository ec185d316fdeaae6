package app.sdk.content.core.feature.base;

/** Stands for the DP content SDK's page presenter base (not served). */
public class ListenerBase {
}
