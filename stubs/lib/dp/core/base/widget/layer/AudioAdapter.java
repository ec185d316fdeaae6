package lib.dp.core.base.widget.layer;

/** Stands for the DP content SDK's player host as its layers see it: the buffered share, position and duration. */
public interface AudioAdapter {
    int getBufferedPercentage();

    long getCurrentPosition();

    long getDuration();
}
