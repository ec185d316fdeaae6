package lib.dp.core.base.vod.render;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import lib.dp.core.base.vod.engine.Player;
import lib.dp.core.base.widget.layer.PhotoIds;

/** Stands for the DP content SDK's surface render: the surface the bound player draws on, sized to the video. */
public class SurfaceRender extends SurfaceView implements PhotoIds {
    public Player player;
    public int videoWidth;
    public int videoHeight;

    public SurfaceRender(Context context) {
        super(context);
    }

    public void bind(Player player) {
        this.player = player;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    public void release() {
        player = null;
    }
}
