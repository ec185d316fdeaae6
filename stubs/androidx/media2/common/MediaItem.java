// Stand-in for androidx.media2's media item (media2 is not served): a piece of media and its metadata.
package androidx.media2.common;

public class MediaItem {
    private final MediaMetadata metadata;

    MediaItem(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }
}
