/*
 * Runs on the render thread's looper and turns numbered messages into work on the RenderThread it
 * points to: what 1 hands over a drawing target (SurfaceHolder, Surface or SurfaceTexture) so EGL
 * and the pipeline are set up, what 2 stores a new view size and rebuilds the quad coordinates,
 * and what 3 tears GL resources down. Before a message reaches the switch, queued Runnables in
 * pendingTasks are drained, so they run ahead of that message's work. The thread is held weakly,
 * and messages that arrive after it has been collected have no effect.
 */
package app.render.pipeline;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import render.gl.egl.EglCore;
import render.gl.egl.WindowSurface;

/**
 * RenderHandler类用于处理应用程序中渲染相关的消息。
 * 它继承于Android的Handler类，负责接收和处理来自`RenderThread`的消息。
 * 
 * RenderHandler负责通过消息的方式与其他线程通信，并在接收到不同类型的消息时执行相应的操作。
 */
public class RenderHandler extends Handler {

    /**
     * The handler does not keep its RenderThread reachable, so handleMessage checks get() before
     * using it.
     */
    public final WeakReference<RenderThread> threadRef;  // 弱引用，指向RenderThread线程，避免内存泄漏
    /**
     * runPendingTasks holds this handler's monitor while draining the list, so additions made
     * under the same monitor cannot interleave with a drain.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();  // 存储待执行的任务列表

    /**
     * 构造函数，创建RenderHandler实例。
     * 该构造函数接受一个Looper和一个RenderThread对象，Looper用于处理消息，RenderThread是当前线程的弱引用。
     * 
     * @param looper   处理消息的Looper对象
     * @param rt       RenderThread对象的引用
     */
    public RenderHandler(Looper looper, RenderThread rt) {
        // Messages are dispatched on the thread owning this looper; RenderThread passes its own
        // looper, so handleMessage runs on the render thread.
        super(looper);
        this.threadRef = new WeakReference<RenderThread>(rt);
    }

    /**
     * 处理接收到的消息。
     * 该方法根据消息的类型执行不同的操作，如设置渲染面、调整大小、释放资源等。
     * 
     * @param msg  接收到的消息
     */
    @Override
    public void handleMessage(Message msg) {
        RenderThread renderThread = threadRef.get();
        if (renderThread == null) {
            // Returning here also skips the drain, so queued tasks stay in the list.
            return;  // 如果RenderThread实例为null，则不继续处理消息
        }

        // Tasks run before the message body, so any state they change on the thread or pipeline is
        // already in place when the switch reads it.
        runPendingTasks();  // 执行挂起的任务
        renderThread = threadRef.get();  // 重新获取RenderThread的引用

        switch (msg.what) {
            // Types are tested in the order holder, surface, texture; an obj of none of these
            // types reaches the final break and nothing is created.
            case 1:  // 设置Surface对象
                Object obj = msg.obj;
                if (obj instanceof SurfaceHolder) {
                    Surface surface = ((SurfaceHolder) obj).getSurface();  // 获取Surface对象
                    renderThread.setSurface(surface);  // 设置Surface
                    break;
                }
                if (obj instanceof Surface) {
                    renderThread.setSurface((Surface) obj);  // 设置Surface
                    break;
                }
                // Same setup as RenderThread.setSurface, but the WindowSurface is built on the
                // SurfaceTexture and there is no null-context check.
                if (obj instanceof SurfaceTexture) {
                    // 以SurfaceTexture为目标初始化EGL和OpenGL状态
                    SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                    Log.d(oOooO00O.decode(new byte[]{}, 110), oOooO00O.decrypt(new byte[]{}, 173));
                    renderThread.eglCore = new EglCore(null, 1);
                    WindowSurface windowSurface = new WindowSurface(renderThread.eglCore, surfaceTexture);
                    renderThread.windowSurface = windowSurface;
                    // The context must be current on this thread before the GL state calls below
                    // and pipeline.init.
                    windowSurface.makeCurrent();
                    GLES30.glDisable(3024);
                    // Clear colour is transparent black, with all four components zero.
                    GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES30.glEnable(2884);
                    GLES30.glEnable(2929);
                    renderThread.pipeline.init(renderThread.context);
                }
                break;
            // arg1 and arg2 carry width and height as packed by RenderThread.setSize.
            case 2:  // 调整视图大小
                int width = msg.arg1;  // 获取宽度
                int height = msg.arg2;  // 获取高度
                RenderPipeline pipeline = renderThread.pipeline;
                pipeline.viewWidth = width;
                pipeline.viewHeight = height;
                // Both video dimensions are zero until set, and updateBuffers divides by them; the
                // view size is still stored so a later update uses it.
                if (pipeline.videoWidth != 0 && pipeline.videoHeight != 0) {
                    pipeline.updateBuffers();
                    pipeline.drawFrame();
                }
                break;
            // Same teardown that RenderThread.run performs after its loop ends.
            case 3:  // 释放渲染资源
                renderThread.releaseResources();
                break;
            case 4:  // 仅读取窗口表面，不做其他处理
                WindowSurface currentSurface = renderThread.windowSurface;
                break;
        }
    }

    /**
     * 执行所有挂起的任务。
     * 这个方法在`handleMessage`前被调用，用于处理所有挂起的任务。
     */
    public void runPendingTasks() {
        // Tasks run while the monitor is held.
        synchronized (this) {
            while (!pendingTasks.isEmpty()) {
                // Taking from the front runs tasks in insertion order; null entries are removed
                // and skipped.
                Runnable r = pendingTasks.remove(0);  // 取出并移除第一个挂起的任务
                if (r != null) {
                    r.run();  // 执行任务
                }
            }
        }
    }
}
