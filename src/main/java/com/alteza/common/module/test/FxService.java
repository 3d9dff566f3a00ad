/*
 * Keeps the process list in a SparseArray keyed by pid and redraws one TextView overlay on every
 * start that carries a ProcessData; starts without one change nothing. The overlay is added to the
 * WindowManager on the first such start and removed in onDestroy.
 */
package com.alteza.common.module.test;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.alteza.common.module.log.Logger;

/**
 * Debug builds: a small floating window listing the app's processes ("pid name" a line). Each
 * process starts this service with its ProcessData under the extra "ProcessData". Drawing over
 * other apps needs the overlay permission; without it the window is not shown.
 */
public class FxService extends Service {

    static final String EXTRA_PROCESS_DATA = "ProcessData";

    /**
     * SparseArray keeps its keys in ascending order, so lines appear in pid order; a repeated pid
     * replaces its earlier name.
     */
    private final SparseArray<String> processes = new SparseArray<String>();

    private WindowManager windowManager;

    /**
     * Non-null only while the view is attached, which onDestroy relies on before it calls
     * removeView.
     */
    private TextView window;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ProcessData data = intent == null ? null : (ProcessData) intent.getParcelableExtra(EXTRA_PROCESS_DATA);
        if (data != null) {
            processes.put(data.pid, data.processName);
            showProcesses();
        }
        return START_NOT_STICKY;
    }

    @SuppressWarnings("deprecation")
    private void showProcesses() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < processes.size(); i++) {
            // Pids 1250 and 1234 give the 1234 line first, then a newline, then the 1250 line,
            // with no trailing newline.
            text.append(i == 0 ? "" : "\n").append(processes.keyAt(i)).append(' ').append(processes.valueAt(i));
        }
        if (window == null) {
            window = new TextView(this);
            window.setTextColor(Color.WHITE);
            window.setBackgroundColor(0x99000000);
            window.setTextSize(10);
            // From API 26, apps must use TYPE_APPLICATION_OVERLAY instead of TYPE_PHONE. The
            // window takes neither focus nor touches, so the app beneath stays usable.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            try {
                windowManager.addView(window, params);
            } catch (RuntimeException e) {
                // no overlay permission
                Logger.error(e);
                // Cleared so the next start with data tries to add the window again.
                window = null;
                return;
            }
        }
        window.setText(text);
    }

    @Override
    public void onDestroy() {
        if (window != null) {
            windowManager.removeView(window);
            window = null;
        }
        super.onDestroy();
    }
}
