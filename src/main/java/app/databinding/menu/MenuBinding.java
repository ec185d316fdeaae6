/*
 * Abstract base holding typed references to the menu views, each assigned once in the constructor
 * from values a subclass passes in.
 */
package app.databinding.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding {

  public final LinearLayout recommendLayout;

  public final LinearLayout busMenu;

  public final TextView recommendMenu;

  public final LinearLayout mainMenu;

  public final NestedScrollView contentLayout;

  public final LinearLayout userDayLayout;

  /**
   * menuLayout and bottomMenus are accepted but kept in no field; the other six views are stored.
   */
  public MenuBinding(Object component, View root, int localFieldCount,
      LinearLayout recommendLayout, FrameLayout menuLayout, LinearLayout busMenu,
      LinearLayout bottomMenus, TextView recommendMenu, LinearLayout mainMenu,
      NestedScrollView contentLayout, LinearLayout userDayLayout) {
    // localFieldCount goes to ViewDataBinding as the number of observed fields; MainMenuBinding
    // passes 0.
    super(component, root, localFieldCount);
    this.recommendLayout = recommendLayout;
    this.busMenu = busMenu;
    this.recommendMenu = recommendMenu;
    this.mainMenu = mainMenu;
    this.contentLayout = contentLayout;
    this.userDayLayout = userDayLayout;
  }
}
