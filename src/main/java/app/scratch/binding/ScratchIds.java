package app.scratch.binding;

import com.android.client.app.R;

/** The scratch module's layouts, under the name its binder mapper gives them. */
public final class ScratchIds {
  public static final int game_scratch_fragment_scratchers = R.layout.game_scratch_fragment_scratchers;
  public static final int scratch_layout_scratchers = R.layout.scratch_layout_scratchers;

  private ScratchIds() {
  }
}
