/*
 * Receives download lifecycle events for a key, looks up the loaders registered for that key in
 * the DownloadManager singleton, and queues listener calls on one shared Handler. Every
 * notification skips loaders that are canceled or have no listener, and a thrown exception is
 * logged rather than escaping the handler. On finish, the downloaded file at filePath is first
 * copied or moved to each distinct loader target, and only then are onOK callbacks posted.
 * Progress events are throttled, and forwarded values also update the matching DownloadTask.
 */
package com.netease.nimlib.net.download.task;

import android.os.Handler;

import com.netease.nimlib.util.HeadlinesDialog;

import java.util.HashSet;
import java.util.List;

/**
 * 负责分发下载进度到各个业务模块
 */
class ResDownloadDispatcher implements MessageHistory {

    /**
     * Static, so all dispatchers share it; callbacks run on its thread in the order they were
     * posted.
     */
    private static final Handler handler = com.netease.nimlib.core.handler.HandlerProvider.getHandler(com.netease.nimlib.SdkCore.getContext());
    private String url;
    private String filePath;
    /**
     * Time of the last forwarded progress event; starting at zero lets the first progress call
     * through.
     */
    private long lastProgressTime = 0;

    public ResDownloadDispatcher(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    private void postToHandler(Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The try wraps the whole loop, so a throw from one listener skips the remaining
                // loaders in that batch but is only logged.
                try {
                    runnable.run();
                } catch (Throwable e) {
                    com.netease.nimlib.log.core.writer.LogWriter.log("RES", "download listener exception: " + e.getMessage());
                }
            }
        });
    }

    private void notifyStart(final String key) {
        // The list is fetched on the calling thread and iterated later on the handler thread; null
        // means no loaders are registered, so nothing is posted.
        final List<ImageLoader> listeners = findListeners(key);
        if (listeners == null) {
            return;
        }
        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (ImageLoader imageLoader : listeners) {
                    if (!imageLoader.isCanceled() && imageLoader.getListener() != null) {
                        imageLoader.getListener().onStart(imageLoader);
                    }
                }
            }
        });
    }

    private void notifyFinish(final String key) {
        final List<ImageLoader> listeners = findListeners(key);
        if (listeners == null) {
            return;
        }
        // Runs synchronously before onOK is queued, so target files are in place when listeners
        // hear of success.
        deleteUnusedFiles(key, listeners);
        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (ImageLoader imageLoader : listeners) {
                    if (!imageLoader.isCanceled() && imageLoader.getListener() != null) {
                        imageLoader.getListener().onOK(imageLoader);
                    }
                }
            }
        });
    }

    /**
     * These interface callbacks only delegate to the matching private notify method.
     */
    @Override
    public void onFinish(String key) {
        notifyFinish(key);
    }

    private void notifyLength(final String key, final long length) {
        final List<ImageLoader> listeners = findListeners(key);
        if (listeners == null) {
            return;
        }
        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (ImageLoader imageLoader : listeners) {
                    if (!imageLoader.isCanceled() && imageLoader.getListener() != null) {
                        imageLoader.getListener().onGetLength(imageLoader, length);
                    }
                }
            }
        });
    }

    private void notifyProgress(final String key, final long progress) {
        long curTime = HeadlinesDialog.currentTime();
        // Example: last forwarded at 1000, a call at 1150 gives 150 < 200 and is dropped, while a
        // call at 1200 is forwarded. Dropped values are never delivered later.
        if (curTime - lastProgressTime < 200) {
            return;
        }
        final List<ImageLoader> listeners = findListeners(key);
        if (listeners == null) {
            return;
        }
        // Updated only after loaders are found, so a key with no loaders does not use up the
        // throttle window.
        lastProgressTime = curTime;
        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (ImageLoader imageLoader : listeners) {
                    if (!imageLoader.isCanceled() && imageLoader.getListener() != null) {
                        imageLoader.getListener().onProgress(imageLoader, progress);
                    }
                }
                // The task's progress is updated on the handler thread, after the listeners, and
                // only for forwarded values.
                DownloadTask task = DownloadManager.getInstance().getTask(key);
                if (task != null) {
                    task.updateProgress(progress);
                }
            }
        });
    }

    @Override
    public void onStart(String key) {
        notifyStart(key);
    }

    @Override
    public void onGetLength(String key, long length) {
        notifyLength(key, length);
    }

    private void notifyExpire(final String key, final String path) {
        final List<ImageLoader> listeners = findListeners(key);
        if (listeners == null) {
            return;
        }
        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (ImageLoader imageLoader : listeners) {
                    if (!imageLoader.isCanceled() && imageLoader.getListener() != null) {
                        imageLoader.getListener().onExpire(imageLoader, path);
                    }
                }
            }
        });
    }

    private void notifyFail(final String key, final String errMsg) {
        final List<ImageLoader> listeners = findListeners(key);
        if (listeners == null) {
            return;
        }
        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (ImageLoader imageLoader : listeners) {
                    if (!imageLoader.isCanceled() && imageLoader.getListener() != null) {
                        imageLoader.getListener().onFail(imageLoader, errMsg);
                    }
                }
            }
        });
    }

    @Override
    public void onProgress(String key, long progress) {
        notifyProgress(key, progress);
    }

    @Override
    public void onExpire(String key, String path) {
        notifyExpire(key, path);
    }

    @Override
    public void onFail(String key, String errMsg) {
        notifyFail(key, errMsg);
    }

    /**
     * Returns null when the manager has no loaders for the key; callers treat that as nothing to
     * notify.
     */
    private List<ImageLoader> findListeners(String key) {
        return DownloadManager.getInstance().getListeners(key);
    }

    /**
     * 将下载好的文件分发到各个任务的目标文件：最后一个之前的目标均拷贝，最后一个目标调用移动操作
     *
     * @param key       文件下载完成的key
     * @param loaderset 等待下载同步的list集合
     */
    private synchronized void deleteUnusedFiles(String key, List<ImageLoader> loaderset) {
        // A set removes duplicate target paths, so loaders sharing a path cause one copy; its
        // iteration order, not list order, decides which target receives the move.
        HashSet<String> fileNames = new HashSet<>();
        int i = 0;
        for (int j = 0; j < loaderset.size(); j++) {
            fileNames.add(loaderset.get(j).getFilePath());
        }
        for (String fileName : fileNames) {
            i++;
            // Example: targets A, B, C give copy, copy, move. The move consumes the source, so it
            // must come last. An empty list leaves the downloaded file where it is.
            if (i == fileNames.size()) {
                com.netease.nimlib.net.download.file.FileUtil.moveFile(filePath, fileName);
            } else {
                com.netease.nimlib.net.download.file.FileUtil.copyFile(filePath, fileName);
            }
        }

    }
}
