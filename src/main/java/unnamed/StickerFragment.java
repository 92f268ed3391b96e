/*
 * Shows an editing screen where stickers from the app's assets can be placed over an image, then
 * sends the result back to the hosting EditActivity. On view creation it wires the buttons and
 * lists the sticker asset paths. It also registers itself with the activity for back presses and
 * touch interception, and posts a delayed image load. Apply captures the whole canvas container as
 * a bitmap and hands a scaled copy to the activity's EditorListener before leaving; cancel and
 * back pop the back stack and notify the activity's CloseListener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.editor.activity.EditActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class StickerFragment extends Fragment implements View.OnClickListener, EditActivity.BackPressListener {
    public AssetThumbAdapter stickerAdapter;
    public boolean busy;
    public ImageView cancelButton;
    public ImageView applyButton;
    public RecyclerView stickerList;
    public String[] stickerAssets;
    public boolean ready;
    public RelativeLayout toolbarLayout;
    public ImageView rightIcon;
    public ImageView leftIcon;
    public RelativeLayout canvasContainer;
    public LottieAnimationView loadingAnimation;
    public ImageView previewImage;
    public Bitmap currentBitmap;
    public EditorListener resultListener;
    public CloseListener fragmentCallback;
    public boolean initialized = false;
    public long lastTime;
    public Bitmap resultBitmap;
    public Point screenSize;

    /**
     * Stores the bitmap as both current and result, shows it in the preview, and posts one
     * runnable to the UI thread before that and one after. Any exception is printed, so a failed
     * step doesn't propagate to the caller.
     */
    public static void applyBitmap(StickerFragment fragment, Bitmap bitmap) {
        try {
            fragment.currentBitmap = bitmap;
            try {
                fragment.getActivity().runOnUiThread(new StickerLoadStartRunnable(fragment));
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.previewImage.setImageBitmap(fragment.currentBitmap);
            fragment.resultBitmap = fragment.currentBitmap;
            try {
                fragment.getActivity().runOnUiThread(new UiUpdateRunnable(fragment));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching, since the fragment manager adds the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Besides finding views, this registers the fragment with the host for back presses and
        // touch interception, so the host must be an EditActivity.
        super.onViewCreated(view, savedInstanceState);
        ((EditActivity) getActivity()).backPressListener = this;
        loadingAnimation = view.findViewById(R.id.loading);
        leftIcon = view.findViewById(R.id.compare_img);
        rightIcon = view.findViewById(R.id.original_img);
        toolbarLayout = view.findViewById(R.id.sticker_toolbar);
        canvasContainer = view.findViewById(R.id.main_layout);
        canvasContainer.setOnClickListener(this);
        previewImage = view.findViewById(R.id.preview_img);
        stickerList = view.findViewById(R.id.sticker_list);
        stickerList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        applyButton = view.findViewById(R.id.apply_img);
        applyButton.setOnClickListener(this);
        cancelButton = view.findViewById(R.id.cancel_img);
        cancelButton.setOnClickListener(this);
        try {
            // Asset names are listed once; on an IOException the array stays null and the sticker
            // list setup is skipped.
            stickerAssets = getActivity().getAssets().list("stickers");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (stickerAssets != null) {
            ArrayList paths = new ArrayList();
            // Each name is prefixed with its folder so it can be opened as an asset path; "a.png"
            // becomes "stickers/a.png".
            for (String name : stickerAssets) {
                paths.add("stickers/" + name);
            }
            stickerAssets = (String[]) paths.toArray(new String[paths.size()]);
            stickerList.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        }
        ((EditActivity) getActivity()).touchInterceptors.add(new StickerTouchInterceptor(this));
        screenSize = new Point();
        // The image load runs 10 ms later on a Handler of the current thread, after this method
        // has returned.
        new Handler().postDelayed(new ImageLoadRunnable(this), 10L);
    }

    @Override
    public void handleBack() {
        // Back does the same as cancel: it pops the back stack and then notifies the activity.
        System.gc();
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentCallback.onClose();
    }

    /**
     * Clears focusability on every StickerView in the canvas before the canvas is captured. A
     * failure on one child is logged and the loop goes on.
     */
    public final void disableChildFocus() {
        try {
            for (int i = 0; i < canvasContainer.getChildCount(); i++) {
                try {
                    if (canvasContainer.getChildAt(i) instanceof StickerView) {
                        canvasContainer.getChildAt(i).setFocusable(false);
                    }
                } catch (Exception exc) {
                    String message = exc.getMessage();
                    Log.i("Photos to Collage", message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement EditorListener, and the same object is also cast to
        // CloseListener, which throws ClassCastException if it doesn't implement that too.
        if (activity instanceof EditorListener) {
            resultListener = (EditorListener) activity;
            fragmentCallback = (CloseListener) activity;
            return;
        }
        throw new UnsupportedOperationException("Parent activity should implement MyFragment.EventListener");
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_img:
                try {
                    disableChildFocus();
                    // The drawing cache must be enabled and built before the container's pixels
                    // can be read as a bitmap.
                    canvasContainer.setDrawingCacheEnabled(true);
                    canvasContainer.buildDrawingCache();
                    Bitmap drawingCache = BitmapUtils.drawingCacheOf(canvasContainer);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // The result is delivered through the UI thread as a scaled copy at the
                    // capture's own width and height, then the back stack is popped.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            if (drawingCache != null) {
                                resultListener.onEditorResult(BitmapUtils.scaleBitmap(drawingCache, drawingCache.getWidth(), drawingCache.getHeight(), true), Boolean.FALSE, Boolean.FALSE);
                                StickerFragment.this.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            }
                        }
                    });
                    // These calls only ask the runtime for finalization and garbage collection,
                    // and the runtime may ignore them.
                    System.runFinalization();
                    Runtime.getRuntime().gc();
                    System.gc();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Cancel leaves without sending any result to the activity.
            case R.id.cancel_img:
                System.gc();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragmentCallback.onClose();
                return;
            default:
                return;
        }
    }
}
