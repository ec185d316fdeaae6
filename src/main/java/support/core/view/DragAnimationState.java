package support.core.view;

import java.util.concurrent.atomic.AtomicInteger;

/** The counter that the drag views read as they ask for the next animation frame. */
public class DragAnimationState {
    public static final AtomicInteger idCounter = new AtomicInteger(1);
}
