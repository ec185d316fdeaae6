package compat.core.view;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands for the DP content SDK's view support: the counter it hands out view ids from. */
public final class ViewSupport {
    public static final AtomicInteger counter = new AtomicInteger(1);
}
