package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.JsonConvertible;

/** Stands for the Kuaishou SDK's video progress message (time, failed, finished). */
public class VideoProgress implements JsonConvertible {
    public int currentTime;
    public boolean failed;
    public boolean finished;
}
