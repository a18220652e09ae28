package com.draromex.education.activity.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Restarts the whole sequence when it ends, so the two halves keep alternating, until the activity
 * is destroyed (its cancel in onDestroy also ends the set).
 */
class RepeatListener extends AnimatorListenerAdapter {
    final YuanActivity activity;

    RepeatListener(YuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 当整个动画序列结束时，重新启动以实现循环
        if (!activity.isDestroyed()) {
            animation.start();
        }
    }
}
