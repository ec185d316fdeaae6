/*
 * Describes one media file by its key, URL list and play source id, with settable download and
 * file sizes in bytes.
 */
package com.bytedance.vcloud.preload;

import java.util.List;

public interface MediaItem {

    public String getFileKey();
    public List<String> getUrls();

    public void setDownloadSize(long byteSize);
    public long getDownloadSize();


    public void setFileSize(long byteSize);
    public long getFileSize();

    public String getPlaySourceId();


} // MediaItem
