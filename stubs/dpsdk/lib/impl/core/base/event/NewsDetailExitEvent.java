package dpsdk.lib.impl.core.base.event;

/** Stands for the DP content SDK's event of a news detail page closing. */
public class NewsDetailExitEvent {
}
