package internal.content.sdk.dp.core.report;

/** Stands for the DP content SDK's host log manager: the one instance that a host's log upload makes. */
public final class ReportManager {
    public static volatile ReportManager instance;
}
