/*
 * Owns a dedicated looper thread on which the EGL and GL work for one drawing target is done. run
 * publishes its Looper under the thread's monitor and then loops; other threads get the
 * RenderHandler through getHandler, which waits in waitForLooper until that Looper exists, and
 * post messages such as the resize from setSize. setSurface creates the EGL context and window
 * surface and initialises the pipeline, and releaseResources tears them down again. When the loop
 * exits, queued tasks run, remaining messages are dropped and resources are released.
 */
package app.render.pipeline;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.control.FlipMode;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import gfx.gles.util.GlHelper;
import render.gl.egl.EglCore;
import render.gl.egl.EglSurface;
import render.gl.egl.WindowSurface;

/**
 * RenderThread 类
 * 该类负责在独立线程中处理渲染、OpenGL绘制操作、线程管理等功能。
 * 它通过 Handler 消息机制与其他线程进行通信，并执行相关的图形渲染任务。
 */
public class RenderThread extends Thread {
    public Looper looper;              // 用于线程的消息循环
    public RenderHandler handler;      // 用于处理线程中的消息
    public final Object frameLock = new Object();  // 帧锁
    public EglCore eglCore;            // EGL核心，用于管理OpenGL上下文
    public WindowSurface windowSurface;  // 用于渲染图像的窗口表面
    public final float[] mvpMatrix = new float[16];  // 模型视图投影矩阵
    public final RenderPipeline pipeline;  // 渲染管线
    public volatile boolean running;  // 线程运行标志
    /**
     * -1 means no texture; releaseResources deletes the texture only when the id differs from -1.
     */
    public int textureId = -1;  // 纹理ID
    /**
     * Applied once inside run, so changing this field after the thread has started has no effect.
     */
    public int threadPriority = Process.THREAD_PRIORITY_URGENT_DISPLAY;  // 线程优先级
    public FlipMode scaleMode;  // 翻转模式
    public Context context;  // 上下文对象

    static {
        oOooO00O.decrypt(new byte[]{}, 242);
    }

    /**
     * 构造函数：初始化渲染线程
     * @param context 应用程序上下文
     */
    public RenderThread(Context context) {
        super(oOooO00O.decode(new byte[]{}, 29));
        this.context = context;
        scaleMode = FlipMode.NONE;
        pipeline = new RenderPipeline();
        running = false;
    }

    /**
     * 释放资源
     * 该方法清理EGL、OpenGL资源以及纹理等。
     */
    public void releaseResources() {
        Log.d(oOooO00O.decrypt(new byte[]{}, 251), oOooO00O.decrypt(new byte[]{}, 42));
        // The surface is made current first so the texture delete and program releases act on this
        // thread's context.
        EglSurface eglSurface = this.windowSurface;
        if (eglSurface != null) {
            eglSurface.makeCurrent();
        }
        int textureId = this.textureId;
        if (textureId != -1) {
            float[] matrix = GlHelper.DEFAULT_MATRIX;
            // The id is reset afterwards so a second release does not delete it again.
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            this.textureId = -1;
        }
        RenderPipeline renderPipeline = this.pipeline;
        renderPipeline.releaseBuffers();
        // Buffers and programs are released while the context is still current, before the window
        // surface and EGL core.
        renderPipeline.releaseRenderers();
        WindowSurface windowSurface = this.windowSurface;
        if (windowSurface != null) {
            windowSurface.release();
            // Fields are nulled so a later call skips these releases and the makeCurrent step.
            this.windowSurface = null;
        }
        EglCore eglCore = this.eglCore;
        if (eglCore != null) {
            eglCore.release();
            this.eglCore = null;
        }
    }

    /**
     * 设置渲染表面
     * 初始化EGL上下文和OpenGL绘图表面。
     * @param surface 渲染目标表面
     */
    public void setSurface(Surface surface) {
        // Without a context the pipeline cannot be initialised, so nothing is created.
        if (this.context == null) {
            return;
        }
        Log.d(oOooO00O.decrypt(new byte[]{}, 126), oOooO00O.decode(new byte[]{}, 56));
        // Each call builds a new EglCore and WindowSurface and stores them in the fields that
        // releaseResources and RenderHandler read.
        this.eglCore = new EglCore(null, 1);
        WindowSurface windowSurface = new WindowSurface(this.eglCore, surface, false);
        this.windowSurface = windowSurface;
        // makeCurrent binds the context to the calling thread; RenderHandler calls this on the
        // render thread, where the later GL calls run.
        windowSurface.makeCurrent();
        GLES30.glDisable(3024);
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(2884);
        GLES30.glEnable(2929);
        Context context = this.context;
        RenderPipeline renderPipeline = this.pipeline;
        renderPipeline.init(context);
    }

    /**
     * 设置渲染视图的大小
     * @param width 宽度
     * @param height 高度
     */
    public void setSize(int width, int height) {
        String tag = oOooO00O.decode(new byte[]{}, 41);
        StringBuilder builder = new StringBuilder();
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.append(new byte[]{}, 83, builder, width);
        Log.d(tag, builder.append(oOooO00O.decrypt(new byte[]{}, 236)).append(height).toString());
        RenderHandler renderHandler = getHandler();
        // The size takes effect when message 2 is handled on the render thread, not when this
        // returns; getHandler may block first.
        renderHandler.sendMessage(renderHandler.obtainMessage(2, width, height));
    }

    /**
     * 等待线程的 Looper，以便开始消息循环。
     * @return Looper 对象
     */
    public final Looper waitForLooper() {
        // A thread that is not started or has already ended has no looper to wait for, so null is
        // returned at once.
        if (!isAlive()) {
            return null;
        }
        synchronized (this) {
            // Rechecking isAlive ends the wait if the thread dies before publishing its looper; an
            // interrupt is ignored and the loop waits again.
            while (isAlive() && this.looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
        return this.looper;
    }

    /**
     * 获取 RenderHandler 实例。
     * @return RenderHandler
     */
    public RenderHandler getHandler() {
        if (this.handler == null) {
            // Created on first use, and that call can block until run has prepared the looper; it
            // needs the thread to have been started.
            this.handler = new RenderHandler(waitForLooper(), this);
        }
        return this.handler;
    }

    /**
     * 运行线程，启动事件循环。
     */
    @Override
    public void run() {
        Looper.prepare();  // 为该线程准备消息队列
        synchronized (this) {
            // Published under the same monitor waitForLooper waits on, and notifyAll wakes every
            // waiter.
            this.looper = Looper.myLooper();
            notifyAll();  // 通知所有线程 Looper 已经准备好
        }
        Process.setThreadPriority(this.threadPriority);  // 设置线程优先级
        // Blocks until the looper quits; the lines after it run only at shutdown.
        Looper.loop();  // 启动消息循环
        // Tasks still queued run first, then remaining messages are removed so none of them is
        // handled after resources are gone.
        getHandler().runPendingTasks();
        getHandler().removeCallbacksAndMessages(null);
        releaseResources();
        this.running = false;
        Log.d(oOooO00O.decrypt(new byte[]{}, 253), oOooO00O.decode(new byte[]{}, 246));
    }

}
