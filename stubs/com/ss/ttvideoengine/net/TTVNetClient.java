package com.ss.ttvideoengine.net;

/** Stands for the video engine's network client base: the client an app hands the engine for its requests. */
public abstract class TTVNetClient {
}
