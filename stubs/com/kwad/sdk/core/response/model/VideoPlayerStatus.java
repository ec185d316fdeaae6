package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.BaseJsonModel;

/** Stands for the Kuaishou SDK's player status model (type and behaviour of the video player). */
public class VideoPlayerStatus extends BaseJsonModel {
    public int mVideoPlayerType;
    public int mVideoPlayerBehavior;
}
