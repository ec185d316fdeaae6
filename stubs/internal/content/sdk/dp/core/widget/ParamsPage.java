package internal.content.sdk.dp.core.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Stands for a DP content SDK widget's page (the feed is not carried): shows the params it was given. */
public class ParamsPage extends Fragment {
    public String text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(text);
        return view;
    }
}
