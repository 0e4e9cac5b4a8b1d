/*
 * Shows a draggable floating button with a recording-time label as an overlay window, plus a
 * full-screen overlay that shows a drop zone while the button is dragged. Touches on the menu
 * layout move the button's window by rewriting its layout params. Dropping the button inside a
 * rectangle near the bottom centre hides it through FloatWindowManager, posts event 9 and resets
 * its stored position. Any other drag snaps horizontally to the nearer screen edge, and a press
 * that never moved runs the click listener, which swaps the button for the menu. show() adds the
 * drop-zone overlay before the button, and removeFromWindow() takes both down.
 */
package com.zalveria.record.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.R;
import com.zalveria.record.utils.DateTimeUtils;
import com.zalveria.record.utils.FloatWindowManager;

import java.lang.reflect.Field;

import org.xutils.common.util.LogUtil;

/**
 * 自定义悬浮窗
 */
public class FloatRecordWindow {

    private View rootView;
    private ImageView iconView;
    private LinearLayout menuLayout;
    private TextView timeText;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private Activity activity;
    /**
     * Start position, restored after the button is dropped in the drop zone.
     */
    private int defaultX,defaultY;
    private ValueAnimator snapAnimator;
    private View deleteView;
    /**
     * Guards against adding the drop-zone overlay twice or removing it when it was never added.
     */
    private boolean deleteViewAdded = false;

    /**
     * Drop-zone bounds in raw screen pixels, compared against getRawX/getRawY when the finger is
     * lifted.
     */
    private int deleteTop = 0;
    private int deleteBottom = 0;
    private int deleteLeft = 0;
    private int deleteRight = 0;

    public FloatRecordWindow(Activity activity) {
        this.activity = activity;
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        initViews();
    }

    // 动态添加删除窗口
    private void addDeleteView(){

        // show() can run more than once, but the overlay is only added on the first run after each
        // removal.
        if(deleteViewAdded){
            return;
        }

        deleteViewAdded = true;
        WindowManager.LayoutParams deleteParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            deleteParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            deleteParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        deleteParams.format = PixelFormat.RGBA_8888;
        deleteParams.gravity = Gravity.CENTER;
        // FLAG_NOT_TOUCHABLE lets every touch pass through this full-screen overlay, so the button
        // and the apps below keep receiving them.
        deleteParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN // 布局不受限制
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        deleteParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        // The status bar height is added because the window is laid out in screen coordinates and
        // covers the status bar too, so the bounds below are measured from the very top of the
        // screen.
        deleteParams.height = windowManager.getDefaultDisplay().getHeight() + com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(activity);

        deleteView = LayoutInflater.from(activity).inflate(R.layout.view_window_delete_float, null);

        // 记录删除区域的范围(相较于屏幕顶部)
        deleteTop      = deleteParams.height - dp2px(150);
        // With a height of 2400 and density 3, deleteTop is 2400 − 450 = 1950 and deleteBottom is
        // 2400 − 90 = 2310. The zone is therefore 120 dp tall and ends 30 dp above the bottom
        // edge.
        deleteBottom  =  deleteParams.height - dp2px(30);
        int windowWidth = windowManager.getDefaultDisplay().getWidth();
        // The zone is 120 dp wide and centred: for a width of 1080 at density 3, left is (1080 −
        // 360) / 2 = 360 and right is 720.
        deleteLeft     = (windowWidth - dp2px(120))/2;
        deleteRight    =  deleteLeft + dp2px(120);
        // 先设置不可见,移动时才设置为可见
        deleteView.setVisibility(View.GONE);
        // The overlay is added while GONE, and the first real move of the button makes it visible.
        windowManager.addView(deleteView,deleteParams);

    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5, which becomes 28.
     */
    public int dp2px(float dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }


    // 设置事件监听
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListeners() {
        // The framework never delivers this click itself, because the touch listener consumes
        // every event; a tap reaches it through reflection in ACTION_UP.
        menuLayout.setOnClickListener(this::onMenuClick);
        menuLayout.setOnTouchListener(new View.OnTouchListener() {
            // These fields live in the listener instance, so they carry state from one event of a
            // gesture to the next. lastX and lastY are the finger's offset inside the view at
            // ACTION_DOWN, not screen coordinates.
            int lastX, lastY;
            boolean dragged;
            int newX;
            boolean moved = false;
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getX/getY are relative to the view, so they record where on the button
                        // the finger landed.
                        lastX = (int) event.getX();
                        lastY = (int) event.getY();
                        dragged = false;
                        moved = false;


                        LogUtil.e("event========================"+lastX+" "+lastY);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Movement is measured against the down position inside the view, and
                        // anything of 2 px or less counts as jitter and does not start a drag.
                        float dx = Math.abs(lastX - event.getX());
                        float dy = Math.abs(lastY - event.getY());
                        if (dx > 2f || dy > 2f) {
                            moved = true;
                            // Raw screen position minus the in-view offset keeps the same point of
                            // the button under the finger. With LEFT|TOP gravity, x and y are the
                            // window's top-left corner.
                            layoutParams.x = (int) (event.getRawX() - lastX);
                            layoutParams.y = (int) (event.getRawY() - lastY);
                            updateLayout();
                            deleteView.setVisibility(View.VISIBLE);
                        }
                        dragged = true;
                        break;
                    case MotionEvent.ACTION_UP:

                        // A drop counts only if the release point is inside the rectangle and the
                        // overlay was actually shown by a move.
                        if((event.getRawY() > deleteTop && event.getRawY() < deleteBottom)
                                && (event.getRawX()> deleteLeft && event.getRawX() < deleteRight)){
                            if (deleteView.getVisibility() == View.VISIBLE){
                                FloatWindowManager instance = FloatWindowManager.getInstance();
                                instance.hideNormal();
                                //发送通知,停止录屏.并重置位置
                                EventBusUtils.sendEvent(new BaseEvent<>(9));
                                // Only the stored params are reset, with no layout update, so the
                                // default position takes effect when show() next adds the view.
                                layoutParams.x = defaultX;
                                layoutParams.y = defaultY;
                                // 隐藏涂鸦菜单
                                FloatWindowManager.getInstance().hideDrawMenu();
                                // no snap, which would move it off the reset position
                                return true;
                            }
                        }else{
                            // Released outside the zone, so the overlay is hidden again until the
                            // next drag.
                            deleteView.setVisibility(View.GONE);
                        }
                        // A press that moved the window is a drag and snaps to an edge; one that
                        // did not is a tap, however long it was held.
                        dragged = moved;
                        if (dragged){
                            // The button's centre decides the edge. With a screen width of 1080
                            // and a menu width of 150, x = 500 gives 575 ≥ 540 and snaps right to
                            // 930, while x = 300 gives 375 and snaps to 0.
                            if (layoutParams.x+menuLayout.getMeasuredWidth()/2 >= windowManager.getDefaultDisplay().getWidth()/2){
                                newX = windowManager.getDefaultDisplay().getWidth() - menuLayout.getMeasuredWidth();
                            }else {
                                newX = 0;
                            }
                            // The duration equals the distance in pixels as milliseconds, so 500 →
                            // 930 takes 430 ms, and a button already at the edge animates in 0 ms.
                            snapAnimator = ValueAnimator.ofInt(layoutParams.x, newX).setDuration(Math.abs(layoutParams.x-newX));
                            snapAnimator.addUpdateListener(animator -> applyAnimatedX(animator));
                            snapAnimator.start();
                        }else {
                            // 短按时通过反射触发点击监听
                            try {
                                Class<View> viewClass = View.class;
                                // The listener set on menuLayout is read from View's private
                                // listener fields. If a field is missing or holds null, the
                                // exception is printed and the tap does nothing.
                                Field listenerInfoField = viewClass.getDeclaredField("mListenerInfo");
                                listenerInfoField.setAccessible(true);
                                Object listenerInfo = listenerInfoField.get(view);
                                Field clickListenerField = listenerInfo.getClass().getDeclaredField("mOnClickListener");
                                clickListenerField.setAccessible(true);
                                Object clickListener = clickListenerField.get(listenerInfo);
                                if (clickListener instanceof View.OnClickListener) {
                                    ((View.OnClickListener) clickListener).onClick(view);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        break;
                }
                // Returning true for every action keeps the layout's own click handling from
                // running.
                return true;
            }

            // 更新位置信息
            private void applyAnimatedX(ValueAnimator animation) {
                if (animation != null) {
                    layoutParams.x = (Integer) animation.getAnimatedValue();
                    updateLayout();
                }
            }
        });
    }

    /**
     * Builds the button window's params once. They are reused for every show() and changed in
     * place by dragging.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.view_window_normal_layout,null);
        iconView = rootView.findViewById(R.id.iv_show_float);
        timeText = rootView.findViewById(R.id.tv_show_time);

        menuLayout = rootView.findViewById(R.id.layout_menu);
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // LEFT|TOP gravity makes x and y offsets from the top-left corner of the screen, which the
        // drag and snap arithmetic relies on.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // NOT_FOCUSABLE keeps keyboard focus in the app below, and NOT_TOUCH_MODAL sends touches
        // outside the button to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;


        DisplayMetrics outMetrics = this.activity.getResources().getDisplayMetrics();
        int windowWidth = outMetrics.widthPixels;
        int windowHeight  = outMetrics.heightPixels;
        // rootView has had no measure pass yet, so getMeasuredWidth() returns 0 here and defaultX
        // equals the display width, for example 1080.
        defaultX = windowWidth - rootView.getMeasuredWidth();
        defaultY = windowHeight/2;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = defaultX;
        layoutParams.y = defaultY;

        // The touch listener reads layoutParams and the defaults, so it is attached only after
        // they are set.
        setupTouchListeners();
    }



    /**
     * Taps replace the floating button with the full menu, using FloatWindowManager as the
     * go-between.
     */
    private void onMenuClick(View view) {
        FloatWindowManager instance = FloatWindowManager.getInstance();
        instance.hideNormal();
        instance.showMenu(activity);
    }


    private void updateLayout() {
        if (rootView != null && layoutParams != null && windowManager!=null) {
            try {
                // The call throws if rootView is not attached, for example while a snap animation
                // outlives removal; the exception is printed and ignored.
                windowManager.updateViewLayout(rootView, layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideTimeText(){

        if(timeText != null){

            timeText.setVisibility(View.GONE);
        }
    }

    public void removeFromWindow() {
        if(windowManager!=null) {
            // WindowManager.removeView throws if rootView is not currently added, so this must
            // follow a matching show().
            windowManager.removeView(rootView);
            FloatWindowManager.getInstance().setNormalShowing(false);
            // 移除删除视图
            removeDeleteView();
        }

    }

    // 删除窗口
    private void removeDeleteView(){

        if(windowManager != null) {
            if(!deleteViewAdded){
                // 还未添加,无需移除
                return;
            }
            windowManager.removeView(deleteView);
            deleteViewAdded = false;
        }
    }

    /**
     * Adds the drop-zone overlay first, then the button, so the button is added later and sits
     * above the overlay.
     */
    public void show() {
        if (windowManager != null) {
            // 添加删除窗口
            addDeleteView();

            // 显示更新动画
            AnimatorSet set = new AnimatorSet();
            // Keyframes give a pop-in: scale goes 0.3 → 1.05 → 0.9 → 1, and alpha reaches 1 after
            // the first third.
            set.playTogether(
                    ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(rootView, "scaleX", 0.3f, 1.05f, 0.9f, 1f),
                    ObjectAnimator.ofFloat(rootView, "scaleY", 0.3f, 1.05f, 0.9f, 1f)
            );
            set.start();
            // addView throws if rootView is already attached, so show() must not be called twice
            // without a removal in between.
            windowManager.addView(rootView, layoutParams);
            // 更新显示状态
            FloatWindowManager.getInstance().setNormalShowing(true);
        }else{

            LogUtil.e("当前windownManager为空..........");
        }
    }

    // 更新定时时间
    public void updateTime(long time){

        if(timeText != null){
            // Makes the label visible again after hideTimeText, on every tick.
            timeText.setVisibility(View.VISIBLE);
            // 格式化时长
            String formattedTime = DateTimeUtils.formatDurationAuto(time);

            timeText.setText(formattedTime);
        }

    }
}
