package lib.dp.core.base.vod.model;

/** Stands for the DP content SDK's video of a feed item under the name the player view uses. */
public class VideoModel2 extends sdk.dp.shared.internal.core.model.PhotoIds {
}
