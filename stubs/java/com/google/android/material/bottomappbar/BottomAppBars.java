// Opens the mode-change animation state that material 1.2.1's BottomAppBar keeps private (its count
// of running mode animations, the end dispatch, the running animator) to the decompiled listener in
// unnamed/. Private members can only be reached by reflection.
package com.google.android.material.bottomappbar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BottomAppBars {
    private BottomAppBars() {
    }

    public static void countModeAnimation(BottomAppBar bar) {
        try {
            Field counter = BottomAppBar.class.getDeclaredField("animatingModeChangeCounter");
            counter.setAccessible(true);
            counter.setInt(bar, counter.getInt(bar) + 1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void dispatchAnimationEnd(BottomAppBar bar) {
        try {
            Method dispatch = BottomAppBar.class.getDeclaredMethod("dispatchAnimationEnd");
            dispatch.setAccessible(true);
            dispatch.invoke(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearModeAnimator(BottomAppBar bar) {
        try {
            Field animator = BottomAppBar.class.getDeclaredField("modeAnimator");
            animator.setAccessible(true);
            animator.set(bar, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
