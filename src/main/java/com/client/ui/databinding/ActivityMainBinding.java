/*
 * Holds the main screen layout's tab strip and view pager, each looked up by id from the root view
 * once, when the binding is built.
 */
package com.client.ui.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticLayoutBinding;
import com.android.client.app.R;

/** Binding of layout activity_main. */
public class ActivityMainBinding extends StaticLayoutBinding {
	public final TabLayout tabLayout;
	public final ViewPager viewPager;

	/**
	 * findViewById gives null for an id the layout lacks, so either field can be null then.
	 */
	public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.tabLayout = root.findViewById(R.id.tab_layout);
		this.viewPager = root.findViewById(R.id.view_pager);
	}
}
