/*
 * Abstract binding for a console list item with a title TextView, a description TextView and the
 * ConsoleItemModel shown in them; ConsoleLayoutFlowBinding implements it.
 */
package app.databinding.console;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import app.console.module.bootstrap.props.item.ConsoleItemModel;
import androidx.databinding.ViewDataBinding;

public abstract class ConsoleItemBinding extends ViewDataBinding {
	public static final int sViewCount = 0;

	public final TextView titleText;

	public final TextView descriptionText;
	/**
	 * Holds the last item passed to setItem, which is read when bindings execute.
	 */
	public ConsoleItemModel data;

	public ConsoleItemBinding(Object bindingComponent, View root, int localFieldCount, Flow titleFlow, TextView titleText, TextView descriptionText) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.descriptionText = descriptionText;
	}

	public abstract void setItem(ConsoleItemModel item);
}
