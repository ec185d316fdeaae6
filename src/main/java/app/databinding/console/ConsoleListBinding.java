package app.databinding.console;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ConsoleListBinding extends ViewDataBinding {
	public static final int sViewCount = 0;

	public final RecyclerView recyclerView;

	public final TextView titleText;
	public CharSequence text;

	public ConsoleListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, Flow tableFlow, ConstraintLayout tableLayout, TextView titleText) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}

	public abstract void setText(CharSequence text);
}
