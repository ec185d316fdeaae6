/*
 * Abstract binding for a console screen with a checkbox, a RecyclerView, two buttons, a title and
 * a FlagViewModel. Of the views passed to the constructor, only the five named as fields are kept.
 */
package app.databinding.console;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.props.console.FlagViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ConsoleLayoutBinding extends ViewDataBinding {
	public static final int sViewCount = 0;

	public final CheckBox checkbox;

	public final RecyclerView recyclerView;

	public final Button button;

	public final TextView titleText;

	public final Button secondButton;
	/**
	 * Holds the model set through setData. Subclasses implement setData and decide how the model
	 * reaches the views.
	 */
	public FlagViewModel data;

	public ConsoleLayoutBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, RecyclerView recyclerView, Button button, Flow bottomFlow, ConstraintLayout rootView, TextView titleText, Button secondButton) {
		super(bindingComponent, root, localFieldCount);
		this.checkbox = checkbox;
		this.recyclerView = recyclerView;
		this.button = button;
		this.titleText = titleText;
		this.secondButton = secondButton;
	}

	public abstract void setData(FlagViewModel data);
}
