/*
 * Abstract binding for the nqdt_layout_console layout that exposes its checkbox and RecyclerView;
 * ConsoleRecvBinding does the concrete view lookup.
 */
package app.databinding.console;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConsoleBaseBinding extends ViewDataBinding {
	public static final int sViewCount = 0;

	public final CheckBox checkbox;

	public final RecyclerView recyclerView;

	public ConsoleBaseBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, LinearLayout header, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.checkbox = checkbox;
		this.recyclerView = recyclerView;
	}

	/**
	 * Inflates nqdt_layout_console through DataBindingUtil. ConsoleBindingMapper maps that layout
	 * to ConsoleRecvBinding, so with that mapper the result is that subclass.
	 */
	public static ConsoleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, app.console.module.bootstrap.R.layout.nqdt_layout_console, root, attachToRoot);
	}
}
