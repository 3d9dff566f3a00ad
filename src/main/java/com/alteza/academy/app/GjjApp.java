/*
 * Acts as the application object for every process of the app. onCreate stores the singleton,
 * works out from the running-process list which process it is in, hands that type to
 * AppEnvironment, and posts a matching init Runnable to TaskRunner, which reports completion
 * through initDone. The core process also records the app version and starts alarm, push and log
 * services, while the UI process sets up IPC and the image loader in onCreate itself. Image
 * downloads share one RetryImageDownloader, whose retry count and host table come from the photo
 * download config and are reapplied on config change events.
 */
package com.alteza.academy.app;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;

import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.event.EventOfConfigChange;
import com.alteza.common.event.EventOfLaunchLogin;
import com.alteza.common.lib.ipc.IpcClient;
import com.alteza.common.lib.task.TaskRunner;
import com.alteza.common.lib.util.AppInfoUtils;
import com.alteza.common.lib.util.CollectionUtils;
import com.alteza.common.module.alarm.AlarmScheduler;
import com.alteza.common.module.config.AppConfig;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.LogFileStatService;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.push.PushConstants;
import com.alteza.common.module.test.FxService;
import com.alteza.common.module.test.ProcessData;
import com.alteza.common.module.user.UserManager;
import com.tencent.bugly.crashreport.CrashReport;

import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppSourceIpTable;

import in.srain.cube.Cube;
import in.srain.cube.app.lifecycle.IComponentContainer;
import in.srain.cube.image.ImageLoader;
import in.srain.cube.image.ImageLoaderFactory;
import in.srain.cube.image.iface.ImageLoadHandler;
import in.srain.cube.image.iface.ImageReSizer;
import in.srain.cube.image.impl.DefaultImageLoadHandler;
import in.srain.cube.image.impl.DefaultImageReSizer;
import in.srain.cube.util.CLog;
import in.srain.cube.util.CubeDebug;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class GjjApp extends Application {

    /**
     * Assigned at the start of onCreate, so getInstance() returns null until the framework has
     * created the application.
     */
    private static GjjApp instance;

    /**
     * Set to true by whichever init task the process posted, on the thread that runs it; volatile
     * so that isInitDone() on another thread sees the change. Stays false if the process type
     * matched no task.
     */
    volatile boolean initDone = false;

    /**
     * Process types 2 (upload) and 3 (test) have no named constants and appear as literals below.
     */
    private static final int PROCESS_UI = 0;

    private static final int PROCESS_CORE = 1;

    /**
     * Stays -1 when detectProcessType finds no matching pid or the process name fits none of its
     * rules; onCreate then posts no init task.
     */
    private int processType = -1;

    public static GjjApp getInstance() {
        return instance;
    }

    private AppEnvironment appEnvironment;

    /**
     * Downloads the images of every loader, with the retry count and the domain-to-IP table of the
     * photo download config.
     */
    private final RetryImageDownloader imageDownloader = new RetryImageDownloader();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before AppEnvironment.init, which receives it, and before any init task,
        // because initCrashReporting and displayImage call getInstance().
        instance = this;
        detectProcessType();
        // processType has to be known here, which is why detection runs first.
        appEnvironment = AppEnvironment.init(instance, processType);
        AppEnvironment.setUserManager(new UserManager());

        if (processType == PROCESS_CORE) {
            String currentVersion = AppInfoUtils.getVersionName(this);
            String prevVersion = AppEnvironment.getInstance().getPreferences().getString("pref_key_app_version", null);
            // On first launch prevVersion is null, so equals returns false and the version is
            // written; after that it is rewritten only when the version name changes. commit()
            // writes synchronously on the main thread.
            if (!currentVersion.equals(prevVersion)) {
                AppEnvironment.getInstance().getPreferences().edit().putString("pref_key_app_version", currentVersion).commit();
            }
        }

        switch (processType) {
            case PROCESS_UI:
                // The init task runs asynchronously while initProcessIpc continues here;
                // UiInitTask keeps polling until the IpcClient reports a remote service.
                postUiInit();
                // Initialize the IPC mechanism for inter-process-communication
                initProcessIpc();
                break;
            case PROCESS_CORE:
                // startBackgroundServices runs right after posting, so the services may start
                // before CoreInitTask has finished.
                postCoreInit();
                // One time initialization operations belonged to core process
                startBackgroundServices();
                break;
            // Case 2 has no break and falls into case 3, so upload and test processes both post
            // UploadInitTask.
            case 2:
                // Upload process
            case 3:
                // Test process
                postUploadInit();
                break;
            default:
                break;
        }

        // FxService receives this process's pid and name only in debug builds with FxService
        // enabled, and never in the test process.
        if (processType != 3 && Logger.isDebug() && AppEnvironment.getInstance().isFxServiceEnabled()) {
            Intent service = new Intent(this, FxService.class);
            ProcessData data = new ProcessData();
            data.pid = android.os.Process.myPid();

            // No case for 3 is needed because the test process is excluded above; a type of -1
            // leaves processName unset.
            switch (processType) {
                case PROCESS_UI:
                    data.processName = "ui";
                    break;
                case PROCESS_CORE:
                    data.processName = "core";
                    break;
                case 2:
                    data.processName = "upload";
                    break;
            }
            service.putExtra("ProcessData", data);
            this.startService(service);
        }
    }

    /**
     * With external storage mounted, returns the external files directory for type, or a path
     * built from the package name and type if that directory is null. Otherwise it returns the
     * internal files directory and ignores type. Each result ends with '/'.
     */
    public String getDataPath(String type) {
        File filesDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filesDir = getExternalFilesDir(type);
            String str;
            if (filesDir != null) {
                str = filesDir.getAbsolutePath() + "/";
            } else {
                str = "/sdcard/Android/data/" + getPackageName() + "/" + type + "/";
            }
            return str;
        } else {
            filesDir = AppEnvironment.getInstance().getContext().getFilesDir();
            return filesDir.getPath() + "/";
        }
    }

    public boolean isInitDone() {
        return this.initDone;
    }

    /**
     * Sets only a VM policy, not a thread policy. On Gingerbread it detects only leaked SQLite
     * objects, from Honeycomb on it detects everything, and violations are only logged.
     */
    final void enableStrictMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                vmPolicyBuilder.detectAll();
            }

            vmPolicyBuilder.penaltyLog();
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
        }

    }

    private void startBackgroundServices() {
        AlarmScheduler.getInstance().start();
        PushConstants.init(this);

        LogFileStatService.start(this);
    }

    private void postCoreInit() {
        TaskRunner.post(new CoreInitTask(this));
    }

    private void postUploadInit() {
        TaskRunner.post(new UploadInitTask(this));
    }

    private void postUiInit() {

        TaskRunner.post(new UiInitTask(this));

    }

    /**
     * Called only from initProcessIpc, so only the UI process configures image loading. Debug
     * flags follow Logger.isDebug(), and release builds cut CLog to fatal only. The resizer, the
     * downloader and the config are all in place before Cube.onCreate.
     */
    private void initImageLoader() {

        boolean debug = Logger.isDebug();

        if (!debug) {
            CLog.setLogLevel(CLog.LEVEL_FATAL);
        }
        CubeDebug.DEBUG_REQUEST = debug;
        CubeDebug.DEBUG_IMAGE = debug;
        CubeDebug.DEBUG_CACHE = debug;
        CubeDebug.DEBUG_LIFE_CYCLE = debug;


        ImageLoaderFactory.setDefaultImageReSizer(DefaultImageReSizer.getInstance());

        ImageLoaderFactory.getDefaultImageProvider(this);

        ImageLoaderFactory.setDefaultImageDownloader(imageDownloader);

        applyImageConfig();

        Cube.onCreate(this);
    }

    /**
     * Apply image download related configuration
     */
    private void applyImageConfig() {
        // A null config keeps the downloader's current values. Otherwise ui_retry_times is
        // unboxed, so it must be present, and the domain table is rebuilt in a new map and swapped
        // in whole; when a domain appears twice, the later entry's IP wins.
        AppPhotoDownloadConfig config = ConfigManager.getInstance().getPhotoDownloadConfig();

        if (null != config) {
            imageDownloader.retryTimes = config.ui_retry_times.intValue();

            HashMap<String, String> map = new HashMap<String, String>();
            for (AppSourceIpTable table : config.rpt_msg_ip_domain) {
                map.put(table.str_domain, table.str_ip);
            }
            imageDownloader.hostTable = map;
        }
    }

    /**
     * Handles events only after UiInitTask has registered the app on the EventBus. Config changes
     * with configType other than CONFIG_TYPE_PHOTO_DOWNLOAD are ignored.
     */
    public void onEventBackgroundThread(EventOfConfigChange config) {
        if (config.configType == ConfigManager.CONFIG_TYPE_PHOTO_DOWNLOAD) {
            applyImageConfig();
        }
    }


    /**
     * These overloads fill the missing arguments with a null listener, a null resizer and
     * resizeViewAfterLoad false, then reach the five-argument version.
     */
    public ImageLoader displayImage(IComponentContainer view, int drawableResId) {
        return displayImage(view, drawableResId, null, null);
    }

    public ImageLoader displayImage(IComponentContainer view, int drawableResId, boolean resizeViewAfterLoad) {
        return displayImage(view, drawableResId, null, null, resizeViewAfterLoad);
    }

    public ImageLoader displayImage(IComponentContainer view, int drawableResId, ImageReSizer processor) {
        return displayImage(view, drawableResId, null, processor);
    }

    public ImageLoader displayImage(IComponentContainer view, int drawableResId, ImageLoadHandler onImageLoaderListener, ImageReSizer processor) {
        return displayImage(view, drawableResId, onImageLoaderListener, processor, false);
    }

    /**
     * A drawableResId of 0 or below leaves the loader's handler untouched. The handler from
     * getImageLoadHandler() is reused only if it is already a DefaultImageLoadHandler; otherwise a
     * new one is created and set.
     */
    public ImageLoader displayImage(IComponentContainer view, int drawableResId, ImageLoadHandler onImageLoaderListener, ImageReSizer processor, boolean resizeViewAfterLoad) {
        // A new loader is created on every call and returned to the caller.
        ImageLoader imageLoader = ImageLoaderFactory.create(getInstance(), onImageLoaderListener);
        if (null != processor) {
            imageLoader.setImageReSizer(processor);
        }
        if (null != view) {
            imageLoader.tryToAttachToContainer(view);
        }

        if (drawableResId > 0) {
            ImageLoadHandler currentDrawableHolder = imageLoader.getImageLoadHandler();
            DefaultImageLoadHandler drawableHolder;
            if (null == currentDrawableHolder || !(currentDrawableHolder instanceof DefaultImageLoadHandler)) {
                drawableHolder = new DefaultImageLoadHandler(this);
                imageLoader.setImageLoadHandler(drawableHolder);
            } else {
                drawableHolder = (DefaultImageLoadHandler) currentDrawableHolder;
            }
            // One resource id serves as both the loading and the error image, so
            // displayImage(view, id) shows the same drawable while loading and on failure.
            drawableHolder.setLoadingResources(drawableResId);
            drawableHolder.setErrorResources(drawableResId);
            drawableHolder.setResizeImageViewAfterLoad(resizeViewAfterLoad);
        }
        return imageLoader;
    }

    /**
     * Obtains the IpcClient singleton before image setup; UiInitTask later waits on this same
     * singleton.
     */
    private void initProcessIpc() {

        IpcClient.getInstance();

        initImageLoader();
    }

    public int getProcessType() {
        return this.processType;
    }

    /**
     * Walks the running processes until one has this pid, then classifies its name in order: a
     * name containing "core" wins first, then an exact package name, then "upload", then "test". A
     * process named after the package plus ":upload" becomes type 2, but one whose name contains
     * both "core" and "upload" becomes core.
     */
    private void detectProcessType() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
        int currentPid = android.os.Process.myPid();
        Iterator<RunningAppProcessInfo> iterator = processInfos.iterator();

        while (true) {
            RunningAppProcessInfo appProcess;
            do {
                // Running out of processes returns with processType still -1.
                if (!iterator.hasNext()) {
                    return;
                }

                appProcess = iterator.next();
            } while (currentPid != appProcess.pid);

            String processName = appProcess.processName;
            if (processName.contains("core")) {
                processType = PROCESS_CORE;
            } else if (processName.equals(getPackageName())) {
                processType = PROCESS_UI;
            } else if (processName.contains("upload")) {
                processType = 2;
            } else if (processName.contains("test")) {
                processType = 3;
            }

            break;
        }

    }

    /**
     * Called at the start of each process's init task. The reported version joins name, code and
     * build number, as in "Academy_2.1_21_300". Debug builds use the test app id and debug mode,
     * and reports are delayed by 5000 ms.
     */
    final void initCrashReporting() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(AppConfig.getInstance().getChannel());
        strategy.setAppReportDelay(5000L);
        StringBuilder sb = CollectionUtils.obtainStringBuilder();
        Context context = GjjApp.getInstance();
        sb.append("Academy").append('_').append(AppInfoUtils.getVersionName(context)).append('_').append(AppInfoUtils.getVersionCode(context));
        sb.append('_').append(AppInfoUtils.getBuildNumber(context));

        strategy.setAppVersion(sb.toString());
        CrashReport.initCrashReport(this, Logger.isDebug() ? APP_ID_TEST : APP_ID_RELEASE, Logger.isDebug(), strategy);
    }

    static final String APP_ID_RELEASE = "YOUR_BUGLY_RELEASE_APP_ID";

    static final String APP_ID_TEST = "YOUR_BUGLY_TEST_APP_ID";

    /**
     * Reached through the EventBus only after UiInitTask has registered the app; it opens the
     * login page with a null argument.
     */
    public void onEventBackgroundThread(EventOfLaunchLogin event) {
        Logger.debug("EventOfLaunchLogin %s", event);
        PageNavigator.startLogin(null);
    }

    /**
     * The static toast overloads and clearCache only forward their arguments to AppEnvironment.
     */
    public static void showToast(int textResId) {
        AppEnvironment.showToast(textResId);
    }

    public static void showToast(int textResId, int duration) {
        AppEnvironment.showToast(textResId, duration);
    }

    public static void showToast(int textResId, int duration, int gravity) {
        AppEnvironment.showToast(textResId, duration, gravity);
    }

    public static void showToast(String text, int duration, int gravity) {
        AppEnvironment.showToast(text, duration, gravity);
    }

    public static void showToast(String text) {
        AppEnvironment.showToast(text);
    }

    public static void showToast(String text, int duration) {
        AppEnvironment.showToast(text, duration);
    }

    public static void clearCache() {
        AppEnvironment.clearCache();
    }

}
