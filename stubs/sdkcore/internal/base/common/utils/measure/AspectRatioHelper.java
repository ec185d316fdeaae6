package sdkcore.internal.base.common.utils.measure;

import android.view.View;
import android.view.ViewGroup;

/** Stands for the DP content SDK's aspect-ratio helper: keeps a view at width:height of the given size. */
public class AspectRatioHelper {
    public int width;
    public int height;

    /** Returns {width, height}: the offered width, and the height that keeps the ratio when one is set. */
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        if (width > 0 && height > 0 && w > 0) {
            h = (int) ((long) w * height / width);
        }
        return new int[]{w, h};
    }

    /** Sets a fixed height from a fixed width by the ratio; other params pass unchanged. */
    public ViewGroup.LayoutParams adjustParams(ViewGroup.LayoutParams params) {
        if (params != null && width > 0 && height > 0 && params.width > 0) {
            params.height = (int) ((long) params.width * height / width);
        }
        return params;
    }
}
