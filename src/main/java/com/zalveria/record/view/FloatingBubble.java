/*
 * Shows a small draggable overlay bubble that starts at the left edge with its top at mid-screen
 * height. Dragging moves it by rewriting the window's x and y through updateViewLayout, and on
 * release a ValueAnimator slides it to the nearer side edge. The touch listener consumes every
 * event, so a tap that did not move calls the view's click listener by reflection, which asks
 * FloatWindowManager to show the draw menu. showBubble and removeBubble attach and detach the
 * window and report the state through setDrawShowing.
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
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalveria.record.R;
import com.zalveria.record.utils.FloatWindowManager;

import java.lang.reflect.Field;

import org.xutils.common.util.LogUtil;

public class FloatingBubble {

    private WindowManager windowManager;
    private Activity activity;
    private View bubbleView;
    private WindowManager.LayoutParams layoutParams;
    private LinearLayout menuLayout;
    private int posX;
    private int posY;
    /**
     * Kept in a field so the latest snap animation stays referenced; each release that was a drag
     * replaces it.
     */
    private ValueAnimator snapAnimator;

    public FloatingBubble(@NonNull Activity activity) {
        this.activity = activity;
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindTouch() {
        menuLayout.setOnClickListener(view -> onBubbleClick(view));
        // onTouch always returns true, so the platform never fires the click listener set above;
        // ACTION_UP calls it by hand.
        menuLayout.setOnTouchListener(new View.OnTouchListener() {

            // Press position inside the bubble. Subtracting it from the raw screen position keeps
            // the finger over the same spot of the bubble while dragging.
            int downX;
            int downY;
            boolean moved = false;
            boolean dragged = false;
            int targetX;

            //动画更新侧边
            private void updateX(ValueAnimator valueAnimator) {
                if (valueAnimator != null) {
                    //更新悬浮窗的x坐标
                    layoutParams.x = (int) valueAnimator.getAnimatedValue();
                    updatePosition();
                }
            }

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //记录按下时在视图内的坐标
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        moved = false;
                        dragged = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move counts only if the pointer is more than 2 px from the press point
                        // on either axis, so small jitter during a tap is still a click.
                        if (Math.abs(downX - event.getX()) > 2 || Math.abs(downY - event.getY()) > 2) {
                            moved = true;
                            //更新浮动窗口位置参数
                            layoutParams.x = (int) (event.getRawX() - downX);
                            layoutParams.y = (int) (event.getRawY() - downY);
                            //手动更新
                            updatePosition();
                        }
                        dragged = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        // A press that moved the bubble is a drag and snaps to an edge; one that
                        // did not is a click, however long it was held.
                        dragged = moved;

                        //dragged限定长点击事件不触发childView点击事件
                        if (dragged) {
                            //当靠近中间屏幕界限时悬浮框向最近边靠拢
                            if ((layoutParams.x + menuLayout.getMeasuredWidth() / 2)
                                    < windowManager.getDefaultDisplay().getWidth() / 2) {
                                targetX = 0;
                            } else {
                                targetX = windowManager.getDefaultDisplay().getWidth() - menuLayout.getMeasuredWidth();
                            }
                            // The duration equals the distance in milliseconds: from x 400 to 0
                            // the slide takes 400 ms, and a bubble already at the edge gets 0 ms.
                            snapAnimator = ValueAnimator.ofInt(layoutParams.x, targetX).setDuration(Math.abs(layoutParams.x - targetX));
                            snapAnimator.addUpdateListener(valueAnimator -> updateX(valueAnimator));
                            snapAnimator.start();
                        } else {
                            //通过反射调用View已设置的点击监听
                            try {
                                Class<?> clazz = View.class;
                                // Reads View's private listener fields by name. Any failed lookup,
                                // including a null listener holder, is caught and printed, and the
                                // tap then does nothing.
                                Field listenerInfoField = clazz.getDeclaredField("mListenerInfo");
                                listenerInfoField.setAccessible(true);
                                //得到View中的ListenerInfo类
                                Object listenerInfo = listenerInfoField.get(view);
                                //得到ListenerInfo类中的OnClickListener
                                Field clickListenerField = listenerInfo.getClass().getDeclaredField("mOnClickListener");
                                clickListenerField.setAccessible(true);
                                Object clickListener = clickListenerField.get(listenerInfo);
                                //判断是不是OnClickListener
                                if (clickListener instanceof View.OnClickListener) {
                                    ((View.OnClickListener) clickListener).onClick(view);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        break;
                }
                return true;
            }
        });
    }

    private void initView() {
        bubbleView = LayoutInflater.from(activity).inflate(R.layout.view_window_draw_layout, null);
        menuLayout = bubbleView.findViewById(R.id.layout_menu);
        layoutParams = new WindowManager.LayoutParams();
        // Build.VERSION_CODES.O 8.0之后系统禁止使用 WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Top-left gravity makes x and y absolute screen offsets, which both the drag math and the
        // edge snap depend on.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        posX = 0;
        // Only the top edge starts at mid-height, so the bubble sits slightly below the vertical
        // centre.
        posY = metrics.heightPixels / 2;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = posX;
        layoutParams.y = posY;

        bindTouch();
    }


    /**
     * The tapped view is ignored; any click opens the draw menu for the stored activity.
     */
    private void onBubbleClick(View v) {
        FloatWindowManager.getInstance().showDrawMenu(activity);
    }

    // Window 绘制更新
    private void updatePosition() {
        if (bubbleView != null && layoutParams != null && windowManager != null) {
            try {
                // updateViewLayout throws if the bubble is not attached, such as when a snap
                // animation outlives removeBubble. The error is printed and the frame is skipped.
                windowManager.updateViewLayout(bubbleView, layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeBubble() {
        if (windowManager != null) {
            // Removes the window at once with no fade. It expects the bubble to be attached, so
            // calls must follow a showBubble.
            windowManager.removeView(bubbleView);
            FloatWindowManager.getInstance().setDrawShowing(false);
        }
    }

    public void showBubble() {
        if (windowManager != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Same pop-in as the draw menu: opacity rises to full and holds while the scale
            // bounces 0.3, 1.05, 0.9 and then 1.0.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(bubbleView, "alpha", 0.0f, 1.0f, 1.f,1.f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(bubbleView, "scaleX", 0.3f, 1.05f, 0.9f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(bubbleView, "scaleY", 0.3f, 1.05f, 0.9f, 1.0f);
            animatorSet.playTogether(alpha, scaleX, scaleY);
            animatorSet.start();

            // Adding the bubble while it is still attached throws, so showBubble and removeBubble
            // must alternate.
            windowManager.addView(bubbleView, layoutParams);
            FloatWindowManager.getInstance().setDrawShowing(true);
        }else {
            LogUtil.e("当前windownManager为空..........");
        }
    }
}
