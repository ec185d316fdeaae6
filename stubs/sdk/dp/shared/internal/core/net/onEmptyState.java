package sdk.dp.shared.internal.core.net;

import com.ss.ttvideoengine.net.TTVNetClient;

/** Stands for the DP content SDK's network client for the video engine. */
public class onEmptyState extends TTVNetClient {
}
