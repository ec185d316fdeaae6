package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonConvertible;

/** Stands for the Kuaishou SDK's player status model (type and behaviour of the video player). */
public class VideoPlayerStatus implements JsonConvertible {
    public int mVideoPlayerType;
    public int mVideoPlayerBehavior;
}
