package feature.open.main.databinding;

import androidx.appcompat.widget.Toolbar;

/** Views of layout open_title_bar, included as the title bar. */
public class OpenTitleBarBinding {
	public final Toolbar toolbar;

	public OpenTitleBarBinding(Toolbar toolbar) {
		this.toolbar = toolbar;
	}
}
