package internal.sdk.dp.core.impl.live;

/** Stands for the DP SDK's live page report settings: how many rooms a page may hold. */
public class ReportParams2 {
    public int limit;
}
