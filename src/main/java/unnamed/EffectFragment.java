/*
 * Shows a source image and renders it with a chosen effect and tone levels through GPUImage.
 * applyFilters turns the level fields and effectName into a filter group and sets it on the
 * GPUImageView. BitmapFilterTask then applies that filter to sourceBitmap off the UI thread and
 * puts the result into previewImage. onViewCreated wires the views and lists the effect
 * thumbnails, then loads the "URI" argument into sourceBitmap after 100 ms. Save hands
 * previewImage's bitmap to the host's EditorListener. Cancel and back pop the back stack and call
 * the CloseListener. The host must be an EditActivity that implements both listeners.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class EffectFragment extends Fragment implements View.OnClickListener, EditActivity.BackPressListener {
    public ImageView previewImage, cancelButton, saveButton, compareImage, effectIcon;
    public EditorListener eventListener;
    public CloseListener closeListener;
    public boolean dirty;
    public GPUImageView gpuImageView;
    public Bitmap sourceBitmap;
    public RecyclerView thumbList;
    public RelativeLayout topBar, touchArea;
    public SeekBar intensitySeekBar;
    public TextView valueLabel;
    public LottieAnimationView loadingAnimation;
    /**
     * Starts as the raw listing of the "effects" asset folder. onViewCreated then replaces it with
     * only the names containing "thumb_", each prefixed with "effects/".
     */
    public String[] effectAssets;
    /**
     * applyFilters adds no lookup filter while the name contains this value, so it acts as the
     * no-effect choice.
     */
    public String effectName = "thumb_effect_00001";
    public AssetThumbAdapter thumbAdapter;
    /**
     * The neutral values are 6 for warmth and temperature and 0 for the other levels. applyFilters
     * adds a filter only for a level that differs from its neutral value.
     */
    public int effectIndex = 1, shadowLevel = 0, contrastLevel = 0, temperatureLevel = 6, warmthLevel = 6, brightnessLevel = 0, highlightLevel = 0;


    /**
     * Runs the GPUImage filter in the background. With a null bitmap it filters the GPUImage's
     * current image. Otherwise it filters the given bitmap.
     */
    public static class BitmapFilterTask extends AsyncTask<GPUImage, Void, Bitmap> {
        public final FilterResultCallback callback;
        public final Bitmap bitmap;

        public BitmapFilterTask(FilterResultCallback callback, Bitmap bitmap) {
            this.callback = callback;
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap doInBackground(GPUImage... images) {
            // On the no-bitmap path, any exception or OutOfMemoryError yields null, so the image
            // view is cleared.
            if (this.bitmap == null) {
                try {
                    GPUImage image = images[0];
                    return image.getBitmapWithFilterApplied();
                } catch (Exception e) {
                    return null;
                } catch (OutOfMemoryError e) {
                    return null;
                }
            } else {
                try {
                    return images[0].getBitmapWithFilterApplied(this.bitmap);
                } catch (Exception e) {
                    // On the bitmap path a failure returns the unfiltered input, so the preview
                    // falls back to the original image.
                    return this.bitmap;
                } catch (OutOfMemoryError e) {
                    return this.bitmap;
                }
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // onPostExecute runs on the UI thread and reaches the image view by casting the
            // callback to ImageViewTarget. Errors from setImageBitmap are only printed.
            ImageViewTarget target = (ImageViewTarget) this.callback;
            try {
                target.imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Carries the image view that a finished BitmapFilterTask writes its bitmap into.
     */
    public static class ImageViewTarget implements FilterResultCallback {
        public final ImageView imageView;

        public ImageViewTarget(EffectFragment effectFragment, ImageView imageView) {
            this.imageView = imageView;
        }
    }

    /**
     * Declares no methods. BitmapFilterTask uses it only as a type and casts it to
     * ImageViewTarget.
     */
    public interface FilterResultCallback {
    }

    /**
     * Asks the runtime to run pending finalizers and collect garbage. It is called on cancel, on
     * back, and after a successful save.
     */
    public final void releaseMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Does the same as the cancel button: it frees memory, pops the back stack and tells the host
     * that the editor closed.
     */
    @Override
    public void handleBack() {
        releaseMemory();
        System.gc();
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.closeListener.onClose();
    }

    /**
     * Throws UnsupportedOperationException unless the activity implements EditorListener. The
     * second cast also requires it to implement CloseListener.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof EditorListener) {
            this.eventListener = (EditorListener) activity;
            this.closeListener = (CloseListener) activity;
            return;
        }
        throw new UnsupportedOperationException("Parent activity should implement MyFragment.EventListener");
    }

    /**
     * Decodes in two passes. The first pass reads only the dimensions. The second decodes with a
     * power-of-two sample size. Example: a 4000x3000 source with a 1000x750 target. At size 1, the
     * halved sides 2000 and 1500 both exceed the target, so the size doubles to 2. At size 2,
     * 1500/2 = 750 reaches the target height, so the loop stops and the result is 2000x1500.
     * Returns null on OutOfMemoryError.
     */
    public static Bitmap decodeScaledBitmap(byte[] data, int dstWidth, int dstHeight) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int srcHeight = options.outHeight;
            int srcWidth = options.outWidth;
            int inSampleSize = 1;
            // Double the sample size while the halved image is still larger than the target
            if (srcHeight > dstHeight || srcWidth > dstWidth) {
                do {
                    // The loop stops as soon as either halved side would fit, not only when both
                    // do.
                    if (srcHeight / 2 / inSampleSize <= dstHeight || srcWidth / 2 / inSampleSize <= dstWidth) {
                        break;
                    }
                    inSampleSize *= 2;
                } while (inSampleSize != 0);
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /**
     * Save passes the bitmap currently shown in previewImage, which is the latest filtered result,
     * to onEditorResult with both flags false. The back stack is popped only when that call
     * succeeds. A drawable that is not a BitmapDrawable makes the cast throw, and the exception is
     * printed.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelIcon:
                releaseMemory();
                System.gc();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                this.closeListener.onClose();
                return;
            case R.id.saveIcon:
                try {
                    this.previewImage.invalidate();
                    try {
                        this.eventListener.onEditorResult(((BitmapDrawable) this.previewImage.getDrawable()).getBitmap(), false, false);
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        releaseMemory();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_editor_frag_effect, container, false);
    }

    /**
     * Registers this fragment as the EditActivity's back handler, so handleBack runs on back
     * presses. It also attaches the seek-bar, touch and click listeners. An exception while wiring
     * the seek bar is ignored, and setup continues.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditActivity) getActivity()).backPressListener = this;
        this.loadingAnimation = view.findViewById(R.id.loading);
        this.effectIcon = view.findViewById(R.id.effectIcon);
        this.compareImage = view.findViewById(R.id.compareButton);
        this.topBar = view.findViewById(R.id.bar);
        this.intensitySeekBar = view.findViewById(R.id.intensitySeekBar);
        this.valueLabel = view.findViewById(R.id.valueLabel);
        try {
            this.intensitySeekBar.bringToFront();
            this.intensitySeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        } catch (Exception e) {
        }
        this.previewImage = view.findViewById(R.id.PreviewImage);
        this.previewImage.setOnTouchListener(new ScaleRotateTouchListener());
        this.gpuImageView = view.findViewById(R.id.gpuimage);
        this.thumbList = view.findViewById(R.id.thumb_list);
        this.thumbList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.saveButton = view.findViewById(R.id.saveIcon);
        this.saveButton.setOnClickListener(this);
        this.cancelButton = view.findViewById(R.id.cancelIcon);
        this.cancelButton.setOnClickListener(this);
        try {
            this.effectAssets = getActivity().getAssets().list("effects");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When the asset listing fails, the array stays null, and both the filtering and the
        // thumbnail layout listener are skipped.
        if (this.effectAssets != null) {
            List<String> list = new ArrayList<>();
            for (String name : this.effectAssets) {
                if (name.contains("thumb_")) {
                    list.add("effects/" + name);
                }
            }
            this.effectAssets = list.toArray(new String[list.size()]);
            this.thumbList.getViewTreeObserver().addOnGlobalLayoutListener(new ThumbLayoutListener(this));
        }
        this.touchArea = view.findViewById(R.id.touchArea);
        this.touchArea.setOnTouchListener(new TouchAreaListener(this));
        // The Handler is created on the UI thread, so the runnable also runs there after 100 ms.
        // For that reason runOnUiThread executes its runnables immediately.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    // The argument under "URI" is read as a Bitmap parcelable.
                    Bitmap image = EffectFragment.this.getArguments().getParcelable("URI");
                    try {
                        EffectFragment.this.getActivity().runOnUiThread(new ImageLoadStartRunnable(EffectFragment.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (image != null) {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        // The image is round-tripped through lossless PNG at its own width and
                        // height. With a target equal to the source, the sample size stays 1, so
                        // the result is a freshly decoded bitmap of the same size.
                        Bitmap finalBmp = decodeScaledBitmap(outputStream.toByteArray(), image.getWidth(), image.getHeight());
                        if (finalBmp != null) {
                            EffectFragment.this.previewImage.setImageBitmap(finalBmp);
                            EffectFragment.this.compareImage.setImageBitmap(finalBmp);
                            // sourceBitmap is the unfiltered base that every later filter preview
                            // starts from.
                            EffectFragment.this.sourceBitmap = finalBmp;
                            try {
                                EffectFragment.this.getActivity().runOnUiThread(new ImageLoadEndRunnable(EffectFragment.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A null decode or a missing argument shows a toast and finishes the
                            // whole activity.
                            Toast.makeText(EffectFragment.this.getActivity(), "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
                            EffectFragment.this.getActivity().finish();
                        }
                    } else {
                        Toast.makeText(EffectFragment.this.getActivity(), "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
                        EffectFragment.this.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    /**
     * Applies the GPUImageView's current filter to sourceBitmap in a BitmapFilterTask. The result
     * appears in previewImage once the task finishes.
     */
    public final void applyGpuFilterPreview() {
        try {
            GPUImage gpuImage = this.gpuImageView.getGPUImage();
            new BitmapFilterTask(new ImageViewTarget(this, this.previewImage), this.sourceBitmap).execute(gpuImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the filters in a fixed order: warmth, brightness, contrast, highlight/shadow,
     * temperature, then the lookup effect. When every level is neutral and the default effect is
     * selected, it sets a plain GPUImageFilter. This replaces any earlier group. Any exception is
     * swallowed, and the previous filter remains.
     */
    public static void applyFilters(EffectFragment effectFragment) {
        try {
            boolean hasFilter = false;
            GPUImageFilterGroup filter = new GPUImageFilterGroup();
            if (effectFragment.warmthLevel != 6) {
                hasFilter = true;
                // Warmth scales only the blue channel, and higher levels give less blue. Level 8
                // gives 2 − 1.2 = 0.8. Level 4 gives 1.2.
                float warmth = 2.0f - (1.0f + ((effectFragment.warmthLevel - 6) * 0.1f));
                GPUImageRGBFilter filterWarmth = new GPUImageRGBFilter();
                filterWarmth.setBlue(warmth);
                filter.addFilter(filterWarmth);
            }
            if (effectFragment.brightnessLevel != 0) {
                hasFilter = true;
                // Each step adds 0.1 on top of 1.0. For example, level 3 calls setBrightness(1.3).
                float brightness = effectFragment.brightnessLevel * 0.1f;
                GPUImageBrightnessFilter filterBrightness = new GPUImageBrightnessFilter();
                filterBrightness.setBrightness(1.0f + brightness);
                filter.addFilter(filterBrightness);
            }
            if (effectFragment.contrastLevel != 0) {
                hasFilter = true;
                // The contrast passed is the level times 0.1. For example, level 5 gives 0.5.
                float contrast = effectFragment.contrastLevel * 0.1f;
                GPUImageContrastFilter filterContrast = new GPUImageContrastFilter();
                filterContrast.setContrast(contrast);
                filter.addFilter(filterContrast);
            }
            if (!(effectFragment.highlightLevel == 0 && effectFragment.shadowLevel == 0)) {
                hasFilter = true;

                // Highlights fall and shadows rise by 0.08 per step. Highlight level 5 gives 0.6,
                // and shadow level 5 gives 0.4.
                float highlights = 1.0f - (effectFragment.highlightLevel * 0.08f);
                float shadows = effectFragment.shadowLevel * 0.08f;
                GPUImageHighlightShadowFilter filterShadowHighlight = new GPUImageHighlightShadowFilter();
                filterShadowHighlight.setHighlights(highlights);
                filterShadowHighlight.setShadows(shadows);
                filter.addFilter(filterShadowHighlight);
            }
            if (effectFragment.temperatureLevel != 6) {
                hasFilter = true;

                // Steps below 6 are 200 each and steps above 6 are 400 each, measured from 5000.
                // Level 3 gives 5000 − 600 = 4400. Level 9 gives 5000 + 1200 = 6200.
                int factor = effectFragment.temperatureLevel < 6 ? 200 : 400;
                float temp = 5000 + ((effectFragment.temperatureLevel - 6) * factor);
                GPUImageWhiteBalanceFilter filterTemperature = new GPUImageWhiteBalanceFilter();
                filterTemperature.setTemperature(temp);
                filter.addFilter(filterTemperature);
            }
            if (!effectFragment.effectName.contains("thumb_effect_00001")) {
                hasFilter = true;

                // The lookup image name comes from the thumbnail name: "thumb_" is removed and
                // every "jpg" becomes "png". For example, "thumb_effect_00005.jpg" becomes
                // "effect_00005.png".
                String lut = effectFragment.effectName.replace("thumb_", "").replace("jpg", "png");
                GPUImageTwoInputFilter lutFilter = new GPUImageLookupFilter();
                lutFilter.setBitmap(BitmapUtils.loadAssetBitmap(effectFragment.getActivity(), new int[]{512, 512}, lut));
                filter.addFilter(lutFilter);
            }
            // Both branches request a render of the GPU view and refresh the bitmap preview from
            // sourceBitmap.
            if (hasFilter) {
                effectFragment.gpuImageView.setFilter(filter);
                effectFragment.gpuImageView.requestRender();
                effectFragment.applyGpuFilterPreview();
                return;
            }
            effectFragment.gpuImageView.setFilter(new GPUImageFilter());
            effectFragment.gpuImageView.requestRender();
            effectFragment.applyGpuFilterPreview();
        } catch (Exception e) {
        }
    }

    /**
     * Moves the seek bar to progress and sets the label's top margin to 5 dp converted to pixels.
     */
    public static void setIntensity(EffectFragment effectFragment, int progress) {
        try {
            effectFragment.intensitySeekBar.setProgress(progress);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) effectFragment.valueLabel.getLayoutParams();
            params.setMargins(0, DimenUtils.dpToPx(effectFragment.getActivity(), 5.0f), 0, 0);
            effectFragment.valueLabel.setLayoutParams(params);
        } catch (Exception e) {
        }
    }
}
