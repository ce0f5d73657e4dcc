/*
 * Downloads the module zip packages named in a stored JSON list one at a time with OkDownload,
 * unzips each into its own directory, and records every module and version's progress in a local
 * table and a LiveData. saveCocosModuleListData stores and parses the list, then download() stops
 * running tasks, cleans up files of completed versions, orders the modules, binds eligible records
 * into one DownloadContext and starts it. The shared downloadListener turns OkDownload callbacks
 * into status strings through onDownloadStatusChanged, which writes the table and posts the
 * record. A completed download triggers unZipModuleResource. getInstance must be used, because
 * init() builds the maps, limits the dispatcher and resets records left unfinished.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.exception.PreAllocateException;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.CocosModuleBean;
import com.zenrelin.ahaschool.basic.business.account.bean.CocosModuleCacheBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.db.CocosModuleDownloadDataManager;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.App;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CocosModuleDownloader {

    /**
     * Used as both the per-task and the queue-wide minimum progress interval, so progress() fires
     * at most about once every 300 ms for a task.
     */
    private final int CALLBACK_INTERVAL_MILLIS = 300;
    /**
     * Passed to the global DownloadDispatcher in init(), so bound tasks run one after another;
     * fileTotalLength relies on this.
     */
    private final int MAX_DOWNLOAD_COUNT = 1;
    private final int DOWNLOAD_THREAD_COUNT = 1;
    private final boolean PASS_COMPLETED_TASK = true;
    /**
     * Callbacks arrive on download threads rather than the main thread, which is why
     * onDownloadStatusChanged uses postValue.
     */
    private final boolean CALLBACK_TO_UI_THREAD = false;

    private static CocosModuleDownloader instance;
    /**
     * Tasks keyed by cache-record id; stop() clears this map, and the listener ignores start, info
     * and progress callbacks for tasks that are not in it.
     */
    private SparseArray<DownloadTask> downloadTasks;
    /**
     * Listed modules keyed by module_type, so index loops over it visit module types in ascending
     * order.
     */
    private SparseArray<CocosModuleBean> cocosModuleBeans;
    private MutableLiveData<CocosModuleCacheBean> downloadModuleCacheBean;
    /**
     * Total length of the task now running, set in infoReady and reused by progress(); one field
     * serves all tasks only because at most one task runs at a time.
     */
    private long fileTotalLength;

    /**
     * Creates the instance and runs init() on the first call, inside the class lock.
     */
    public static CocosModuleDownloader getInstance() {
        if (instance == null) {
            synchronized (CocosModuleDownloader.class) {
                if (instance == null) {
                    instance = new CocosModuleDownloader();
                    instance.init();
                }
            }
        }
        return instance;
    }

    private CocosModuleDownloader() {

    }

    /**
     * Fills the module map from the stored list before anything can call download().
     */
    private void init() {
        try {
            cocosModuleBeans = new SparseArray<>();
            parseCocosModuleList();

            // 同时只运行一个下载任务。
            final int maxParallelRunningCount = MAX_DOWNLOAD_COUNT;
            // The dispatcher setting is static, so it applies to every OkDownload task in the
            // process, not just these.
            DownloadDispatcher.setMaxParallelRunningCount(maxParallelRunningCount);

            downloadTasks = new SparseArray<>();
            downloadModuleCacheBean = new MutableLiveData<>();

            // 将未结束的下载任务状态变为已停止状态
            new AhaschoolThread(() -> {
                // Records left unfinished by an earlier run are set to "5", one of the statuses
                // bindDownloadTask re-queues, so they are downloaded again on the next download()
                // pass.
                List<CocosModuleCacheBean> uncompletedCacheBeanList = CocosModuleDownloadDataManager.getUncompletedCacheBeanList();
                for (CocosModuleCacheBean uncompletedCacheBean : uncompletedCacheBeanList) {
                    CocosModuleDownloadDataManager.updateCocosModuleBean(uncompletedCacheBean.getModule_type(), uncompletedCacheBean.getVersion(), "5", null, null, null);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list is ignored; an empty list is stored as "[]", which parses to nothing and clears
     * the map, so no task is started.
     */
    public void saveCocosModuleListData(List<CocosModuleBean> cocosModuleBeans) {
        if (cocosModuleBeans == null) {
            return;
        }
        MetaTableManager.update("cocosModuleList", JSON.toJSONString(cocosModuleBeans));
        parseCocosModuleList();
        download();
    }

    /**
     * Writing an empty string makes hasCocosModuleData() return false; parseCocosModuleList skips
     * empty text, so the map must be cleared here directly.
     */
    public void clearCocosModuleListData() {
        cocosModuleBeans.clear();
        MetaTableManager.update("cocosModuleList", "");
    }

    public boolean hasCocosModuleData() {
        return !TextUtils.isEmpty(MetaTableManager.getValueByKey("cocosModuleList"));
    }

    /**
     * Returns null for a module type absent from the last parsed list.
     */
    public CocosModuleBean getCocosModuleBeanByType(int module_type) {
        return cocosModuleBeans.get(module_type);
    }

    /**
     * Always the same LiveData object; observers see the record posted by the latest status
     * change, and several quick posts may reach them as only the last one.
     */
    public synchronized MutableLiveData<CocosModuleCacheBean> getCurrentDownloadModuleBean() {
        return downloadModuleCacheBean;
    }

    public synchronized void download() {
        download(null);
    }

    /**
     * With null, downloading happens only while connected and the list keeps its natural order; a
     * module type forces the download even offline and moves that type right after type 1.
     */
    public synchronized void download(Integer actionEnterModuleType) {
        if (cocosModuleBeans == null) {
            return;
        }
        // 在不同网络状态下执行不同策略。
        if (!isAllowDownload(actionEnterModuleType)) {
            return;
        }
        // Database lookups, file deletion and task building run on a separate thread, not on the
        // caller's.
        new AhaschoolThread(() -> {
            // stop() clears the task map first, so start and progress callbacks from older tasks
            // are dropped from here on.
            stop();
            findUnusedCocosModuleData();
            DownloadContext.Builder downloadContextBuilder = generateQueueSet();
            List<CocosModuleBean> tasks = generateDownloadTaskList(actionEnterModuleType);
            for (CocosModuleBean task : tasks) {
                if (task != null) {
                    // getCoCosModuleCacheBean creates a database record the first time a module
                    // type and version pair is seen.
                    bindDownloadTask(getCoCosModuleCacheBean(task), downloadContextBuilder);
                }
            }
            DownloadContext downloadContext = downloadContextBuilder.build();
            downloadContext.startOnParallel(downloadListener);
        }).start();
    }

    private synchronized void stop() {
        if (downloadTasks != null) {
            downloadTasks.clear();
        }
        new AhaschoolThread(() -> OkDownload.with().downloadDispatcher().cancelAll()).start();
    }

    /**
     * Looks up by type and version, so a new version of a module gets its own record while the old
     * one stays until findUnusedCocosModuleData removes it.
     */
    private CocosModuleCacheBean getCoCosModuleCacheBean(CocosModuleBean cocosModuleBean) {
        CocosModuleCacheBean cocosModuleCacheBean = CocosModuleDownloadDataManager.getCocosModuleBeanByModuleTypeAndVersion(cocosModuleBean.getModule_type(), cocosModuleBean.getVersion());
        if (cocosModuleCacheBean == null) {
            cocosModuleCacheBean = generateCocosModuleCacheBean(cocosModuleBean);
        }
        return cocosModuleCacheBean;
    }

    private CocosModuleCacheBean generateCocosModuleCacheBean(CocosModuleBean cocosModuleBean) {
        return CocosModuleDownloadDataManager.addCocosModuleBean(
                cocosModuleBean.getModule_type(),
                cocosModuleBean.getModule_director(),
                cocosModuleBean.getVersion_directory(),
                generateDownloadFileName(cocosModuleBean),
                cocosModuleBean.getVersion(),
                cocosModuleBean.getModule_download_link(),
                cocosModuleBean.getUp_grade()
        );
    }

    /**
     * 为下载任务绑定状态监听器
     */
    private void bindDownloadTask(final CocosModuleCacheBean cocosModuleCacheBean, final DownloadContext.Builder builder) {
        if (cocosModuleCacheBean == null) {
            return;
        }
        DownloadTask downloadTask = getDownloadTask(cocosModuleCacheBean);
        // Only "0", "5" and "7" are queued; "5" and "7" are what cancellations and failures leave
        // behind, while records at "1" to "4" (set while running) or "6" (set after unzip) are
        // skipped, so no task is duplicated or repeated.
        if (TextUtils.equals(cocosModuleCacheBean.getDownload_status(), "0")
                || TextUtils.equals(cocosModuleCacheBean.getDownload_status(), "5")
                || TextUtils.equals(cocosModuleCacheBean.getDownload_status(), "7")) {
            if (builder == null) {
                downloadTask.enqueue(downloadListener);
            } else {
                builder.bindSetTask(downloadTask);
            }
            // Sets "1" as soon as the task is bound, before the context actually starts it.
            onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), null, null, null, "1");
        }
    }

    /**
     * 根据id，获取已经存在的下载对象或者新生成下载对象的下载地址、存放文件目录、文件名。
     */
    private DownloadTask getDownloadTask(final CocosModuleCacheBean cocosModuleCacheBean) {
        // Reuses a task built earlier for this record id; because stop() clears the map on every
        // pass, download() normally builds a new one.
        DownloadTask downloadTask = downloadTasks.get(cocosModuleCacheBean.getId());
        if (downloadTask == null) {
            return generateDownloadTask(cocosModuleCacheBean);
        } else {
            return downloadTask;
        }
    }

    /**
     * 根据id，生成下载对象的下载地址、存放文件目录、文件名。
     */
    private DownloadTask generateDownloadTask(final CocosModuleCacheBean cocosModuleCacheBean) {
        // True only for records already at "6".
        boolean passIfAlreadyCompleted = ObjectUtil.equals(cocosModuleCacheBean.getDownload_status(), "6");
        DownloadTask task = new DownloadTask.Builder(cocosModuleCacheBean.getModule_download_link(), generateDownloadFilePath(cocosModuleCacheBean), cocosModuleCacheBean.getModule_name())
                .setMinIntervalMillisCallbackProcess(CALLBACK_INTERVAL_MILLIS).setPassIfAlreadyCompleted(passIfAlreadyCompleted) //如果文件已经已经下载完成，再次下载时，是否忽略下载。
                .setAutoCallbackToUIThread(CALLBACK_TO_UI_THREAD) //是否在主线程通知调用者
                .setConnectionCount(DOWNLOAD_THREAD_COUNT)
                .build();
        task.mock(cocosModuleCacheBean.getId());
        // The tag carries the record so listener callbacks can read its module type and version.
        task.setTag(cocosModuleCacheBean);
        // Registering the task here is what makes the listener accept its start, info and progress
        // callbacks.
        downloadTasks.put(cocosModuleCacheBean.getId(), task);
        return task;
    }

    /**
     * 为多个下载对象配置他们共有的参数
     */
    private DownloadContext.Builder generateQueueSet() {
        // These defaults apply to tasks bound through the builder that generateQueueSet returns.
        DownloadContext.QueueSet queueSet = new DownloadContext.QueueSet();
        return queueSet.setPassIfAlreadyCompleted(PASS_COMPLETED_TASK)//如果文件已经已经下载完成，再次下载时，是否忽略下载。
                .setParentPathFile(new File(FileUtil.getCocosOfflineResourceDirectory())) //所有任务的存储的目录
                .setMinIntervalMillisCallbackProcess(CALLBACK_INTERVAL_MILLIS) //进度回调的最小间隔
                .commit(); //提交
    }

    /**
     * 解压zip下载包，完事后执行callback
     **/
    private synchronized void unZipModuleResource(CocosModuleCacheBean cocosModuleCacheTagBean) {
        // Re-reads the record from the table by type and version instead of using the tag object.
        CocosModuleCacheBean cocosModuleCacheBean = CocosModuleDownloadDataManager.getCocosModuleBeanByModuleTypeAndVersion(cocosModuleCacheTagBean.getModule_type(), cocosModuleCacheTagBean.getVersion());
        if (cocosModuleCacheBean == null) {
            return;
        }
        String zipPath;
        String outputPath;
        // For directory D/m/v/ and module_name "a", the archive is D/m/v/a and it is extracted
        // into D/m/v/.
        zipPath = generateDownloadFilePath(cocosModuleCacheBean) + cocosModuleCacheBean.getModule_name();
        outputPath = generateDownloadFilePath(cocosModuleCacheBean);
        ZipManager.unzipFile(zipPath, outputPath, new ZipManager.OnUnZipFileListener() {
            @Override
            public void onUnZipFileSuccess() {
                Logger.info("CocosModuleDownloader 文件解压成功");
                // "6" with an empty message also clears any earlier error; records at "6" are
                // skipped by bindDownloadTask, and findUnusedCocosModuleData later deletes their
                // archive.
                onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "6", "");
            }

            @Override
            public void onUnzipFileFail(String message) {
                Logger.info("CocosModuleDownloader 文件解压失败");
                // Removing the archive and the record means the next download() pass creates a new
                // record for this version through getCoCosModuleCacheBean.
                deleteZipFile(cocosModuleCacheBean);
                CocosModuleDownloadDataManager.deleteModuleBeanByModuleTypeAndVersion(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion());
                onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "7", message);
            }
        });
    }

    /**
     * 更改下载对象的状态
     */
    private synchronized void onDownloadStatusChanged(final int module_type, final int version, final String downloadStatus) {
        onDownloadStatusChanged(module_type, version, null, null, null, downloadStatus);
    }

    /**
     * 更改下载对象的状态
     */
    private synchronized void onDownloadStatusChanged(final int module_type, final int version, final String downloadStatus, final String errorMsg) {
        onDownloadStatusChanged(module_type, version, null, null, errorMsg, downloadStatus);
    }

    /**
     * 下载状态进度发生变化时的处理及状态记录
     */
    private synchronized void onDownloadStatusChanged(final int module_type, final int version, final Long fileSize, final Long downloadSize, final String errorMsg, final String downloadStatus) {
        // The record comes from the table; a type and version with no record leaves both the table
        // and the LiveData untouched.
        CocosModuleCacheBean cocosModuleCacheBean = CocosModuleDownloadDataManager.getCocosModuleBeanByModuleTypeAndVersion(
                module_type,
                version
        );
        if (cocosModuleCacheBean == null) {
            return;
        }
        float percent = 0;
        if (downloadSize != null && fileSize != null) {
            // For 512 of 2048 bytes the result is 0.25; the value is only logged, and a fileSize
            // of 0 gives NaN or infinity rather than an exception.
            percent = 1f * downloadSize / fileSize;
        }
        Logger.info("CocosModuleDownloader onDownloadStatusChanged downloadStatus = " + downloadStatus + ",progress = " + percent + "，moduleType = " + cocosModuleCacheBean.getModule_type());
        // Null arguments go to the table call unchanged, while the in-memory record below changes
        // only for non-null ones, so null keeps the earlier value and "" clears the error message.
        CocosModuleDownloadDataManager.updateCocosModuleBean(module_type, version, downloadStatus, fileSize, downloadSize, errorMsg);

        //更新内存中的cacheBean。
        if (fileSize != null) {
            cocosModuleCacheBean.setFile_size(fileSize);
        }
        if (downloadSize != null) {
            cocosModuleCacheBean.setDownload_size(downloadSize);
        }
        if (downloadStatus != null) {
            cocosModuleCacheBean.setDownload_status(downloadStatus);
        }
        if (errorMsg != null) {
            cocosModuleCacheBean.setError_msg(errorMsg);
        }
        // postValue is used because this runs on download and worker threads.
        downloadModuleCacheBean.postValue(cocosModuleCacheBean);
    }

    /**
     * 获取要下载的cocos模块列表数据。需要过滤不满足下载条件的数据。
     */
    private List<CocosModuleBean> generateDownloadTaskList(Integer actionEnterModuleType) {
        List<CocosModuleBean> cocosModuleDownloadTasks = new ArrayList<>();
        // Example with types 0, 1, 2, 3 and actionEnterModuleType 2: 0 gives [0], 1 is inserted
        // first [1,0], 2 follows type 1 [1,2,0], 3 is appended [1,2,0,3].
        for (int index = 0; index < cocosModuleBeans.size(); index++) {
            int currentModuleType = cocosModuleBeans.keyAt(index);
            CocosModuleBean cocosModuleBean = cocosModuleBeans.get(currentModuleType);
            // Modules without an http link never get a record or a task.
            if (!isDownloadLinkCorrect(cocosModuleBean)) {
                continue;
            }
            // 模块类型1始终排在最前，指定的模块紧随其后
            if (actionEnterModuleType == null) {
                if (cocosModuleBean.getModule_type() == 1) {
                    cocosModuleDownloadTasks.add(0, cocosModuleBean);
                } else {
                    cocosModuleDownloadTasks.add(cocosModuleBean);
                }
            } else {
                if (cocosModuleBean.getModule_type() == 1) {
                    cocosModuleDownloadTasks.add(0, cocosModuleBean);
                } else {
                    if (actionEnterModuleType == cocosModuleBean.getModule_type()) {
                        if (cocosModuleDownloadTasks.isEmpty()) {
                            cocosModuleDownloadTasks.add(0, cocosModuleBean);
                        } else if (cocosModuleDownloadTasks.get(0).getModule_type() == 1) {
                            cocosModuleDownloadTasks.add(1, cocosModuleBean);
                        } else {
                            cocosModuleDownloadTasks.add(0, cocosModuleBean);
                        }
                    } else {
                        cocosModuleDownloadTasks.add(cocosModuleBean);
                    }
                }
            }
        }
        return cocosModuleDownloadTasks;
    }

    /**
     * Absent or empty text leaves the map as it is; if two entries share a module_type, the later
     * one wins.
     */
    private void parseCocosModuleList() {
        String cocosModuleListJson = MetaTableManager.getValueByKey("cocosModuleList");
        if (!TextUtils.isEmpty(cocosModuleListJson)) {
            cocosModuleBeans.clear();
            List<CocosModuleBean> cocosModuleBeanList = JSON.parseArray(cocosModuleListJson, CocosModuleBean.class);
            for (CocosModuleBean cocosModuleBean : cocosModuleBeanList) {
                cocosModuleBeans.put(cocosModuleBean.getModule_type(), cocosModuleBean);
            }
        }
    }

    /**
     * 删除调已经下载完成的旧版本的文件。
     */
    private void findUnusedCocosModuleData() {
        if (cocosModuleBeans != null) {
            for (int index = 0; index < cocosModuleBeans.size(); index++) {
                int currentModuleType = cocosModuleBeans.keyAt(index);
                CocosModuleBean cocosModuleBean = cocosModuleBeans.get(currentModuleType);
                if (cocosModuleBean != null) {
                    CocosModuleCacheBean completedModuleBean = CocosModuleDownloadDataManager.getCompletedModuleBeanByModuleType(cocosModuleBean.getModule_type());
                    if (completedModuleBean != null) {
                        deleteZipFile(completedModuleBean);
                        deleteUnusedCocosModuleData(completedModuleBean);
                    }
                }
            }
        }
    }

    /**
     * 删除未完成和已经下载过的同模块下的旧版本的下载文件和目录。
     */
    private void deleteUnusedCocosModuleData(CocosModuleCacheBean cocosModuleCacheBean) {
        // Every returned record loses its table row; only those at "6" also lose their directory,
        // while the files of the others stay on disk.
        List<CocosModuleCacheBean> moduleCacheBeans = CocosModuleDownloadDataManager.getUncompletedListByModuleTypeAndVersion(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion());
        if (moduleCacheBeans != null && !moduleCacheBeans.isEmpty()) {
            for (CocosModuleCacheBean moduleCacheBean : moduleCacheBeans) {
                if (moduleCacheBean != null) {
                    CocosModuleDownloadDataManager.deleteModuleBeanByModuleTypeAndVersion(moduleCacheBean.getModule_type(), moduleCacheBean.getVersion());
                    if (ObjectUtil.equals(moduleCacheBean.getDownload_status(), "6")) {
                        //如果删除的cocosModuleBean数据的状态是下载完成的，还需要删除其对应的下载文件目录。
                        com.zenrelin.ahaschool.basic.util.FileUtil.delete(generateDownloadFilePath(moduleCacheBean));
                        Logger.info("CocosModuleDownloader 删除下载文件夹 " + generateDownloadFilePath(moduleCacheBean));
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null task, otherwise the record set as tag in generateDownloadTask.
     */
    private CocosModuleCacheBean parseDownloadTaskTag(DownloadTask task) {
        return task != null ? (CocosModuleCacheBean) task.getTag() : null;
    }

    /**
     * A cache record is accepted here too; with base D, module_director "m" and version_directory
     * "v" the result is D + "m/" + "v/", empty parts are left out, and a null bean gives null.
     */
    private String generateDownloadFilePath(CocosModuleBean cocosModuleBean) {
        String filePath = null;
        if (cocosModuleBean != null) {
            filePath = FileUtil.getCocosOfflineResourceDirectory();
            if (!TextUtils.isEmpty(cocosModuleBean.getModule_director())) {
                filePath += cocosModuleBean.getModule_director() + File.separator;
            }
            if (!TextUtils.isEmpty(cocosModuleBean.getVersion_directory())) {
                filePath += cocosModuleBean.getVersion_directory() + File.separator;
            }
        }
        return filePath;
    }

    /**
     * "a" becomes "a.zip"; a missing or empty name gives null, which is stored as the record's
     * file name.
     */
    private String generateDownloadFileName(CocosModuleBean cocosModuleBean) {
        String fileName = null;
        if (cocosModuleBean != null && !TextUtils.isEmpty(cocosModuleBean.getModule_name())) {
            fileName = cocosModuleBean.getModule_name() + ".zip";
        }
        return fileName;
    }

    /**
     * 删除下载的zip文件
     */
    private void deleteZipFile(CocosModuleCacheBean cocosModuleCacheBean) {
        // Built the same way as the zip path in unZipModuleResource; the delete result is ignored.
        File zipFile = new File(generateDownloadFilePath(cocosModuleCacheBean) + cocosModuleCacheBean.getModule_name());
        if (zipFile.exists()) {
            zipFile.delete();
        }
    }

    private boolean isAllowDownload(Integer actionEnterModuleType) {
        // Offline, downloading is allowed only when a specific module type was requested.
        return NetworkUtil.isConnected(App.getInstance().getApplicationContext()) || actionEnterModuleType != null;
    }

    private boolean isDownloadLinkCorrect(CocosModuleBean cocosModuleBean) {
        // The "http" prefix test also accepts https links.
        return cocosModuleBean != null && !TextUtils.isEmpty(cocosModuleBean.getModule_download_link()) && cocosModuleBean.getModule_download_link().startsWith("http");
    }

    private DownloadListener4WithSpeed downloadListener = new DownloadListener4WithSpeed() {
        //连接开始
        @Override
        public void taskStart(DownloadTask task) {
            // Callbacks from tasks cleared by stop() or built elsewhere are ignored.
            if (downloadTasks == null || downloadTasks.indexOfValue(task) == -1) {
                return;
            }
            Logger.info("CocosModuleDownloader taskStart ");
            CocosModuleCacheBean cocosModuleCacheBean = parseDownloadTaskTag(task);
            onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "2");
        }

        //下载信息准备完毕，可以获取文件大小
        @Override
        public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
            if (downloadTasks == null || downloadTasks.indexOfValue(task) == -1) {
                return;
            }
            // Overwrites the shared total with this task's length for later progress() calls.
            fileTotalLength = info.getTotalLength();
            // A resumed task starts with a non-zero offset, so the first reported size picks up
            // from the breakpoint.
            long downloadSize = info.getTotalOffset();
            CocosModuleCacheBean cocosModuleCacheBean = parseDownloadTaskTag(task);
            onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), fileTotalLength, downloadSize, null, "3");
        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

        }

        @Override
        public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {

        }

        //下载进度
        @Override
        public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
            if (downloadTasks == null || downloadTasks.indexOfValue(task) == -1) {
                return;
            }
            CocosModuleCacheBean cocosModuleCacheBean = parseDownloadTaskTag(task);
            // The empty error message clears any message left from an earlier failure.
            onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), fileTotalLength, currentOffset, "", "4");
        }

        @Override
        public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {

        }

        //任务结束
        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
            // No task-map check here, so the end of a task cancelled by stop() is still recorded.
            Logger.info("CocosModuleDownloader taskEnd " + cause);
            CocosModuleCacheBean cocosModuleCacheBean = parseDownloadTaskTag(task);
            if (cause == EndCause.COMPLETED) {
                unZipModuleResource(cocosModuleCacheBean);
            } else if (cause == EndCause.CANCELED) {
                // "5" lets the next download() pass re-queue the task.
                onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "5");
            } else if (cause == EndCause.SAME_TASK_BUSY) {
                //同一任务占线
                Logger.info("CocosModuleDownloader SAME_TASK_BUSY " + (realCause != null ? realCause.toString() : ""));
                // A busy task gets "7" with the basic error text; bindDownloadTask re-queues "7"
                // on a later pass.
                onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "7", App.getInstance().getString(R.string.download_error_text_basic));
            } else if (cause == EndCause.FILE_BUSY) {
                // Only logged; the record keeps whatever status it last had.
                Logger.info("CocosModuleDownloader FILE_BUSY " + (realCause != null ? realCause.toString() : ""));
                // 同一文件占线
            } else {
                //其它异常，如果SDCard可用存储空间不足200M，上报空间不足。
                if (SdcardManager.getAvailableInternalMemoryMb() < 200f || realCause instanceof PreAllocateException) {
                    Logger.info(App.getInstance().getString(R.string.download_error_text_space));
                    onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "7", App.getInstance().getString(R.string.download_error_text_space));
                } else {
                    // SocketTimeoutException does not extend SocketException, so it is listed on
                    // its own, and these checks come before IOException because all three are
                    // IOExceptions; they get "5" with the network message.
                    if (realCause instanceof UnknownHostException || realCause instanceof SocketException || realCause instanceof SocketTimeoutException) {
                        //网络异常
                        Logger.info("CocosModuleDownloader SocketException  " + realCause.toString());
                        onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "5", App.getInstance().getString(R.string.download_error_text_net));
                    } else if (realCause instanceof IOException) {
                        Logger.info("CocosModuleDownloader IOException " + realCause.toString());
                        // Other I/O failures get "7" with the file error text, and unknown causes
                        // below get "7" with the basic text.
                        onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "7", App.getInstance().getString(R.string.download_error_file_net));
                    } else {
                        //其它异常
                        Logger.info("CocosModuleDownloader OtherException " + (realCause != null ? realCause.toString() : ""));
                        onDownloadStatusChanged(cocosModuleCacheBean.getModule_type(), cocosModuleCacheBean.getVersion(), "7", App.getInstance().getString(R.string.download_error_text_basic));
                    }
                }
            }
        }
    };
}
