/*
 * Counter-clockwise-turn start hook: moves the ball view's rotation pivot one circle radius right
 * of its centre, so the turn circles that point.
 */
package com.draromex.education.activity.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PivotRightListener extends AnimatorListenerAdapter {
    final YuanActivity activity;
    final int width;
    final float circleRadius;
    final int height;

    PivotRightListener(YuanActivity activity, int width, float circleRadius, int height) {
        this.activity = activity;
        this.width = width;
        this.circleRadius = circleRadius;
        this.height = height;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // 逆时针动画开始时，将旋转轴设在视图中心向右偏移半径处
        // 旋转轴公式：宽度/2 + 半径
        activity.binding.ivBall.setPivotX(width / 2f + circleRadius);
        activity.binding.ivBall.setPivotY(height / 2f); // Y轴保持居中
    }
}
