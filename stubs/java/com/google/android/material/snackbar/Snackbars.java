// Opens the two steps of a bar's life that material 1.2.1 keeps from outside code (the end of its
// hide animation, a dismiss for a given reason) to the decompiled snackbar listeners in unnamed/.
package com.google.android.material.snackbar;

public final class Snackbars {
    private Snackbars() {
    }

    public static void onViewHidden(BaseTransientBottomBar<?> bar, int event) {
        bar.onViewHidden(event);
    }

    public static void dispatchDismiss(BaseTransientBottomBar<?> bar, int event) {
        bar.dispatchDismiss(event);
    }
}
