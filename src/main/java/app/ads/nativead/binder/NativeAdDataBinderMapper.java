/*
 * Maps this module's ad layout resources to their generated view-binding classes for Android data
 * binding. A layout id is first turned into a case index from 1 to 12 through layoutTypes. The
 * root view's tag is then checked against an expected string before the matching binding or holder
 * is built. getLayoutId goes the other way, from a tag string to a layout id, via LayoutLookup.
 * collectDependencies lists the mappers of other modules, and both static tables are filled once,
 * when their classes load.
 */
package app.ads.nativead.binder;

import app.ads.nativead.databinding.AdRenderSingleMediaNativeBinding;
import app.ads.nativead.databinding.AdRenderNewsNativeBinding;
import app.ads.nativead.binding.CardBottomBtnImageHolder;
import app.ads.nativead.binding.TipWhiteNativeHolder;
import app.ads.nativead.binding.News2NativeHolder;
import app.ads.ui.NativeViewFactory;
import app.binding.web.WebBinderRegistry;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class NativeAdDataBinderMapper extends DataBinderMapper {
  // Layout id -> case index used when creating the binding.
  public static final SparseIntArray layoutTypes = new SparseIntArray(12);

  static {
    // Each index here must match a case in the single-view getDataBinder switch and must stay
    // above zero, because zero is what SparseIntArray.get returns for an unknown layout id, and
    // callers treat zero as "not mine".
    layoutTypes.put(R.layout.ad__tmpl_card_bottom_btn_image, 1);
    layoutTypes.put(R.layout.ad__tmpl_card_btn_image, 2);
    layoutTypes.put(R.layout.ad__tmpl_mini_tile, 3);
    layoutTypes.put(R.layout.ad__tmpl_two_btn_image, 4);
    layoutTypes.put(R.layout.ad_render_banner_native, 5);
    layoutTypes.put(R.layout.ad_render_full_native, 6);
    layoutTypes.put(R.layout.ad_render_news_native, 7);
    layoutTypes.put(R.layout.ad_render_news_native2, 8);
    layoutTypes.put(R.layout.ad_render_simple_native, 9);
    layoutTypes.put(R.layout.ad_render_single_media_native, 10);
    layoutTypes.put(R.layout.ad_render_tip_native, 11);
    layoutTypes.put(R.layout.ad_render_tip_white_native, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views != null && views.length != 0) {
      // An unregistered layoutId yields 0, so the tag check below is skipped.
      int localizedLayoutId = layoutTypes.get(layoutId);

      if (localizedLayoutId > 0) {
        // Only the first view's tag is checked, and only for being null; when it is set, the
        // method falls through to return null.
        final Object tag = views[0].getTag();

        if (tag == null) {
          throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 99));
        }
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag follows the same convention as an unknown tag: zero means no
    // layout in this module.
    if (tag == null) {
      return 0;
    } else {
      // The boxed Integer is unboxed on return. The null check before it keeps a missing key from
      // causing a NullPointerException.
      Integer mappedTag = LayoutLookup.layoutIdsByName.get(tag);

      if (mappedTag == null) {
        return 0;
      } else {
        return mappedTag;
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId) {
    // For example, R.layout.ad_render_news_native gives 7, which selects case 7 below. Any layout
    // not put into layoutTypes gives 0 and ends at the final return null.
    int mappedLayoutId = layoutTypes.get(localizedLayoutId);

    if (mappedLayoutId > 0) {
      Object tag = view.getTag();

      // A registered layout whose root view has no tag is treated as an error rather than skipped,
      // so the view must have been inflated with its tag in place.
      if (tag == null) {
        throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 187));
      } else {
        // Every case follows the same pattern: compare the view's tag with the expected string for
        // that layout, build the binding on a match, and otherwise throw IllegalArgumentException
        // with a message that includes the actual tag.
        switch (mappedLayoutId) {
          case 1: {
            // The expected string goes first in equals, so the tag object's own equals is never
            // called. A non-String tag therefore simply fails the match.
            if (oOooO00O.o0o00o(new byte[]{}, 30).equals(tag)) {
              return new CardBottomBtnImageHolder(bindingComponent, view);
            }
            // The actual tag is passed in to be added to the exception message, which shows which
            // tag was found.
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.appendTag(new byte[]{}, 211, new StringBuilder(), tag));
          }
          case 2: {
            if (oOooO00O.o0o00o(new byte[]{}, 233).equals(tag)) {
              return new CardBtnImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.appendTag(new byte[]{}, 24, new StringBuilder(), tag));
          }
          case 3: {
            if (oOooO00O.o0o00o(new byte[]{}, 220).equals(tag)) {
              return new DialogWelcomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTag(new byte[]{}, 1, new StringBuilder(), tag));
          }
          case 4: {
            if (oOooO00O.o0o00o(new byte[]{}, 109).equals(tag)) {
              return new AdTmplTwoBtnImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTag(new byte[]{}, 208, new StringBuilder(), tag));
          }
          case 5: {
            if (oOooO00O.decode(new byte[]{}, 121).equals(tag)) {
              return new BannerNativeAdBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.appendTag(new byte[]{}, 253, new StringBuilder(), tag));
          }
          case 6: {
            if (oOooO00O.o0o00o(new byte[]{}, 205).equals(tag)) {
              return new FullNativeAdBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.appendTag(new byte[]{}, 181, new StringBuilder(), tag));
          }
          case 7: {
            if (oOooO00O.decode(new byte[]{}, 2).equals(tag)) {
              return new AdRenderNewsNativeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTag(new byte[]{}, 82, new StringBuilder(), tag));
          }
          case 8: {
            if (oOooO00O.o0o00o(new byte[]{}, 79).equals(tag)) {
              return new News2NativeHolder(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTag(new byte[]{}, 29, new StringBuilder(), tag));
          }
          case 9: {
            if (oOooO00O.decode(new byte[]{}, 23).equals(tag)) {
              return new SimpleNativeAdBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTag(new byte[]{}, 199, new StringBuilder(), tag));
          }
          case 10: {
            if (oOooO00O.o0o00o(new byte[]{}, 32).equals(tag)) {
              return new AdRenderSingleMediaNativeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.appendTag(new byte[]{}, 184, new StringBuilder(), tag));
          }
          case 11: {
            if (oOooO00O.o0o00o(new byte[]{}, 126).equals(tag)) {
              return new NativeTipBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.appendTag(new byte[]{}, 207, new StringBuilder(), tag));
          }
          case 12: {
            if (oOooO00O.o0o00o(new byte[]{}, 48).equals(tag)) {
              return new TipWhiteNativeHolder(bindingComponent, view);
            }
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTag(new byte[]{}, 177, new StringBuilder(), tag));
          }
        }
      }
    }

    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The result holds one entry per dependency added below, in order.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);

    // This entry is the base adapters mapper from the data binding library itself; the two entries
    // after it belong to the app's other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    result.add(new NativeViewFactory());

    result.add(new WebBinderRegistry());

    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Tag -> layout id lookup used by getLayoutId.
  public static class LayoutLookup {
    /**
     * The keys are the tag strings that getLayoutId receives. Each one maps to the same twelve
     * layouts that layoutTypes registers.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(12);

    static {
      // Each key is computed once here, in the static initializer, so every lookup after that is a
      // plain hash lookup.
      layoutIdsByName.put(oOooO00O.decode(new byte[]{}, 122), R.layout.ad__tmpl_card_bottom_btn_image);
      layoutIdsByName.put(oOooO00O.decode(new byte[]{}, 108), R.layout.ad__tmpl_card_btn_image);
      layoutIdsByName.put(oOooO00O.o0o00o(new byte[]{}, 251), R.layout.ad__tmpl_mini_tile);
      layoutIdsByName.put(oOooO00O.o0o00o(new byte[]{}, 54), R.layout.ad__tmpl_two_btn_image);
      layoutIdsByName.put(oOooO00O.decode(new byte[]{}, 77), R.layout.ad_render_banner_native);
      layoutIdsByName.put(oOooO00O.decode(new byte[]{}, 82), R.layout.ad_render_full_native);
      layoutIdsByName.put(oOooO00O.decode(new byte[]{}, 50), R.layout.ad_render_news_native);
      layoutIdsByName.put(oOooO00O.o0o00o(new byte[]{}, 204), R.layout.ad_render_news_native2);
      layoutIdsByName.put(oOooO00O.decode(new byte[]{}, 182), R.layout.ad_render_simple_native);
      layoutIdsByName.put(oOooO00O.decode(new byte[]{}, 236), R.layout.ad_render_single_media_native);
      layoutIdsByName.put(oOooO00O.decode(new byte[]{}, 46), R.layout.ad_render_tip_native);
      layoutIdsByName.put(oOooO00O.o0o00o(new byte[]{}, 66), R.layout.ad_render_tip_white_native);
    }
  }
}
