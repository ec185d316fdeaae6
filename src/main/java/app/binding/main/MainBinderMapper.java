package app.binding.main;

import app.binding4.LayoutDataBinderMapper;
import app.binding.base.BaseBinderMapper;
import app.cleanup.binding.CleanupBinderMapper;
import app.binding.BindingMapper;
import app.binding.display.DisplayBinderMapper;
import app.binding.extra.ExtraBinderMapper;
import app.cleanup.ui2.HeaderDataBinderMapper;
import app.binding.layout.LayoutBinderMapper;
import app.binding.main.layouts.AppCore;
import app.binding.main.layouts.ErrorThrower;
import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.ads.ui.NativeViewFactory;
import app.news.databinding.NewsDataBinderMapper;
import app.binding.permission.PermissionDataBinderMapper;
import app.binding.profile.mapper.ProfileBinderMapper;
import app.binding.splash.SplashBinderMapper;
import app.binding.startup.StartupBinderMapper;
import app.binding.store.StoreBinderMapper;
import app.cleanup.binding2.CleanupDataBinderMapper;
import app.binding.tools.layout.ToolsLayoutBinderMapper;
import app.mine.databinding.MineDataBinderMapper;
import app.binding.ui.UiBinderMapper;
import app.feature.modules.album.AlbumBinderMapper;
import app.feature.modules.alert.AlertBinderMapper;
import app.account.session.ButtonDataBinderMapper;
import app.feature.modules.grid.GridBinderMapper;
import app.layout.binding.LibcommonDataBinderMapper;
import app.feature.modules.list.ListBinderMapper;
import app.binding2.LotteryDataBinderMapper;
import app.feature.modules.magicdialog.MagicDialogController;
import app.magic.view.MagicViewFactory;
import app.photo.databinding.PhotoDataBinderMapper;
import app.feature.modules.player.PlayerBinderMapper;
import app.scratch.binding.ScratchBinderFactory;
import app.time.remote.PhotoShareLauncher;
import app.databinding.mapper.ViewBindingMapper;
import app.wallpaper.binding.WallpaperDataBinderMapper;
import app.gallery.binding.GalleryBinderMapper;
import app.media.capture.child.ChildMapperThree;
import app.media.capture.screens.activity.ActivityBinderMapper;
import app.media.capture.screens.preview.CameraXPreviewHandler;
import app.time.mapper.TimeBinderMapper;
import app.util.message.impl.MessageBuilder;
import app.bootstrap.ConsoleBindingMapper;
import app.binding.web.WebBinderRegistry;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.binding3.ViewBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.android.client.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class MainBinderMapper extends DataBinderMapper {
    
    // Layout resource id to binding type
    public static final SparseIntArray layoutTypes = new SparseIntArray(2);


    static {
        layoutTypes.put(R.layout.app_core, 1);
        layoutTypes.put(R.layout.error_thrower, 2);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        if (view == null) {
            return null;
        }
        if (view.length == 0) {
            return null;
        }
        // Views of a known layout must carry a tag
        if (layoutTypes.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException(oOooO00O.decode(new byte[]{}, 22));
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int localizedLayoutId) {
        int layoutType = layoutTypes.get(localizedLayoutId);
        if (layoutType > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 58));
            }
            switch (layoutType) {
                case 1: {
                    if (!oOooO00O.o0o00o(new byte[]{}, 102).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageBuilder.build(new byte[]{}, 221, new StringBuilder(), tag));
                    }
                    return new AppCore(component, view);
                }
                case 2: {
                    if (!oOooO00O.decode(new byte[]{}, 245).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageBuilder.build(new byte[]{}, 252, new StringBuilder(), tag));
                    }
                    return new ErrorThrower(component, view);
                }
            }
        }
        return null;
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(45);
        result.add(new DataBinderMapperImpl());
        result.add(new GalleryBinderMapper());
        result.add(new CameraXPreviewHandler());
        result.add(new ActivityBinderMapper());
        result.add(new ChildMapperThree());
        result.add(new AlbumBinderMapper());
        result.add(new ListBinderMapper());
        result.add(new AlertBinderMapper());
        result.add(new LibcommonDataBinderMapper());
        result.add(new MagicDialogController());
        result.add(new LotteryDataBinderMapper());
        result.add(new MagicViewFactory());
        result.add(new PhotoDataBinderMapper());
        result.add(new GridBinderMapper());
        result.add(new PlayerBinderMapper());
        result.add(new ScratchBinderFactory());
        result.add(new WallpaperDataBinderMapper());
        result.add(new ViewBindingMapper());
        result.add(new PhotoShareLauncher());
        result.add(new ButtonDataBinderMapper());
        result.add(new NativeAdDataBinderMapper());
        result.add(new NativeViewFactory());
        result.add(new NewsDataBinderMapper());
        result.add(new BaseBinderMapper());
        result.add(new DisplayBinderMapper());
        result.add(new StoreBinderMapper());
        result.add(new SplashBinderMapper());
        result.add(new UiBinderMapper());
        result.add(new CleanupDataBinderMapper());
        result.add(new ToolsLayoutBinderMapper());
        result.add(new MineDataBinderMapper());
        result.add(new CleanupBinderMapper());
        result.add(new ProfileBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new PermissionDataBinderMapper());
        result.add(new StartupBinderMapper());
        result.add(new BindingMapper());
        result.add(new HeaderDataBinderMapper());
        result.add(new ExtraBinderMapper());
        result.add(new TimeBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new ConsoleBindingMapper());
        result.add(new TabDataBinderMapper());
        result.add(new WebBinderRegistry());
        result.add(new LayoutDataBinderMapper());
        return result;
    }

    public static class LayoutIdMap // static
    {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

        static {
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 1), R.layout.app_core);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 95), R.layout.error_thrower);
        }
    } // end of `LayoutIdMap`
}
