/*
 * Holds the state of one load task as public mutable fields: the media item, bytes loaded, the
 * requested total size, priority, progress and status. The constructor sets only the media, the
 * size and the priority; the other fields start at zero.
 */
package com.bytedance.vcloud.preload;

public class MediaLoadTask {

    //点播的Item
    public MediaItem media = null;


    //已经下载的字节数
    public long loadByteSize = 0;
    //需要加载的总字节数，由Task创建者指定。
    public long totalSize = 0;

    // 优先级
    public int priority = 0;
    //加载进度
    public float loadProgress = 0;
    //任务状态
    public int status = 0;

    public MediaLoadTask(MediaItem media, long totalSize, int priority) {
        this.media = media;
        this.totalSize = totalSize;
        this.priority = priority;
    } // MediaLoadTask()



    @Override
    public String toString() {
        // Builds a multi-line dump. Key, play source id and URLs are printed only when media is
        // non-null, and URLs only when the list is non-null; totalSize is never printed.
        String result = "";
        result += "\n MediaLoadTask: \n";
        if(media != null) {
            result += "file_key: " + media .getFileKey() + "\n";
            result += "playsourceid: " + media .getPlaySourceId() + "\n";
            if(media.getUrls() != null) {
                result += "urls: " + media.getUrls().toString() + "\n";
            }
        }
        result += "mLoadByteSize: " + loadByteSize + "\n";
        result += "mPriority: " + priority + "\n";
        result += "mLoadProgress: " + loadProgress + "\n";
        result += "mStatus: " + status + "\n";
        return result;
    }
} // MediaLoadTask
