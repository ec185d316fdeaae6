/*
 * Resolves layout resource ids and layout tags to binding classes for four console layouts, and
 * lists the mappers of other modules. layoutIds turns a resource id into an internal number from 1
 * to 4. getDataBinder switches on that number after checking the root view's tag. LayoutIdLookup
 * goes the other way, from a tag string to a resource id, for getLayoutId. Both tables are filled
 * in static initializers and are not changed afterwards.
 */
package app.bootstrap;

import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.ads.ui.NativeViewFactory;
import app.console.module.bootstrap.databinding.ConsoleLayoutBindingImpl;
import app.databinding.console.ConsoleLayoutFlowBinding;
import app.databinding.console.ConsoleRecvBinding;
import app.databinding.console.ConsoleTablesBinding;
import app.binding.web.WebBinderRegistry;
import app.media.camera.binding.activity.ActivityBinderMapper;
import app.media.camera.binding.preview.CameraXPreviewHandler;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class ConsoleBindingMapper extends DataBinderMapper {
	/**
	 * Maps a resource id to an internal number. SparseIntArray.get returns 0 for an absent key, so
	 * 0 means this class does not handle the layout.
	 */
	public static final SparseIntArray layoutIds;

	static {
		layoutIds = new SparseIntArray(4);
		layoutIds.put(Layouts.nqdt_layout_console, 1);
		layoutIds.put(Layouts.ppp_item_console, 2);
		layoutIds.put(Layouts.ppp_layout_console, 3);
		layoutIds.put(Layouts.ppp_layout_console_list, 4);
	}

	// None of these layouts is a merge layout, so only the tag check is done here.
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array, or a layout that is not in layoutIds, falls through to null. For
		// a known layout, the first view must carry a tag or a RuntimeException is thrown.
		if (views != null && views.length != 0) {
			int localDataBinderLayout = layoutIds.get(layoutId);
			if (localDataBinderLayout > 0) {
				final Object tag = views[0].getTag();
				if (tag == null) {
					throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 192));
				}
			}
		}
		return null;
	}

	public static class LayoutIdLookup {

		/**
		 * Maps a tag string to a layout resource id for getLayoutId. The keys come from oOooO00O
		 * calls made at class load.
		 */
		public static final HashMap<String, Integer> layoutNames;

		static {
			layoutNames = new HashMap<>(4);
			layoutNames.put(oOooO00O.o0o00o(new byte[]{}, 107), Layouts.nqdt_layout_console);
			layoutNames.put(oOooO00O.o0o00o(new byte[]{}, 19), Layouts.ppp_item_console);
			layoutNames.put(oOooO00O.decrypt(new byte[]{}, 117), Layouts.ppp_layout_console);
			layoutNames.put(oOooO00O.decrypt(new byte[]{}, 55), Layouts.ppp_layout_console_list);
		}
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag or an unknown tag both give 0, the same value used for a layout this class
		// does not handle.
		if (tag == null) {
			return 0;
		}
		final Integer tmpVal = LayoutIdLookup.layoutNames.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		int localDataBinderLayout = layoutIds.get(layoutId);
		// Each branch accepts the view only if its tag equals the string expected for that layout;
		// otherwise it throws IllegalArgumentException with the actual tag in the message.
		// Example: layoutId Layouts.ppp_item_console gives 2, so the tag is checked and a
		// ConsoleLayoutFlowBinding is built on the view.
		if (localDataBinderLayout > 0) {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException(oOooO00O.decrypt(new byte[]{}, 178));
			} else if (localDataBinderLayout == 1) {
				if (!oOooO00O.o0o00o(new byte[]{}, 36).equals(tag)) {
					final StringBuilder stringBuilder = new StringBuilder();
					throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTag(new byte[]{}, 20, stringBuilder, tag));
				}
				return new ConsoleRecvBinding(component, view);
			} else if (localDataBinderLayout == 2) {
				if (!oOooO00O.o0o00o(new byte[]{}, 94).equals(tag)) {
					final StringBuilder stringBuilder = new StringBuilder();
					throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTag(new byte[]{}, 174, stringBuilder, tag));
				}
				return new ConsoleLayoutFlowBinding(component, view);
			} else if (localDataBinderLayout == 3) {
				if (!oOooO00O.o0o00o(new byte[]{}, 85).equals(tag)) {
					final StringBuilder stringBuilder = new StringBuilder();
					throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTagValue(new byte[]{}, 98, stringBuilder, tag));
				}
				return new ConsoleLayoutBindingImpl(component, view);
			} else if (localDataBinderLayout == 4) {
				if (!oOooO00O.o0o00o(new byte[]{}, 194).equals(tag)) {
					final StringBuilder stringBuilder = new StringBuilder();
					throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTagValue(new byte[]{}, 81, stringBuilder, tag));
				}
				return new ConsoleTablesBinding(component, view);
			}
		}
		// Layout ids that are not in layoutIds return null instead of throwing.
		return null;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Returns six other DataBinderMapper instances, starting with the data-binding library's
		// base adapters mapper. This class itself handles only the four layouts in layoutIds.
		final List<DataBinderMapper> result = new ArrayList<>(6);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new CameraXPreviewHandler());
		result.add(new ActivityBinderMapper());
		result.add(new NativeAdDataBinderMapper());
		result.add(new NativeViewFactory());
		result.add(new WebBinderRegistry());
		return result;
	}
}
