/*
 * Wraps a native preload engine that is reached through a long handle. The constructor loads the
 * "preload" native library if AudioAdapter's static flag says it is not yet loaded, then creates
 * the engine from the given config. Every public method checks the handle first. When the handle
 * is zero, a method returns early or hands back a fixed default, so the object works as a no-op
 * after a failed load. When the handle is non-zero, the call goes to the matching private native
 * method, with the handle as its first argument.
 */
package com.bytedance.vcloud.preload;

import common.media.player.loader.AudioAdapter;

import android.util.Log;

public class MediaLoadManager {

    // 0 表示 native 库未加载成功，此时所有调用都直接返回
    public long nativeHandle = 0;

    /**
     * The lock on AudioAdapter.class makes concurrent constructors check and set the shared flag
     * as one step. Throwable is caught because loadLibrary reports failure with
     * UnsatisfiedLinkError, which is an Error and not an Exception. On failure the flag stays
     * false and the message is kept in loadError, so the next constructor tries the load again.
     */
    public MediaLoadManager(PreloadConfig config) {

        // native 库只加载一次，加载状态保存在 AudioAdapter 的静态字段中
        synchronized (AudioAdapter.class) {
            try {
                if (!AudioAdapter.libraryLoaded) {
                    System.loadLibrary("preload");
                    AudioAdapter.libraryLoaded = true;
                }
            } catch (Throwable e) {
                AudioAdapter.loadError = e.toString();
                Log.e("VCPreload", "load so fail. " + AudioAdapter.loadError);
            }
        }

        // The flag is read again after the lock is released. If loading failed, nativeHandle keeps
        // its initial zero, _create is never called, and every method below does nothing.
        if(!AudioAdapter.libraryLoaded){
            Log.i("MediaLoadManager", "load library fail.");
            return;
        }

        nativeHandle = _create(config);
    } // MediaLoadManager()




    public void start() {
        if(nativeHandle == 0) return;
        _start(nativeHandle);
    } // start()



    public void stop() {
        if(nativeHandle == 0) return;
        _stop(nativeHandle);
    } // stop()




    /**
     * The media item and the play source id are passed to native code exactly as given, with no
     * null check on this side.
     */
    public void addMedia(MediaItem media, String playsourceid) {
        if(nativeHandle == 0) return;
        _addMedia(nativeHandle, media, playsourceid);

    } // addMedia()


    public void stopPlayTask(MediaLoadTask task) {
        if(nativeHandle == 0) return;
        _stopPlayTask(nativeHandle, task);
    }

    public void addPlayTask(MediaLoadTask task) {
        if(nativeHandle == 0) return;
        _addPlayTask(nativeHandle, task);
    } // addPlayTask()



    /**
     * Takes the same item and play source id pair as addMedia.
     */
    public void removeMedia(MediaItem media, String playsourceid) {
        if(nativeHandle == 0) return;
        _removeMedia(nativeHandle, media, playsourceid);
    }

    public void updatePreloadTaskMedia(String oldPlaySourceId, String newPlaySourceId) {
        if(nativeHandle == 0) return;
        _updatePreloadTaskMedia(nativeHandle, oldPlaySourceId, newPlaySourceId);
    }



    public void createScene(String playsourceid) {
        if(nativeHandle == 0) return;
        _createScene(nativeHandle, playsourceid);
    }

    /**
     * skipDurMS is forwarded unchanged, and so is the play source id.
     */
    public void removeAllMedia(String playsourceid, int skipDurMS) {
        if(nativeHandle == 0) return;
        _removeAllMedia(nativeHandle, playsourceid, skipDurMS);
    }


    public void moveToScene(String playsourceid) {
        if(nativeHandle == 0) return;
        _moveToScene(nativeHandle, playsourceid);
    }

    public void destroyScene(String playsourceid) {
        if(nativeHandle == 0) return;
        _destroyScene(nativeHandle, playsourceid);
    }



    public void loadProgress(String playsourceid, int loadMS) {
        if(nativeHandle == 0) return;
        _loadProgress(nativeHandle, playsourceid, loadMS);
    }



    /**
     * The supplier object itself goes to native code; without an engine it is silently dropped.
     */
    public void setStateSupplier(PlayStateSupplier supplier) {
        if(nativeHandle == 0) return;
        _setStateSupplier(nativeHandle, supplier);
    }




    public void loadFail(String playsourceid, int status) {
        if(nativeHandle == 0) return;
        _loadFail(nativeHandle, playsourceid, status);
    }




    /**
     * With no engine this returns 1 rather than 0.
     */
    public float getPlayTaskProgress() {
        if(nativeHandle == 0) return 1;
        return _getPlayTaskProgress(nativeHandle);
    }

    public void setPlayTaskProgress(float progress) {
        if(nativeHandle == 0) return;
        _setPlayTaskProgress(nativeHandle, progress);
    }

    // 发生缓冲
    public void playerStall() {
        if(nativeHandle == 0) return;
        _playerStall(nativeHandle);
    }



    public void setProbeType(int probeType) {
        if(nativeHandle == 0) return;
        _setProbeType(nativeHandle, probeType);
    }

    public int getProbeType() {
        if(nativeHandle == 0) return 0;
        return _getProbeType(nativeHandle);
    }


    public void setIntervalMS(int ms) {
        if(nativeHandle == 0) return;
        _setIntervalMS(nativeHandle, ms);
    }


    public int getIntervalMS() {
        // Without an engine the getter reports a fixed 500 instead of a stored value, so
        // setIntervalMS calls made before that point have no effect.
        if(nativeHandle == 0) return 500;
        return _getIntervalMS(nativeHandle);
    }

    public void setIntValue(int key, int value) {
        if (nativeHandle == 0) return;
        _setIntValue(nativeHandle, key, value);
    }


    public LoadStrategy getLoadStrategy() {
        // Returns null when there is no engine, so callers must handle a null strategy.
        if(nativeHandle == 0) return null;
        return _getLoadStrategy(nativeHandle);
    }

    /**
     * The strategy is passed straight through; it is not kept on the Java side.
     */
    public void setLoadStrategy(LoadStrategy strategy) {
        if(nativeHandle == 0) return;
        _setLoadStrategy(nativeHandle, strategy);
    }


    ////////////////////////
    private native long _create(PreloadConfig config);
    /**
     * Native counterparts of the public methods, each taking the handle from _create first.
     * Calling any of them while the library is not loaded would throw UnsatisfiedLinkError, which
     * the zero-handle checks above prevent.
     */
    private native void _start(long handle);
    private native void _stop(long handle);

    private native void _addMedia(long handle, MediaItem media,  String playsourceid);
    private native void _stopPlayTask(long handle, MediaLoadTask task);
    private native void _addPlayTask(long handle, MediaLoadTask task);
    private native void _removeMedia(long handle, MediaItem media, String playsourceid);
    private native void _updatePreloadTaskMedia(long handle, String oldPlaySourceId, String newPlaySourceId);

    private native void _setProbeType(long handle, int probeType);
    private native int _getProbeType(long handle);
    private native void _setIntervalMS(long handle, int ms);
    private native int _getIntervalMS(long handle);
    private native void _setIntValue(long handle, int key, int value);

    private native void _createScene(long handle, String playsourceid);
    private native void _removeAllMedia(long handle, String playsourceid, int skipDurMS);
    private native void _moveToScene(long handle, String playsourceid);
    private native void _destroyScene(long handle, String playsourceid);
    private native void _loadProgress(long handle, String playsourceid, int loadMS);

    private native void _setStateSupplier(long handle, PlayStateSupplier supplier);
    private native void _playerStall(long handle);
    private native float _getPlayTaskProgress(long handle);
    private native void _setPlayTaskProgress(long handle, float progress);

    private native void _loadFail(long handle, String playsourceid, int status);

    private native LoadStrategy _getLoadStrategy(long handle);
    private native void _setLoadStrategy(long handle, LoadStrategy strategy);



} // MediaLoadManager
