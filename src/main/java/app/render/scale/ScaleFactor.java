package app.render.scale;

/**
 * Class ScaleFactor 缩放因子类
 */
public class ScaleFactor {
    /**
     * 水平方向的缩放因子，默认值为 0.5f。
     */
    public float scaleX = 0.5f;

    /**
     * 垂直方向的缩放因子，默认值为 0.5f。
     */
    public float scaleY = 0.5f;
}
