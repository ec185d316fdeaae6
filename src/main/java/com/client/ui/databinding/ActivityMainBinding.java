package com.client.ui.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.client.app.R;

/** Binding of layout activity_main. */
public class ActivityMainBinding extends ViewDataBinding {
	public final TabLayout tabLayout;
	public final ViewPager viewPager;

	public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		this.tabLayout = root.findViewById(R.id.tab_layout);
		this.viewPager = root.findViewById(R.id.view_pager);
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
	}

	@Override
	public void invalidateAll() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}
}
