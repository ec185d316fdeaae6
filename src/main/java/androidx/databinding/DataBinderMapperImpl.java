package androidx.databinding;

/** The mapper that DataBindingUtil loads: the app's own mapper and, through it, the others. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
	DataBinderMapperImpl() {
		addMapper(new app.scenes.adapter.SceneRowBinderMapper());
		addMapper(new com.android.client.app.DataBinderMapperImpl());
		addMapper(new app.ui.databinding.UiDataBinderMapper());
		addMapper(new app.callbacks.LayoutBinderMapper());
		addMapper(new app.cleanup.binding.MediaCategoryBinderMapper());
		addMapper(new app.cylelor.cleanup.databinding.DocumentSortBinderMapper());
		addMapper(new app.cleanup.views.databinding.MediaGridBinderMapper());
		addMapper(new app.cleanup.binding.databinding.VideoCleanBinderMapper());
	}
}
