/*
 * Abstract binding for the ppp_layout_console_list layout, a title TextView over a RecyclerView,
 * driven by one CharSequence variable set through setText.
 */
package app.databinding.console;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConsoleListBinding extends ViewDataBinding {
	public static final int sViewCount = 0;

	public final RecyclerView recyclerView;

	public final TextView titleText;
	/**
	 * Holds the last value given to setText, which the subclass reads when bindings run.
	 */
	public CharSequence text;

	public ConsoleListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, Flow tableFlow, ConstraintLayout tableLayout, TextView titleText) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}

	public abstract void setText(CharSequence text);

	/**
	 * Inflates ppp_layout_console_list through DataBindingUtil. ConsoleBindingMapper maps that
	 * layout to ConsoleTablesBinding.
	 */
	public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, app.console.module.bootstrap.R.layout.ppp_layout_console_list, root, attachToRoot);
	}
}
