package com.privolix.framework.glide;

/**
 * Called with whole percentages computed from bytes read over content length.
 */
public interface ProgressListener {

    /**
     * 进度变化
     *
     * @param progress 进度
     */
    void onProgress(int progress);
}
