/*
 * Coordinates four floating windows and a timer that normalWindow displays. Each window is built
 * lazily from the activity passed to the first show call (or to createMenuWindow) and then reused,
 * so activities passed later are ignored. A boolean flag per window records whether it is visible:
 * show methods act only when the flag is false and hide methods only when it is true, and the
 * public setters let other code correct a flag. Exceptions from building, showing or hiding are
 * printed and swallowed.
 */
package com.zalveria.record.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zalveria.record.view.DrawMenuWindow;
import com.zalveria.record.view.FloatRecordWindow;
import com.zalveria.record.view.FloatingBubble;
import com.zalveria.record.view.RecordMenuWindow;

import org.xutils.common.util.LogUtil;

public class FloatWindowManager {
    private static FloatWindowManager instance;
    private FloatRecordWindow normalWindow;
    private RecordMenuWindow menuWindow;
    private FloatingBubble drawWindow;
    private DrawMenuWindow drawMenuWindow;

    private boolean drawShowing = false;
    private boolean drawMenuShowing = false;
    private boolean normalShowing = false;
    private boolean menuShowing = false;

    /**
     * Constructing the manager builds its timer Handler with the no-argument constructor, so the
     * first call has to come from a thread with a Looper, normally the main thread, or it throws.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                instance = new FloatWindowManager();
            }
        }
        return instance;
    }

    public void closeNormalWindow() {
        // Only hides the elapsed-time text; the window stays attached and normalShowing keeps its
        // value.
        if (normalWindow != null) {
            normalWindow.hideTimeText();
        }
    }

    public void createMenuWindow(Activity activity) {
        // Builds the draw menu without showing it, so a later showDrawMenu reuses this instance
        // rather than the activity it is given.
        try {
            if (drawMenuWindow == null)
                drawMenuWindow = new DrawMenuWindow(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDrawMenuShowing() {
        return drawMenuShowing;
    }

    public boolean isDrawShowing() {
        return drawShowing;
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public boolean isNormalShowing() {
        return normalShowing;
    }

    public void hideDrawMenu() {
        try {
            if (drawMenuWindow == null) return;
            // When the flag is already false, for example after setDrawMenuShowing(false), nothing
            // is hidden even if the window is still on screen.
            if (isDrawMenuShowing()) {
                drawMenuWindow.hide();
                drawMenuShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hideDraw() {
        try {
            if (drawWindow == null) return;

            if (isDrawShowing()) {
                drawWindow.removeBubble();
                drawShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideNormal() {
        try {
            if (normalWindow == null) return;

            if (isNormalShowing()) {
                normalWindow.removeFromWindow();
                normalShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideMenu() {
        try {
            if (menuWindow == null) return;

            if (isMenuShowing()) {
                menuWindow.animateOut();
                menuShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void resetTimer() {
        // Unlike stopTimer, this also sets elapsedTime back to zero, so after the next startTimer
        // the first tick shows 1000 again.
        if (timerHandler == null) return;
        timerRunning = false;
        timerHandler.removeMessages(0);
        elapsedTime = 0;
        if (normalWindow != null) {
            normalWindow.hideTimeText();
        }
    }

    public void setDrawMenuShowing(boolean drawMenuShowing) {
        this.drawMenuShowing = drawMenuShowing;
    }

    public void setDrawShowing(boolean drawShowing) {
        this.drawShowing = drawShowing;
    }

    public void setMenuShowing(boolean menuShowing) {
        this.menuShowing = menuShowing;
    }

    public void setNormalShowing(boolean normalShowing) {
        this.normalShowing = normalShowing;
    }

    public void showDrawMenu(Activity activity) {
        try {
            if (drawMenuWindow == null)
                drawMenuWindow = new DrawMenuWindow(activity);
            LogUtil.e("当前floatDrawMenu状态：" + isDrawMenuShowing());
            if (!isDrawMenuShowing()) {
                drawMenuWindow.show();
                drawMenuShowing = true;
            }
        } catch (Exception e) {
            LogUtil.e("当前floatDrawMenu exception：" + e);
            e.printStackTrace();
        }
    }

    public void showDraw(Activity activity) {
        try {
            if (drawWindow == null)
                drawWindow = new FloatingBubble(activity);
            LogUtil.e("当前floatDraw状态：" + isDrawShowing());
            if (!isDrawShowing()) {
                drawWindow.showBubble();
                drawShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateTimer() {
        // Pushes the current value without advancing it.
        if (normalWindow != null)
            normalWindow.updateTime(elapsedTime);
    }

    public void showNormal(Activity activity) {
        try {
            if (normalWindow == null) {
                normalWindow = new FloatRecordWindow(activity);
            }
            LogUtil.e("当前floatNormal状态：" + isNormalShowing());
            if (!isNormalShowing()) {
                normalWindow.show();
                normalShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMenu(Activity activity) {
        try {
            if (menuWindow == null)
                menuWindow = new RecordMenuWindow(activity);

            if (!isMenuShowing()) {
                menuWindow.show();
                menuShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 用于时间显示的timer
     */
    long elapsedTime = 0;
    /**
     * True from startTimer until stopTimer or resetTimer; it stops repeated starts from queuing
     * parallel message chains that would count too fast.
     */
    boolean timerRunning = false;
    /**
     * Bound to the Looper of the thread that created the manager, so ticks run there. Each message
     * 0 adds 1000 ms and queues the next one a second later, so after three ticks elapsedTime is
     * 3000. The chain ends only when removeMessages(0) clears the pending message.
     */
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    elapsedTime += 1000;
                    if (normalWindow != null)
                        normalWindow.updateTime(elapsedTime);
                    timerHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
            }
        }
    };

    public void startTimer() {
        if (timerHandler == null) return;

        if (!timerRunning) {
            timerRunning = true;
            timerHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    public void stopTimer() {
        if (timerHandler == null) return;
        timerRunning = false;
        // elapsedTime is kept, so startTimer resumes counting from the paused value.
        timerHandler.removeMessages(0);
    }

}
