/*
 * Sorts a swipe from e1 to e2 into one of four directions by the angle of the line between them.
 */
package com.garlaro.oriflame.util;

import android.view.MotionEvent;

public enum Direction
{
    UP,
    DOWN,
    LEFT,
    RIGHT;

    public static Direction from(MotionEvent e1, MotionEvent e2)
    {
        double rad = Math.atan2(e1.getRawY() - e2.getRawY(), e2.getRawX() - e1.getRawX()) + Math.PI;
        // Adding π and then 180° cancels out modulo 360, so a rightward swipe gives 0° and an
        // upward one gives 90°.
        double angle = (rad * 180 / Math.PI + 180) % 360;

        return angle <= 45 ? RIGHT
                : angle <= 135 ? UP
                : angle <= 225 ? LEFT
                : angle <= 315 ? DOWN
                : RIGHT;
    }
}
