/*
 * Maps three layout ids to their binding classes for data binding. getDataBinder looks the layout
 * up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against TAG_TO_LAYOUT, then builds
 * the matching binding. getLayoutId maps a tag back to its layout id. collectDependencies hands
 * data binding two more mappers.
 */
package com.android.client.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.ui.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.app.splash.databinding.ItemSource;
import feature.open.main.databinding.OpenActivityContainerTitleBinding;

/** Binds the layouts of the app's start: splash, main screen and the titled container. */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * These local keys run 1 to 3 because SparseIntArray.get gives 0 for an unknown id, so 0 must
	 * stay free to mean "not this mapper's layout".
	 */
	private static final int LAYOUT_ACTIVITYSPLASH = 1;
	private static final int LAYOUT_ACTIVITYMAIN = 2;
	private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 3;

	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
	private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>(3);

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
		// The keys are the tags that data binding puts on each layout's root view,
		// "layout/<name>_0".
		TAG_TO_LAYOUT.put("layout/activity_splash_0", R.layout.activity_splash);
		TAG_TO_LAYOUT.put("layout/activity_main_0", R.layout.activity_main);
		TAG_TO_LAYOUT.put("layout/open_activity_container_title_0", R.layout.open_activity_container_title);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A layout this mapper doesn't hold yields 0, so the result is null rather than an
		// exception.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId <= 0) {
			return null;
		}
		Object tag = view.getTag();
		if (tag == null) {
			throw new RuntimeException("view must have a tag");
		}
		// An unknown tag gives null from the map and fails equals, as does a tag of another
		// layout: a view tagged "layout/activity_main_0" passed with activity_splash's id throws
		// here.
		if (!Integer.valueOf(layoutId).equals(TAG_TO_LAYOUT.get(tag))) {
			throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
		}
		switch (localizedLayoutId) {
			case LAYOUT_ACTIVITYSPLASH:
				return new ItemSource(component, view);
			case LAYOUT_ACTIVITYMAIN:
				return new ActivityMainBinding(component, view);
			// Only value 3 reaches default, since 0 returned above and 1 and 2 match their cases,
			// so a fourth layout needs its own case.
			default:
				return new OpenActivityContainerTitleBinding(component, view);
		}
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Only the first root view is bound; a null or empty array gives null.
		return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
	}

	@Override
	public int getLayoutId(String tag) {
		// A null or unmapped tag gives 0.
		Integer id = tag == null ? null : TAG_TO_LAYOUT.get(tag);
		return id == null ? 0 : id;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// No binding variable names are mapped, so every id gives null.
		return null;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		List<DataBinderMapper> result = new ArrayList<>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new app.binding.main.MainBinderMapper());
		return result;
	}
}
