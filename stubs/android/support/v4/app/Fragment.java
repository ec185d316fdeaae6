package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, which this AndroidX app does not carry: ARouter's
 * route compiler looks the type up by name and stops when it is missing. Nothing extends it.
 */
public class Fragment {
}
