package androidx.databinding;

/** The mapper that DataBindingUtil loads: the app's own mapper and, through it, the others. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
	DataBinderMapperImpl() {
		addMapper(new app.scenes.adapter.SceneRowBinderMapper());
		addMapper(new com.android.client.app.DataBinderMapperImpl());
		addMapper(new app.ui.databinding.UiDataBinderMapper());
		addMapper(new app.callbacks.LayoutBinderMapper());
		addMapper(new app.ads.nativead.binder.NativeAdDataBinderMapper());
		addMapper(new app.binding3.ViewBinderMapper());
		addMapper(new app.scratch.binding.ScratchBinderFactory());
		addMapper(new app.cleanup.databinding.DataBinderMapperImpl());
	}
}
