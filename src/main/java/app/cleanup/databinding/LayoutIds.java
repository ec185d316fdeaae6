package app.cleanup.databinding;

import com.android.client.app.R;

/** The clean tab's layouts, under the name its binder mapper gives them. */
public final class LayoutIds {
  public static final int cleanup_fragment_home_vest = R.layout.cleanup_fragment_home_vest;

  private LayoutIds() {
  }
}
