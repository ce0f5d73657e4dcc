/*
 * Manages lesson video downloads as one app-wide object built on OkDownload. Public calls turn
 * course rooms or stored lesson rows into DownloadTasks, start them alone or through a parallel
 * QueueSet, and cancel or delete them. One shared DownloadListener4WithSpeed receives every task
 * callback and reads the lesson id from the task tag. It passes each change to
 * onDownloadStatusChanged, which writes the status to LessonDownloadDataManager, runs completion
 * or deletion side effects and posts the matching EventBus event. The downloadTasks map, keyed by
 * lesson row id, decides whether a listener callback still counts. A non-Wi-Fi prompt, shown on
 * the main thread, gates starting and resuming when mobile data is available and the preference
 * requires Wi-Fi.
 */
package com.zenrelin.ahaschool.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.exception.NetworkPolicyException;
import com.liulishuo.okdownload.core.exception.PreAllocateException;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.db.LessonDownloadDataManager;
import com.zenrelin.ahaschool.eventbus.NetWorkStateEvent;
import com.zenrelin.ahaschool.eventbus.download.BaseLessonDownloadEvent;
import com.zenrelin.ahaschool.eventbus.download.CourseDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.CourseInsertEvent;
import com.zenrelin.ahaschool.eventbus.download.CourseUpdateEvent;
import com.zenrelin.ahaschool.eventbus.download.DownloadNumUpdateEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonCompletedEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDownloadingEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonErrorEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonPendingEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonReadyEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonStartEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonStopEvent;
import com.zenrelin.ahaschool.eventbus.download.UpdateStorageSizeEvent;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.internal.http2.StreamResetException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class LessonVideoDownloader {

    /**
     * Created lazily by getInstance, which runs init once right after construction.
     */
    private static LessonVideoDownloader instance;

    /**
     * Cached download root. The first getDirectory call fills it from preferences, and after that
     * only setDirectory replaces it.
     */
    private String directory;

    //自定义回调距上次回调的最小间隔
    private final int CALLBACK_INTERVAL_MILLIS = 1000;
    //同时进行的任务数量
    private final int MAX_DOWNLOAD_COUNT = 1;
    //下载线程数量
    private final int DOWNLOAD_THREAD_COUNT = 1;

    //是否通过已完成的任务（下载前检测是否存在文件，若存在且完整，直接跳过该任务）
    private final boolean PASS_COMPLETED_TASK = true;
    //是否在UI线程中执行回调
    private final boolean CALLBACK_TO_UI_THREAD = false;

    /**
     * Tasks currently bound, keyed by LessonDownloadBean.id. The listener treats a task that is
     * missing here as deleted. A new task for the same id replaces the old one.
     */
    private SparseArray<DownloadTask> downloadTasks;

    /**
     * Encrypts and decrypts completed files with each lesson's own secret key. It also generates
     * that key when a lesson row is first added.
     */
    private VideoSecurityManager videoSecurityManager;
    /**
     * Receives cover bitmaps from loadDownloadPicture and builds the completion notification.
     */
    private DownloadNotificationManager downloadNotificationManager;

    /**
     * One listener shared by every task, whether the task was enqueued alone or started through a
     * QueueSet.
     */
    private DownloadListener4WithSpeed downloadListener;

    /**
     * Only builds the listener. The rest of the setup happens in init, which getInstance calls
     * right after construction.
     */
    private LessonVideoDownloader() {
        downloadListener = new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(DownloadTask task) {
                if (!isTaskBound(task)) { //不存在于任务数组中，说明已经被删除，则不再继续操作
                    return;
                }
                // The tag holds the lessonId set in generateDownloadTask. The int map key is the
                // row id, which is a different value.
                String lessonId = (String) task.getTag();
                Logger.info("downloader:listener4:taskStart-" + lessonId);
                onDownloadStatusChanged(lessonId, new LessonStartEvent(lessonId));
            }

            @Override
            public void infoReady(DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                if (!isTaskBound(task)) { //不存在于任务数组中，说明已经被删除，则不再继续操作
                    return;
                }
                String lessonId = (String) task.getTag();
                long fileSize = info.getTotalLength(); //文件总大小
                long downloadedSize = info.getTotalOffset(); //已下载的大小
                Logger.info("downloader:listener4:infoReady-" + lessonId + "--fileSize:" + fileSize + "--downloadedSize:" + downloadedSize);
                // Passing both sizes writes them to the lesson row together with the ready event's
                // status.
                onDownloadStatusChanged(lessonId, fileSize, downloadedSize, null, new LessonReadyEvent(lessonId));
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
                // The connection and block callbacks only log. They change no status.
                Logger.info("downloader:listener4:connectStart-" + task.getTag());
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
                Logger.info("downloader:listener4:connectEnd-" + task.getTag());
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
                Logger.info("downloader:listener4:progressBlock-" + task.getTag());
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
                Logger.info("downloader:listener4:blockEnd-" + task.getTag());
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                if (!isTaskBound(task)) { //不存在于任务数组中，说明已经被删除，则不再继续操作
                    return;
                }
                String lessonId = (String) task.getTag();
                Logger.info("downloader:listener4:progress-" + lessonId + "-进度：" + currentOffset);
                // fileSize is null, so only the offset is updated. Each task is built with a 1000
                // ms minimum interval, which bounds how often this runs.
                onDownloadStatusChanged(lessonId, null, currentOffset, null, new LessonDownloadingEvent(lessonId, taskSpeed.speed()));
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                // Unlike the other data callbacks, taskEnd has no isTaskBound check. A canceled
                // task that was already unbound still reaches onDownloadStatusChanged, which
                // returns early if the lesson row is gone.
                Logger.info("downloader:listener4:taskEnd-" + task.getTag() + "-----" + cause);
                String lessonId = (String) task.getTag();
                // Canceling through stop, unbindDownloadTask or the dispatcher ends here, and the
                // lesson is marked with the stop event's status.
                if (cause == EndCause.CANCELED) {
                    onDownloadStatusChanged(lessonId, new LessonStopEvent(lessonId));
                } else if (cause == EndCause.COMPLETED) {
                    onDownloadStatusChanged(lessonId, new LessonCompletedEvent(lessonId));
                    EventBus.getDefault().post(new UpdateStorageSizeEvent());
                } else if (cause == EndCause.FILE_BUSY) {
                    // FILE_BUSY leaves the stored status unchanged, and nothing is posted.
                    Logger.info("downloader:listener4:taskEnd-FILE_BUSY..." + (realCause == null ? "" : realCause.toString()));
                } else if (cause == EndCause.SAME_TASK_BUSY) {
                    Logger.info("downloader:listener4:taskEnd-SAME_TASK_BUSY..." + (realCause == null ? "" : realCause.toString()));
                    // The basic error text is stored together with the error status.
                    onDownloadStatusChanged(lessonId, new LessonErrorEvent(lessonId), App.getInstance().getString(R.string.download_error_text_basic));
                } else {
                    // The remaining causes are sorted by realCause, and the order matters.
                    // UnknownHostException, SocketException and SocketTimeoutException are all
                    // IOException subclasses, so they must be tested before the IOException branch
                    // or they would fall into the file-error text.
                    Logger.info("downloader:listener4:taskEnd-OTHER..." + (realCause == null ? "" : realCause.toString()));
                    if (realCause instanceof StreamResetException) {/*主动关闭流*/
                        onDownloadStatusChanged(lessonId, new LessonStopEvent(lessonId), App.getInstance().getString(R.string.download_error_text_net));
                    } else if (realCause instanceof NetworkPolicyException) {/*非wifi情况下下载*/
                        // Recorded as a stop with no error text. This is the path for tasks built
                        // with the Wi-Fi requirement that run while on mobile data.
                        onDownloadStatusChanged(lessonId, new LessonStopEvent(lessonId));
                    } else if (realCause instanceof PreAllocateException) {/*存储空间不足*/
                        onDownloadStatusChanged(lessonId, new LessonErrorEvent(lessonId), App.getInstance().getString(R.string.download_error_text_space));
                    } else if (realCause instanceof UnknownHostException ||/*未连接网络*/
                            realCause instanceof SocketException || /*网络问题*/
                            realCause instanceof SocketTimeoutException) {/*下载超时*/
                        onDownloadStatusChanged(lessonId, new LessonErrorEvent(lessonId), App.getInstance().getString(R.string.download_error_text_net));
                    } else if (realCause instanceof IOException) {
                        onDownloadStatusChanged(lessonId, new LessonErrorEvent(lessonId), App.getInstance().getString(R.string.download_error_file_net));
                    } else {
                        // Any other cause, including a null realCause (null is never an instance
                        // of anything), is reported with the network error text.
                        onDownloadStatusChanged(lessonId, new LessonErrorEvent(lessonId), App.getInstance().getString(R.string.download_error_text_net));
                    }
                }
            }
        };
    }

    /**
     * Creates the single instance under the class lock and runs init right after construction, so
     * init runs once per process.
     */
    public static LessonVideoDownloader getInstance() {
        if (instance == null) {
            synchronized (LessonVideoDownloader.class) {
                if (instance == null) {
                    instance = new LessonVideoDownloader();
                    instance.init();
                }
            }
        }
        return instance;
    }

    /**
     * Adds one lesson. It reuses the stored row for room_no or inserts a new one, then enqueues
     * the task directly. The prompt does not block the add, and the task takes the Wi-Fi
     * requirement from the preference. On mobile data it can therefore end with
     * NetworkPolicyException, which taskEnd records as a stop.
     */
    public synchronized void download(final CourseRoomBean courseRoomBean, final int clarityId) {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        handleNonWifiDialog(true); //只提示，任务仍然添加
        // Database work and task building run off the calling thread.
        new AhaschoolThread(() -> {
            bindDownloadTask(getLessonDownloadBean(courseRoomBean, clarityId), isWifiRequired());
        }).start();
    }

    /**
     * Binds every non-null lesson into one QueueSet and starts the set in parallel. The dispatcher
     * limit set in init (MAX_DOWNLOAD_COUNT, 1) still lets only one task run at a time.
     */
    public synchronized void download(final List<CourseRoomBean> courseRoomBeans, final int clarityId) {
        if (courseRoomBeans == null) {
            return;
        }
        handleNonWifiDialog(true); //只提示，任务仍然添加
        new AhaschoolThread(() -> {
            DownloadContext.Builder queueSet = generateQueueSet();
            // Iterates a copy, so later changes to the caller's list do not affect the loop.
            List<CourseRoomBean> courseRoomBeanList = new ArrayList<>(courseRoomBeans);
            for (CourseRoomBean courseRoomBean : courseRoomBeanList) {
                if (courseRoomBean == null || courseRoomBean.video_group == null) {
                    continue;
                }
                bindDownloadTask(getLessonDownloadBean(courseRoomBean, clarityId), queueSet, isWifiRequired());
            }
            // Only tasks added to the set by bindDownloadTask start here. Rows with other statuses
            // only get a bound task.
            queueSet.build().startOnParallel(downloadListener);
        }).start();
    }

    /**
     * Resumes every lesson that getNotPendingLessons returns, with Wi-Fi not required. Reaching
     * this point means the prompt check returned false: either there is no mobile data or
     * non-Wi-Fi downloads are allowed. When the prompt is shown, nothing starts.
     */
    public synchronized void start() {
        if (handleNonWifiDialog(false)) {
            return;
        }
        new AhaschoolThread(() -> {
            List<LessonDownloadBean> lessonDownloadBeanList = LessonDownloadDataManager.getNotPendingLessons();
            DownloadContext.Builder queueSet = generateQueueSet();
            for (LessonDownloadBean lessonDownloadBean : lessonDownloadBeanList) {
                bindDownloadTask(lessonDownloadBean, queueSet, false);
            }
            queueSet.build().startOnParallel(downloadListener);
        }).start();
    }

    /**
     * Cancels every task in OkDownload's dispatcher. Each one then reports CANCELED to taskEnd,
     * which posts the stop event.
     */
    public synchronized void stop() {
        new AhaschoolThread(() -> {
            OkDownload.with().downloadDispatcher().cancelAll();
        }).start();
    }

    /**
     * Cancels and unbinds the task first, so isTaskBound drops later progress callbacks for it.
     * Then the delete event's status makes onLessonDownload... onLessonDelete remove the file, the
     * row and the course bookkeeping.
     */
    public synchronized void deleteLesson(final LessonDownloadBean lessonDownloadBean) {
        if (lessonDownloadBean == null) {
            return;
        }
        unbindDownloadTask(lessonDownloadBean);
        onDownloadStatusChanged(lessonDownloadBean.lessonId, new LessonDeleteEvent(lessonDownloadBean.lessonId));
        EventBus.getDefault().post(new UpdateStorageSizeEvent());
    }

    public synchronized void deleteLessons(final List<LessonDownloadBean> lessonDownloadBeanList) {
        if (lessonDownloadBeanList == null) {
            return;
        }
        // The copy is taken before unbinding and is used for the events. Only the final entry is
        // flagged as last: with three lessons, only index 2 gets true.
        List<LessonDownloadBean> deletedLessonDownloadBeanList = new ArrayList<>(lessonDownloadBeanList);
        // Cancels every bound task of the list in one dispatcher call.
        unbindDownloadTask(lessonDownloadBeanList);
        for (LessonDownloadBean lessonDownloadBean : deletedLessonDownloadBeanList) {
            onDownloadStatusChanged(lessonDownloadBean.lessonId, new LessonDeleteEvent(lessonDownloadBean.lessonId, deletedLessonDownloadBeanList.indexOf(lessonDownloadBean) == deletedLessonDownloadBeanList.size() - 1));
        }
        EventBus.getDefault().post(new UpdateStorageSizeEvent());
    }

    /**
     * Only completed lessons count here. With none, the course row is removed directly. Otherwise
     * each lesson deletion decrements the course's completed count in onLessonDelete, and the
     * deletion that brings it to zero removes the course.
     */
    public synchronized void deleteCourse(final CourseDownloadBean courseDownloadBean) {
        if (courseDownloadBean == null) {
            return;
        }
        List<LessonDownloadBean> lessonDownloadBeanList = LessonDownloadDataManager.getCompletedLessonsByCourseId(courseDownloadBean.courseId);
        if (lessonDownloadBeanList.isEmpty()) {
            onCourseDelete(courseDownloadBean);
        } else {
            deleteLessons(lessonDownloadBeanList);
        }
    }

    public synchronized void deleteCourses(final List<CourseDownloadBean> courseDownloadBeanList) {
        if (courseDownloadBeanList == null) {
            return;
        }
        // Works on a copy of the caller's list.
        List<CourseDownloadBean> deletedCourseDownloadBeanList = new ArrayList<>(courseDownloadBeanList);
        for (CourseDownloadBean courseDownloadBean : deletedCourseDownloadBeanList) {
            deleteCourse(courseDownloadBean);
        }
    }

    /**
     * Toggles one lesson from the list. Statuses "1" to "4" are stopped and unbound. "5" and "7"
     * are bound again without a Wi-Fi requirement unless the non-Wi-Fi prompt is shown. Any other
     * status does nothing.
     */
    public synchronized void handleLesson(final LessonDownloadBean lessonDownloadBean) {
        switch (lessonDownloadBean.downloadStatus) {
            case "1":
            case "2":
            case "3":
            case "4":
                // Unbinding cancels the task and removes it from downloadTasks before the stop
                // status is stored.
                unbindDownloadTask(lessonDownloadBean);
                onDownloadStatusChanged(lessonDownloadBean.lessonId, new LessonStopEvent(lessonDownloadBean.lessonId));
                break;
            case "5":
            case "7":
                if (handleNonWifiDialog(false)) {
                    return;
                }
                // bindDownloadTask queues it, because "5" and "7" are among the statuses it
                // starts.
                bindDownloadTask(lessonDownloadBean, false);
                break;
        }
    }

    public List<LessonDownloadBean> getUncompletedLessons() {
        return LessonDownloadDataManager.getUncompletedLessons();
    }

    public int getUncompletedCounts() {
        return LessonDownloadDataManager.getUncompletedCounts();
    }

    /**
     * Counts by loading the whole pending list. At startup, init moves every such row to "5".
     */
    public int getPendingCounts() {
        return LessonDownloadDataManager.getPendingLessons().size();
    }

    public List<CourseDownloadBean> getCourses() {
        return LessonDownloadDataManager.getCourses();
    }

    public List<LessonDownloadBean> getCompletedLessonsByCourseId(final String courseId) {
        return LessonDownloadDataManager.getCompletedLessonsByCourseId(courseId);
    }

    public List<LessonDownloadBean> getLessonsByCourseId(final String courseId) {
        return LessonDownloadDataManager.getLessonsByCourseId(courseId);
    }

    public int getLessonCountsByCourseId(final String courseId) {
        return LessonDownloadDataManager.getLessonCountsByCourseId(courseId);
    }

    /**
     * Returns the row only when its status is exactly "6". encrypt and decrypt both rely on this,
     * so they act only on rows at that status.
     */
    public LessonDownloadBean getCompletedLessonByLessonId(final String lessonId) {
        LessonDownloadBean lessonDownloadBean = LessonDownloadDataManager.getLessonByLessonId(lessonId);
        return lessonDownloadBean == null || !TextUtils.equals(lessonDownloadBean.downloadStatus, "6") ? null : lessonDownloadBean;
    }

    public LessonDownloadBean getLessonByLessonId(final String lessonId) {
        return LessonDownloadDataManager.getLessonByLessonId(lessonId);
    }

    public int getNewCourseCounts() {
        return LessonDownloadDataManager.getNewCourseCounts();
    }

    /**
     * Clears the course's new flag and posts DownloadNumUpdateEvent. The same event is sent when a
     * new course is added or a course still marked new is deleted.
     */
    public void courseHaveRead(final String courseId) {
        LessonDownloadDataManager.updateCourseNewState(courseId, false);
        EventBus.getDefault().post(new DownloadNumUpdateEvent());
    }

    /**
     * Unlike courseHaveRead, this posts no event.
     */
    public void lessonHaveRead(final String lessonId) {
        LessonDownloadDataManager.updateLessonNewState(lessonId, false);
    }

    /**
     * Falls back to the stored preference, and from there to the internal storage course video
     * directory. The result is cached, so a later preference change is picked up only through
     * setDirectory.
     */
    public String getDirectory() {
        if (TextUtils.isEmpty(directory)) {
            directory = SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "downloadStoragePathSet", com.zenrelin.ahaschool.basic.util.FileUtil.getCourseVideoInternalStorageDirectory(App.getInstance().getApplicationContext()));
        }
        return directory;
    }

    public void setDirectory(String directory) {
        // Changes only the cached value. New lesson rows and new queue sets use it, but existing
        // rows keep their stored fileDirectory.
        this.directory = directory;
    }

    /**
     * Encrypts a completed file with that row's secret key. The stored flag prevents a second
     * pass, and the flag is set only when the file exists.
     */
    public synchronized void encrypt(final String lessonId) {
        LessonDownloadBean lessonDownloadBean = getCompletedLessonByLessonId(lessonId);
        if (lessonDownloadBean == null || lessonDownloadBean.getIsFileEncrypted()) {
            return;
        }
        File file = new File(lessonDownloadBean.fileDirectory, lessonDownloadBean.fileName);
        if (file.exists()) {
            videoSecurityManager.encrypt(lessonDownloadBean.fileDirectory, lessonDownloadBean.fileName, lessonDownloadBean.secretKey);
            LessonDownloadDataManager.updateLessonFileEncryptionStatus(lessonId, true);
        }
    }

    /**
     * Mirrors encrypt: only a completed row with the flag set and an existing file is decrypted,
     * and then the flag is cleared.
     */
    public synchronized void decrypt(final String lessonId) {
        LessonDownloadBean lessonDownloadBean = getCompletedLessonByLessonId(lessonId);
        if (lessonDownloadBean == null || !lessonDownloadBean.getIsFileEncrypted()) {
            return;
        }
        File file = new File(lessonDownloadBean.fileDirectory, lessonDownloadBean.fileName);
        if (file.exists()) {
            videoSecurityManager.decrypt(lessonDownloadBean.fileDirectory, lessonDownloadBean.fileName, lessonDownloadBean.secretKey);
            LessonDownloadDataManager.updateLessonFileEncryptionStatus(lessonId, false);
        }
    }

    /**
     * With no view given, the loaded bitmap goes to the notification manager.
     */
    public void loadDownloadPicture(final String imageUrl) {
        loadDownloadPicture(null, imageUrl);
    }

    public void loadDownloadPicture(final ImageView imageView, final String imageUrl) {
        // Observable.empty emits only completion, so only the Action0 does work, and it runs on
        // the main thread, where Picasso's into must be called. The first two actions are empty.
        Observable.empty().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        if (imageView != null) {
                            Picasso.get().load(imageUrl).into(imageView);
                        } else {
                            Target target = new Target() {
                                @Override
                                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                                    // The bitmap is handed to the notification manager on an
                                    // AsyncTask background thread. Load failures and placeholders
                                    // are ignored.
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... voids) {
                                            downloadNotificationManager.setBitmap(bitmap);
                                            return null;
                                        }
                                    }.execute();
                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {

                                }
                            };
                            Picasso.get().load(imageUrl).into(target);
                        }
                    }
                });
    }

    /**
     * Runs on an EventBus background thread. With nothing pending it returns. Otherwise, if the
     * prompt applies (mobile data and Wi-Fi required), it shows the prompt and cancels all tasks.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onNetworkStateChanged(NetWorkStateEvent event) {
        if (getPendingCounts() <= 0) {
            return;
        }
        if (handleNonWifiDialog(false)) {
            stop();
        }
    }

    /**
     * Limits OkDownload to MAX_DOWNLOAD_COUNT parallel tasks and creates the task map and helpers.
     * It then moves every row from getPendingLessons to status "5" in the background, keeping
     * their sizes, because the fresh map holds no task for them. Registering on EventBus is what
     * lets onNetworkStateChanged receive events.
     */
    private void init() {
        DownloadDispatcher.setMaxParallelRunningCount(MAX_DOWNLOAD_COUNT);
        downloadTasks = new SparseArray<>();
        videoSecurityManager = new VideoSecurityManager();
        downloadNotificationManager = new DownloadNotificationManager(App.getInstance());
        new AhaschoolThread(new Runnable() {
            @Override
            public void run() {
                List<LessonDownloadBean> lessonDownloadBeanList = LessonDownloadDataManager.getPendingLessons();
                for (LessonDownloadBean lessonDownloadBean : lessonDownloadBeanList) {
                    LessonDownloadDataManager.updateLessonDownloadStatus(lessonDownloadBean.lessonId, "5", lessonDownloadBean.fileSize, lessonDownloadBean.downloadedSize, null);
                }
            }
        }).start();
        EventBusUtil.register(this);
    }

    /**
     * Reuses the stored row for the room number, so adding the same lesson twice does not insert a
     * second row. Only a new row gets the current directory, a generated file name and a fresh
     * secret key.
     */
    private LessonDownloadBean getLessonDownloadBean(final CourseRoomBean courseRoomBean, final int clarityId) {
        LessonDownloadBean lessonDownloadBean = LessonDownloadDataManager.getLessonByLessonId(courseRoomBean.room_no);
        return lessonDownloadBean == null ? generateLessonDownloadBean(courseRoomBean, clarityId, getDirectory(), FileUtil.generateCourseVideoFileName(courseRoomBean)) : lessonDownloadBean;
    }

    private LessonDownloadBean generateLessonDownloadBean(final CourseRoomBean courseRoomBean, final int clarityId, final String fileDirectory, final String fileName) {
        return LessonDownloadDataManager.addLesson(courseRoomBean, clarityId, fileDirectory, fileName, videoSecurityManager.generateSecretKey());
    }

    /**
     * Reuses the task bound to the row id. A new task replaces it in downloadTasks when none
     * exists or when its Wi-Fi requirement differs, because that flag is set through the builder.
     */
    private synchronized DownloadTask getDownloadTask(final LessonDownloadBean lessonDownloadBean, final boolean isWifiRequired) {
        DownloadTask downloadTask = downloadTasks.get(lessonDownloadBean.id); //已绑定任务，直接使用
        if (downloadTask == null || downloadTask.isWifiRequired() != isWifiRequired) {    //不存在或网络要求不同，新建任务
            downloadTask = generateDownloadTask(lessonDownloadBean, isWifiRequired);
        }
        return downloadTask;
    }

    /**
     * Decrypts the stored video URL and builds the task with the class constants for callback
     * interval, skipping completed files, callback thread and connection count.
     */
    private DownloadTask generateDownloadTask(final LessonDownloadBean lessonDownloadBean, final boolean isWifiRequired) {
        Logger.info("downloader:新建文件信息：" + lessonDownloadBean.fileDirectory + "/" + lessonDownloadBean.fileName);
        String videoUrl = VideoSecurityManager.decryptVideoUrl(lessonDownloadBean.videoUrl);
        Logger.info("downloader:视频链接：" + videoUrl);
        DownloadTask.Builder builder = new DownloadTask.Builder(videoUrl, lessonDownloadBean.fileDirectory, lessonDownloadBean.fileName)
                .setMinIntervalMillisCallbackProcess(CALLBACK_INTERVAL_MILLIS)
                .setPassIfAlreadyCompleted(PASS_COMPLETED_TASK)
                .setAutoCallbackToUIThread(CALLBACK_TO_UI_THREAD)
                .setConnectionCount(DOWNLOAD_THREAD_COUNT)
                .setWifiRequired(isWifiRequired);
        // Every task request carries this fixed Referer header.
        builder.addHeader("REFERER", "https://media-host.example");
        DownloadTask downloadTask = builder.build();
        downloadTask.mock(lessonDownloadBean.id);
        // The tag carries lessonId back to the listener callbacks.
        downloadTask.setTag(lessonDownloadBean.lessonId);
        downloadTasks.put(lessonDownloadBean.id, downloadTask);
        return downloadTask;
    }

    /**
     * Queue sets share the skip-if-complete and callback interval settings, and use the current
     * download directory as their parent path.
     */
    private DownloadContext.Builder generateQueueSet() {
        return new DownloadContext.QueueSet()
                .setPassIfAlreadyCompleted(PASS_COMPLETED_TASK)
                .setParentPathFile(new File(getDirectory()))
                .setMinIntervalMillisCallbackProcess(CALLBACK_INTERVAL_MILLIS)
                .commit();
    }

    private void bindDownloadTask(final LessonDownloadBean lessonDownloadBean, final boolean isWifiRequired) {
        bindDownloadTask(lessonDownloadBean, null, isWifiRequired);
    }

    /**
     * Always preloads the course and lesson images and creates or reuses the task. It queues the
     * task and posts a pending event only when the status is "0", "5" or "7". With a builder, the
     * task joins the set and the caller starts the set. Without one, the task is enqueued at once.
     */
    private void bindDownloadTask(final LessonDownloadBean lessonDownloadBean, final DownloadContext.Builder queueSetBuilder, final boolean isWifiRequired) {
        if (lessonDownloadBean == null) {
            return;
        }
        loadDownloadPicture(lessonDownloadBean.courseImageUrl);
        loadDownloadPicture(lessonDownloadBean.lessonImageUrl);
        DownloadTask downloadTask = getDownloadTask(lessonDownloadBean, isWifiRequired);
        if (TextUtils.equals(lessonDownloadBean.downloadStatus, "0")
                || TextUtils.equals(lessonDownloadBean.downloadStatus, "5")
                || TextUtils.equals(lessonDownloadBean.downloadStatus, "7")) {
            if (queueSetBuilder == null) {
                downloadTask.enqueue(downloadListener);
            } else {
                queueSetBuilder.bindSetTask(downloadTask);
            }
            onDownloadStatusChanged(lessonDownloadBean.lessonId, new LessonPendingEvent(lessonDownloadBean.lessonId));
        }
    }

    /**
     * A task counts as bound only if this exact instance is a value in the map
     * (SparseArray.indexOfValue compares with ==), so callbacks from a replaced or removed task
     * are dropped.
     */
    private synchronized boolean isTaskBound(final DownloadTask task) {
        return downloadTasks != null && downloadTasks.indexOfValue(task) != -1;
    }

    /**
     * Cancels the task if one is bound, and removes the key either way.
     */
    private synchronized void unbindDownloadTask(final LessonDownloadBean lessonDownloadBean) {
        DownloadTask downloadTask = downloadTasks.get(lessonDownloadBean.id);
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        downloadTasks.remove(lessonDownloadBean.id);
    }

    /**
     * Collects the bound tasks and cancels them in one dispatcher call. Rows without a bound task
     * are skipped.
     */
    private synchronized void unbindDownloadTask(final List<LessonDownloadBean> lessonDownloadBeanList) {
        List<DownloadTask> downloadTaskList = new ArrayList<>();
        for (LessonDownloadBean lessonDownloadBean : lessonDownloadBeanList) {
            DownloadTask downloadTask = downloadTasks.get(lessonDownloadBean.id);
            if (downloadTask != null) {
                downloadTaskList.add(downloadTask);
                downloadTasks.remove(lessonDownloadBean.id);
            }
        }
        if (!downloadTaskList.isEmpty()) {
            OkDownload.with().downloadDispatcher().cancel(downloadTaskList.toArray(new DownloadTask[downloadTaskList.size()]));
        }
    }

    /**
     * Status-only update: both sizes and the error text are passed as null.
     */
    private synchronized void onDownloadStatusChanged(final String lessonId, final BaseLessonDownloadEvent event) {
        onDownloadStatusChanged(lessonId, null, null, null, event);
    }

    private synchronized void onDownloadStatusChanged(final String lessonId, final BaseLessonDownloadEvent event, final String errorText) {
        onDownloadStatusChanged(lessonId, null, null, errorText, event);
    }

    /**
     * Central status path for the listener and the public methods. It loads the row by lessonId
     * and returns if the row is gone. It writes the status and any non-null size or error text,
     * copies them onto the loaded bean, and runs the side effects for "6", "8" and "7". Last, it
     * attaches the bean to the event and posts it. Being synchronized, it applies changes from
     * listener threads and callers one at a time.
     */
    private synchronized void onDownloadStatusChanged(final String lessonId, final Long fileSize, final Long downloadedSize, final String errorText, final BaseLessonDownloadEvent event) {
        long startTime = System.currentTimeMillis();
        LessonDownloadBean lessonDownloadBean = LessonDownloadDataManager.getLessonByLessonId(lessonId);
        if (lessonDownloadBean == null) {
            return;
        }
        // A "4" event that arrives while the row holds "5" or "7" leaves the row unchanged and
        // posts nothing.
        if (TextUtils.equals(event.status, "4")
                && (TextUtils.equals(lessonDownloadBean.downloadStatus, "5")
                || TextUtils.equals(lessonDownloadBean.downloadStatus, "7"))) {
            return;
        }
        LessonDownloadDataManager.updateLessonDownloadStatus(lessonId, event.status, fileSize, downloadedSize, errorText);
        if (fileSize != null) {
            lessonDownloadBean.fileSize = fileSize;
        }
        if (downloadedSize != null) {
            lessonDownloadBean.downloadedSize = downloadedSize;
        }
        if (!TextUtils.isEmpty(errorText)) {
            lessonDownloadBean.errorText = errorText;
        }
        // The side effects run before the bean's status is overwritten. That way onLessonDelete
        // still sees the previous status and adjusts the course only when the deleted lesson was
        // at "6".
        switch (event.status) {
            case "6":
                onLessonDownloadComplete(lessonDownloadBean);
                break;
            case "8":
                onLessonDelete(lessonDownloadBean);
                break;
            case "7":
                // Status "7" also cancels and unbinds the lesson's task.
                unbindDownloadTask(lessonDownloadBean);
                break;
        }
        lessonDownloadBean.downloadStatus = event.status;
        event.lessonDownloadBean = lessonDownloadBean;
        EventBus.getDefault().post(event);
        Logger.info("downloader:耗时" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Encrypts the file, shows the completion notification and adds the lesson to its course
     * record. Rows without courseRoomBean or its video_group skip all of these steps.
     */
    private void onLessonDownloadComplete(final LessonDownloadBean lessonDownloadBean) {
        Logger.info("downloader:课次下载完成---");
        if (lessonDownloadBean == null || lessonDownloadBean.courseRoomBean == null || lessonDownloadBean.courseRoomBean.video_group == null) {
            return;
        }
        encrypt(lessonDownloadBean.lessonId);
        downloadNotificationManager.createCompleteNotify(lessonDownloadBean);
        CourseDownloadBean courseDownloadBean = LessonDownloadDataManager.getCourseByCourseId(lessonDownloadBean.courseId);
        // The first completed lesson of a course creates the course record with a count of 1 and
        // the lesson's size.
        if (courseDownloadBean == null) { //第一次下载完某个的课次
            courseDownloadBean = LessonDownloadDataManager.addCourse(lessonDownloadBean.courseId, lessonDownloadBean.courseName, lessonDownloadBean.courseRoomBean.video_group.isMemberCourse(), lessonDownloadBean.courseRoomBean.video_group.show_pic_url, 1, lessonDownloadBean.fileSize);
            EventBus.getDefault().post(new CourseInsertEvent(courseDownloadBean));
            EventBus.getDefault().post(new DownloadNumUpdateEvent());
            EventBus.getDefault().post(new UpdateStorageSizeEvent());
        } else {
            // The size is accumulated, for example a course at 300 plus a 200 lesson stores 500.
            // The count is recounted from the database, where this row's status was already
            // written before this method ran.
            courseDownloadBean.fileSize = courseDownloadBean.fileSize + lessonDownloadBean.fileSize;
            courseDownloadBean.completedLessonCounts = LessonDownloadDataManager.getCompletedLessonsByCourseId(lessonDownloadBean.courseId).size();
            LessonDownloadDataManager.updateCourse(courseDownloadBean.courseId, courseDownloadBean.completedLessonCounts, courseDownloadBean.fileSize);
            EventBus.getDefault().post(new CourseUpdateEvent(courseDownloadBean));
            EventBus.getDefault().post(new UpdateStorageSizeEvent());
        }
    }

    /**
     * Deletes the file, whose result is only logged, and then the row. Course bookkeeping applies
     * only when the lesson was at "6".
     */
    private void onLessonDelete(final LessonDownloadBean lessonDownloadBean) {
        File file = new File(lessonDownloadBean.fileDirectory, lessonDownloadBean.fileName);
        boolean result = file.delete();
        Logger.info("downloader:课次文件删除结果" + result);
        LessonDownloadDataManager.deleteLessonByLessonId(lessonDownloadBean.lessonId);
        if (TextUtils.equals(lessonDownloadBean.downloadStatus, "6")) {
            CourseDownloadBean courseDownloadBean = LessonDownloadDataManager.getCourseByCourseId(lessonDownloadBean.courseId);
            if (courseDownloadBean != null) {
                // For example, a count of 3 becomes 2 and the lesson's size is subtracted. A count
                // of 1 becomes 0, and the whole course record is deleted instead.
                courseDownloadBean.completedLessonCounts--;
                if (courseDownloadBean.completedLessonCounts > 0) { //还存在已完成的课次
                    courseDownloadBean.fileSize = courseDownloadBean.fileSize - lessonDownloadBean.fileSize;
                    LessonDownloadDataManager.updateCourse(courseDownloadBean.courseId, courseDownloadBean.completedLessonCounts, courseDownloadBean.fileSize);
                    EventBus.getDefault().post(new CourseUpdateEvent(courseDownloadBean));
                    EventBus.getDefault().post(new UpdateStorageSizeEvent());
                } else {
                    onCourseDelete(courseDownloadBean);
                }
            }
        }
    }

    /**
     * Removes the course row and posts the delete and storage events. It posts a count update only
     * when the course was still marked new, which matches what courseHaveRead clears.
     */
    private void onCourseDelete(final CourseDownloadBean courseDownloadBean) {
        if (courseDownloadBean == null) {
            return;
        }
        LessonDownloadDataManager.deleteCourseByCourseId(courseDownloadBean.courseId);
        EventBus.getDefault().post(new CourseDeleteEvent(courseDownloadBean));
        EventBus.getDefault().post(new UpdateStorageSizeEvent());
        if (courseDownloadBean.isNew()) {
            EventBus.getDefault().post(new DownloadNumUpdateEvent());
        }
    }

    /**
     * Wi-Fi is required unless the non-Wi-Fi preference is true.
     */
    private boolean isWifiRequired() {
        return !SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "downloadNetworkAllowNonWifi");
    }

    /**
     * Returns true when mobile data is available and Wi-Fi is required, after scheduling a dialog
     * on the main thread. Otherwise it returns false and shows nothing. start and handleLesson
     * skip work on true, onNetworkStateChanged cancels everything on true, and download ignores
     * the result. The flag only picks between the add message and the change message.
     */
    private synchronized boolean handleNonWifiDialog(final boolean isDownloadBefore) {
        if (!NetworkUtil.isMobileNetAvailable(App.getInstance().getApplicationContext())
                || !isWifiRequired()) {
            return false;
        }
        Observable.empty().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // The dialog appears only if the top activity is a BaseAppActivity, but
                        // the method has already committed to returning true.
                        Activity activity = ActivityStackManager.getInstance().currentActivity();
                        if (activity instanceof BaseAppActivity) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle(R.string.tips);
                            builder.setMessage(isDownloadBefore ? R.string.download_network_restrict_add_des : R.string.download_network_restrict_change_des);
                            builder.setNegativeButton(R.string.download_network_restrict_negative_btn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                            builder.setPositiveButton(R.string.download_network_restrict_positive_btn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The positive button opens the profile page through
                                    // CommonPageExchange. Both buttons report the click to the two
                                    // analytics helpers.
                                    CommonPageExchange.goEditProfile(new AhaschoolHost(activity));
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                            builder.show();
                        }
                    }
                });
        return true;
    }
}
