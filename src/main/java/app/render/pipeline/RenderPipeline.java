/*
 * Holds the quad geometry and the set of GL filter programs for one drawing target, and recomputes
 * the quad so a video of videoWidth×videoHeight fills a view of viewWidth×viewHeight. init builds
 * fresh coordinate buffers and registers programs at slots 0, 1 and 8 of a sparse array.
 * updateBuffers rewrites the vertex or the texture buffer for the current ScaleType, and drawFrame
 * passes video, texture and view sizes to each registered program. The sizes are public fields
 * written by callers (RenderHandler writes the view size), and updateBuffers uses them as
 * divisors.
 */
package app.render.pipeline;

import android.content.Context;
import android.util.SparseArray;

import java.nio.FloatBuffer;

import app.camera.control.FlipMode;
import app.filter.levels.FilterGroup;
import gfx.gles.util.GlHelper;
import gfx.gles.util.QuadCoords;
import render.gl.filter.GlFilterProgram;
import render.gl.filter.PassThroughFilter;

/**
 * 渲染管线类 (RenderPipeline)
 * 该类负责管理渲染流水线，包括渲染器的初始化、缓冲区的管理、顶点和纹理坐标的计算等。
 */
public class RenderPipeline {
    public FloatBuffer vertexBuffer;            // 顶点坐标缓冲区
    public FloatBuffer textureBuffer;           // 纹理坐标缓冲区
    public FloatBuffer flippedVertexBuffer;     // 翻转顶点坐标缓冲区
    public FloatBuffer flippedTextureBuffer;    // 翻转纹理坐标缓冲区
    /**
     * Selects which array updateBuffers replaces: FIT changes the vertices, CENTER_CROP changes
     * the texture coordinates, and any other value leaves both at the defaults.
     */
    public ScaleType scaleType;                  // 缩放类型 (中心裁剪 / 适应)
    public FlipMode flipMode;                    // 翻转模式
    /**
     * Keyed by slot; drawFrame and releaseRenderers only visit slots 0 to 9.
     */
    public SparseArray<GlFilterProgram> renderers; // 渲染器数组
    /**
     * Zero until a caller sets it; RenderHandler skips the buffer update while either video
     * dimension is zero.
     */
    public int videoWidth;                      // 视频宽度
    public int videoHeight;                     // 视频高度
    public int viewWidth;                       // 视图宽度
    public int viewHeight;                      // 视图高度

    /**
     * 构造函数
     */
    public RenderPipeline() {
        renderers = new SparseArray<>();
        scaleType = ScaleType.CENTER_CROP;    // 默认缩放类型为中心裁剪
        flipMode = FlipMode.NONE;             // 默认翻转模式为不翻转
    }

    /**
     * 绘制帧内容
     */
    public final void drawFrame() {
        // 遍历所有渲染器并设置视频和视图尺寸
        for (int i = 0; i < 10; i++) {
            // SparseArray.get returns null for empty slots, so after init the slots 2 to 7 and 9
            // are skipped.
            if (renderers.get(i) == null) {
                continue;
            }
            renderers.get(i).setVideoSize(videoWidth, videoHeight);

            // 只有前 8 个渲染器设置纹理尺寸
            if (i < 8) {
                // Slots 8 and 9 get only video and view sizes; after init this applies to the
                // program at slot 8.
                renderers.get(i).setTextureSize(videoWidth, videoHeight);
            }

            // 设置视图框架尺寸
            renderers.get(i).setViewSize(viewWidth, viewHeight);
        }
    }

    /**
     * 初始化渲染管线
     * @param context 应用上下文
     */
    public void init(Context context) {
        // createBuffers releases any old buffers first, so init can be run again for a new
        // surface.
        createBuffers();  // 创建缓冲区
        // Old programs are released and the array emptied before new ones are added, so a repeated
        // init leaves only the three new entries.
        releaseRenderers(); // 释放现有渲染器

        // 创建并添加渲染器
        renderers.put(0, new PassThroughFilter(context));   // 直通滤镜
        renderers.put(1, new FilterGroup(context));        // 滤镜组
        renderers.put(8, new GlFilterProgram(context));
    }

    /**
     * 释放所有渲染器资源
     */
    public final void releaseRenderers() {
        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) == null) {
                continue;
            }
            renderers.get(i).release(); // 释放渲染器
        }
        renderers.clear(); // 清空渲染器数组
    }

    /**
     * 创建顶点和纹理坐标缓冲区
     */
    public final void createBuffers() {
        releaseBuffers(); // 释放旧缓冲区

        // 创建新的顶点和纹理坐标缓冲区
        vertexBuffer = GlHelper.toFloatBuffer(QuadCoords.vertexCoords);
        textureBuffer = GlHelper.toFloatBuffer(QuadCoords.textureCoords);
        // The flipped pair starts as the same defaults, and updateBuffers does not rewrite it.
        flippedVertexBuffer = GlHelper.toFloatBuffer(QuadCoords.vertexCoords);
        flippedTextureBuffer = GlHelper.toFloatBuffer(QuadCoords.textureCoords);
    }

    /**
     * 更新顶点和纹理坐标缓冲区
     */
    public final void updateBuffers() {
        // 默认的顶点和纹理坐标
        float[] finalTextureCoords = QuadCoords.textureCoords;
        float[] finalVertexCoords = QuadCoords.vertexCoords;

        // 计算缩放比例
        float scale = Math.max(viewWidth / (float) videoWidth, viewHeight / (float) videoHeight);
        // scale is the larger of the two view/video ratios, so the scaled video covers the view on
        // both axes; video 1920×1080 into view 1080×1080 gives ratios 0.5625 and 1.0, scale 1.0,
        // scaled size 1920×1080.
        int newWidth = Math.round(videoWidth * scale);
        int newHeight = Math.round(videoHeight * scale);

        // 判断缩放因子
        float scaleVideoWidthFactor = newWidth / (float) viewWidth;
        // With the example above, the width factor is 1920/1080 ≈ 1.778 and the height factor is
        // 1.0; rounding aside, each factor is at least 1.
        float scaleVideoHeightFactor = newHeight / (float) viewHeight;

        // 根据缩放类型调整坐标
        float[] newVertexCoords = null;
        float[] newTextureCoords = null;

        // Even-indexed vertex components are divided by the height factor and odd-indexed ones by
        // the width factor.
        if (scaleType == ScaleType.FIT) {
            // 顶点坐标随视频缩放的尺寸缩放
            newVertexCoords = new float[]{
                    finalVertexCoords[0] / scaleVideoHeightFactor, finalVertexCoords[1] / scaleVideoWidthFactor,
                    finalVertexCoords[2] / scaleVideoHeightFactor, finalVertexCoords[3] / scaleVideoWidthFactor,
                    finalVertexCoords[4] / scaleVideoHeightFactor, finalVertexCoords[5] / scaleVideoWidthFactor,
                    finalVertexCoords[6] / scaleVideoHeightFactor, finalVertexCoords[7] / scaleVideoWidthFactor,
            };
        } else if (scaleType == ScaleType.CENTER_CROP) {
            // 纹理坐标随视频缩放的尺寸进行裁剪调整
            float dWidth = (1.0f - 1.0f / scaleVideoWidthFactor) / 2.0f;
            // dWidth is the fraction trimmed from each horizontal edge of the texture: with a
            // factor of 1.778 it is (1 − 0.5625)/2 ≈ 0.219, and with a factor of 1 it is 0.
            float dHeight = (1.0f - 1.0f / scaleVideoHeightFactor) / 2.0f;
            newTextureCoords = new float[]{
                    adjustCoord(finalTextureCoords[0], dWidth), adjustCoord(finalTextureCoords[1], dHeight),
                    adjustCoord(finalTextureCoords[2], dWidth), adjustCoord(finalTextureCoords[3], dHeight),
                    adjustCoord(finalTextureCoords[4], dWidth), adjustCoord(finalTextureCoords[5], dHeight),
                    adjustCoord(finalTextureCoords[6], dWidth), adjustCoord(finalTextureCoords[7], dHeight)
            };
        }

        // 更新顶点和纹理坐标
        finalVertexCoords = (newVertexCoords != null) ? newVertexCoords : finalVertexCoords;
        // Only one array is replaced; the other keeps the shared QuadCoords default.
        finalTextureCoords = (newTextureCoords != null) ? newTextureCoords : finalTextureCoords;

        // 更新缓冲区中的数据
        if (vertexBuffer == null || textureBuffer == null) {
            // Buffers are nulled by releaseBuffers; recreating them here also recreates the
            // flipped pair.
            createBuffers();  // 如果缓冲区为空，重新创建
        }

        // 清空并更新缓冲区数据
        vertexBuffer.clear();
        // put advances the position, so it is reset to 0 for readers that start at the beginning.
        vertexBuffer.put(finalVertexCoords).position(0);
        textureBuffer.clear();
        textureBuffer.put(finalTextureCoords).position(0);
    }

    /**
     * 释放缓冲区资源
     */
    public final void releaseBuffers() {
        // clear only resets position and limit; dropping the reference lets the buffer be
        // collected.
        if (flippedVertexBuffer != null) {
            flippedVertexBuffer.clear();
            flippedVertexBuffer = null;
        }

        if (flippedTextureBuffer != null) {
            flippedTextureBuffer.clear();
            flippedTextureBuffer = null;
        }

        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }

        if (textureBuffer != null) {
            textureBuffer.clear();
            textureBuffer = null;
        }
    }

    /**
     * 调整坐标偏移
     * @param coordinate 要调整的坐标
     * @param d 偏移量
     * @return 调整后的坐标
     */
    public final float adjustCoord(float coordinate, float d) {
        // A nonzero coordinate becomes 1 − d and zero becomes d; with d = 0.219, 0 maps to 0.219
        // and 1 to 0.781, cropping equally from both edges.
        return coordinate != 0.0f ? (1.0f - d) : d;
    }
}
