package lib.dp.core.base.widget.layer;

/** Stands for the DP content SDK's layer listener: hears what a player's layers report. */
public interface AppNotifyAdapter {
}
