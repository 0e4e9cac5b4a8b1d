/*
 * Keeps the fragments of one container in step with a HomeTabGroup. Each tab check hides the
 * current fragment and shows, or adds, the fragment whose list position matches the checked tab's
 * child position, so fragments are kept rather than replaced. The constructor sets up the starting
 * fragment and checks its tab before registering itself as the group's listener. An optional
 * OnTabSelectedListener hears each switch before it is committed.
 */
package com.zalveria.record.view;

import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentTabSwitcher implements HomeTabGroup.OnTabCheckChangedListener {

    /**
     * 当前activity中的tab切换的Fragment列表
     */
    private List<Fragment> fragments;

    /**
     * 当前attach上来的activity
     */
    private FragmentActivity activity;

    /**
     * 当前容器的id
     */
    private int containerId;


    /**
     * 当前显示的Fragment对应的位置
     */
    private int currentIndex;

    /**
     * 标签组，切换时对应切换的标签按钮
     */
    private HomeTabGroup tabGroup;

    /**
     * 监听tab切换后的监听对象
     */
    private OnTabSelectedListener listener;


    /**
     * @param activity      当前attach进来的activity
     * @param fragments     当前fragment切换的集合
     * @param containerId   需要填充fragment的容器
     * @param tabGroup      需要切换fragment的标签组
     * @param index           默认需要选中的index
     */
    public FragmentTabSwitcher(FragmentActivity activity, List<Fragment> fragments,
                               int containerId, HomeTabGroup tabGroup, int index) {
        // The list is kept as given. index must be a valid position in it and in the tab group.
        this.fragments = fragments;
        this.tabGroup = tabGroup;
        this.activity = activity;
        this.containerId = containerId;
        this.currentIndex = index;

        FragmentTransaction transaction = beginTransaction(index);
        // Fragments restored by a recreated activity are already added: they are only hidden or
        // shown again. New ones are added under their class names, as showFragment adds them.
        for (Fragment fragment : fragments) {
            // Hides every other already-added fragment so that only the chosen one is visible in
            // the container.
            if (fragment.isAdded() && fragment != fragments.get(index)) {
                transaction.hide(fragment);
            }
        }
        if (fragments.get(index).isAdded()) {
            transaction.show(fragments.get(index));
        } else {
            // New fragments are tagged with their simple class name, as in showFragment.
            transaction.add(containerId, fragments.get(index), fragments.get(index).getClass().getSimpleName());
        }
        // commitAllowingStateLoss does not throw when called after the activity saved its state;
        // the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        // 选中默认的Tab View
        tabGroup.checkTab(tabGroup.getTabAt(index));
        // Registered only after the initial check, so that check cannot call back into
        // onTabCheckChanged here.
        tabGroup.setOnTabCheckChangedListener(this);
    }


    /**
     * 开启新的transaction事务
     *
     * @param position 切换后的position位置
     * @return 新建的事务对象
     */
    private FragmentTransaction beginTransaction(int position) {
        // Each call opens a fresh transaction on the activity's support FragmentManager.
        return activity.getSupportFragmentManager().beginTransaction();
    }


    /**
     * 显示fragment，隐藏当前显示的fragment
     *
     * @param position 目标Fragment
     * @param transaction 事务
     */
    private void showFragment(int position, FragmentTransaction transaction) {
        //隐藏之前的fragment
        Fragment fragment =  fragments.get(currentIndex);
        // The outgoing fragment is only hidden, never removed, so it keeps its views and state.
        if (fragment!=null) {
            transaction.hide(fragment);
        }

        // Updated before the commit, so getCurrentIndex reports the new tab as soon as this
        // returns.
        currentIndex = position;

        // 再显示现在的
        fragment = fragments.get(position);
        if(fragment!=null) {
            // A fragment is added the first time its tab is chosen. A detached fragment is also
            // attached again.
            if(!fragment.isAdded()){
                transaction.add(containerId,fragment,fragment.getClass().getSimpleName())   ;
                if(fragment.isDetached()){
                    transaction.attach(fragment);
                }
            }else {
                transaction.show(fragment);
            }
        }


    }


    /**
     * 监听到tab切换，通过Fragment管理器
     * 将Fragment显示出来
     *
     * @param group
     * @param checkId
     */
    @Override
    public void onTabCheckChanged(ViewGroup group, @IdRes int checkId) {
        FragmentTransaction transaction;
        // 从标签组中找到对应的Index
        for (int i = 0; i < group.getChildCount(); i++) {
            // The index is the child position whose id matches. If no child matches, no
            // transaction is opened and nothing changes.
            if (group.getChildAt(i).getId() == checkId) {
                transaction = beginTransaction(i);
                // The listener runs before the new fragment is shown or committed.
                if (listener != null) {
                    listener.onTabSelected(group, checkId, i);
                }

                showFragment(i, transaction);


                transaction.commitAllowingStateLoss();
                break;
            }
        }
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

     public OnTabSelectedListener getListener() {
        return listener;
    }

    /**
     * Swaps the list without any transaction; currentIndex still points to a position from the
     * previous list.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 通知FragmentTabSwitcher做好初始选中标签Fragment操作
     *
     * @param index tab数组中的位置
     */
    public void selectTab(int index) {
        // 通过位置，tabGroup设置标签切换到相应的位置
        tabGroup.setCheckedTab(index);
    }

    /**
     * Tab选中之后相应的tab以及索引
     */
    public static class OnTabSelectedListener {
        /**
         * Empty by default; callers subclass it and override only what they need.
         */
        public void onTabSelected(ViewGroup group, int checkId, int index) {
        }
    }


}
