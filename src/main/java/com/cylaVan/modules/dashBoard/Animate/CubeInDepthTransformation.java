/*
 * Page transformer that turns ViewPager pages like the faces of a cube and shrinks them vertically
 * as they move away from the centre. Pages more than one width off-screen are made fully
 * transparent.
 */
package com.cylaVan.modules.dashBoard.Animate;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeInDepthTransformation implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        // A large camera distance reduces perspective distortion while the page is rotated about
        // its Y axis.
        view.setCameraDistance(20000);

        if (position < -1)  // [-Infinity,-1)
        {
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 0) // [-1,0]
        {
            view.setAlpha(1);
            // The left-hand page turns about its right edge, which is the edge it shares with the
            // incoming page; at position -0.5 it is turned 45 degrees.
            view.setPivotX(view.getWidth());
            view.setRotationY(90f * Math.abs(position));

        } else if (position <= 1) // (0,1]
        {
            view.setAlpha(1);
            // The right-hand page turns about its left edge, and in the opposite direction.
            view.setPivotX(0);
            view.setRotationY(-90f * Math.abs(position));

        } else  // (1,+Infinity]
        {
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }

        // Both branches compute the same scale, max(0.4, 1 - |position|): at |position| 0.3 the
        // scale is 0.7, and at 0.7 it stops at the 0.4 floor. Pages beyond 1 keep whatever scale
        // they last had.
        if (Math.abs(position) <= .5) {
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        } else if (Math.abs(position) <= 1) {
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        }


    }
}
