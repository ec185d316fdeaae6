package com.ss.ttvideoengine;

/** Stands for the video engine's seek listener: hears that a seek ended. */
public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
