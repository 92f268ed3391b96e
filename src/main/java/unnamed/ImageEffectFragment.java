/*
 * Provides an editing screen with eight adjustment slots over one loaded photo. onAttach takes the
 * host activity as editor and close listener. onViewCreated binds the views and wires the
 * listeners, then after 100 ms reads the bitmap argument, re-decodes it with decodeScaledBitmap
 * and shows it in the preview and backdrop. Tapping a slot highlights its icon, sets
 * currentEffect, restores that effect's seek offset and relabels. applyFilterAsync runs the
 * GPUImage filter in a background task and shows the result in the preview. Apply hands the
 * preview bitmap to the editor listener, while cancel and back close the screen without a result.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.editor.activity.EditActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.ByteArrayOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ImageEffectFragment extends Fragment implements View.OnClickListener, EditActivity.BackPressListener {
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public ImageView iconFive;
    public ImageView iconSix;
    public ImageView iconSeven;
    public ImageView iconEight;
    public ImageView selectOne;
    public ImageView selectTwo;
    public ImageView selectThree;
    public ImageView selectFour;
    public ImageView selectFive;
    public ImageView selectSix;
    public ImageView selectSeven;
    public ImageView selectEight;
    public TextView textOne;
    public TextView textTwo;
    public TextView textThree;
    public TextView textFour;
    public TextView textFive;
    public TextView textSix;
    public TextView textSeven;
    public TextView textEight;
    public ImageView applyIcon;
    public ImageView cancelIcon;
    public EditorListener editListener;
    public ImageView imagePreview;
    public CloseListener closeListener;
    public SeekBar seekBarView;
    public RelativeLayout seekbarLayout;
    public TextView effectLabel;
    public ImageView compareButton;
    public ImageView backdropImage;
    public LottieAnimationView loadingAnimation;
    public LinearLayout optionLayout;
    public GPUImageView gpuImageView;
    public Bitmap sourceBitmap;
    public LinearLayout slotOne;
    public LinearLayout slotThree;
    public LinearLayout slotTwo;
    public LinearLayout slotFour;
    public LinearLayout slotFive;
    public LinearLayout slotSix;
    public LinearLayout slotSeven;
    public LinearLayout slotEight;
    public ImageView iconOne;
    /**
     * This holds an effect code from 1 to 8 set by slot taps. Codes differ from slot numbers: slot
     * 3 sets 1, slot 1 sets 2, slot 6 sets 3, slot 2 sets 7 and slot 7 sets 6. The default of 1
     * matches the exposure label.
     */
    public int currentEffect = 1;
    /**
     * The seek offsets are keyed by effect code, not by slot: a tap on slot 6 restores offsetThree
     * because slot 6 sets code 3.
     */
    public int offsetFive = 0;
    public int offsetThree = 0;
    public int offsetSix = 0;
    public int offsetEight = 0;
    public int offsetOne = 0;
    public int offsetSeven = 0;
    public int offsetTwo = 0;
    public int offsetFour = 0;
    public String thumbName = "thumb_effect_00001";

    /**
     * This static wrapper lets code that holds only a fragment reference set the seek position and
     * label margin.
     */
    public static void applySeekProgress(ImageEffectFragment fragment, int progress) {
        fragment.setSeekProgress(progress);
    }

    /**
     * Decodes the image data, doubling the sample size while the halved image
     * still exceeds the requested bounds. Returns null when memory runs out.
     */
    public static Bitmap decodeScaledBitmap(byte[] data, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            // The first pass decodes only the bounds, filling outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            if (outHeight > reqHeight || outWidth > reqWidth) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                // The sample size doubles while both halved sides still exceed the request. For
                // example, a 3000x4000 source with a 750x1000 request gives halves of 1500x2000.
                // Sample 1 passes, so it doubles to 2. At 2 the height check is 1000 > 1000, which
                // fails, so decoding yields 1500x2000.
                while (halfHeight / sampleSize > reqHeight && halfWidth / sampleSize > reqWidth) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            // The second pass decodes pixels at the chosen sample size and can return null if the
            // bytes cannot be decoded.
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * This maps currentEffect to a label string. Codes 6 and 8 both show the temperature string,
     * and any value outside 1 to 8 leaves the label unchanged. Exceptions and out-of-memory errors
     * from the lookup are swallowed.
     */
    public final void updateEffectLabel() {
        try {
            int effect = this.currentEffect;
            if (effect == 1) {
                this.effectLabel.setText(getResources().getString(R.string.editexposure));
            } else if (effect == 2) {
                this.effectLabel.setText(getResources().getString(R.string.editcontrast));
            } else if (effect == 3) {
                this.effectLabel.setText(getResources().getString(R.string.editsharpen));
            } else if (effect == 4) {
                this.effectLabel.setText(getResources().getString(R.string.edithightlightsave));
            } else if (effect == 5) {
                this.effectLabel.setText(getResources().getString(R.string.editshadowsave));
            } else if (effect == 6) {
                this.effectLabel.setText(getResources().getString(R.string.edittemperature));
            } else if (effect == 7) {
                this.effectLabel.setText(getResources().getString(R.string.editdark));
            } else if (effect == 8) {
                this.effectLabel.setText(getResources().getString(R.string.edittemperature));
            }
        } catch (Exception | OutOfMemoryError ignored) {
        }
    }

    /**
     * These calls only request finalization and collection, and the runtime may defer or ignore
     * them.
     */
    public final void collectGarbage() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * The icons are GONE, so they take no layout space. Callers then show a single icon.
     */
    public void hideAllIcons() {
        this.iconTwo.setVisibility(View.GONE);
        this.iconOne.setVisibility(View.GONE);
        this.iconThree.setVisibility(View.GONE);
        this.iconFour.setVisibility(View.GONE);
        this.iconFive.setVisibility(View.GONE);
        this.iconSix.setVisibility(View.GONE);
        this.iconSeven.setVisibility(View.GONE);
        this.iconEight.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditActivity) getActivity()).backPressListener = this;
        this.loadingAnimation = view.findViewById(R.id.loading);
        this.compareButton = view.findViewById(R.id.compare_img);
        this.backdropImage = view.findViewById(R.id.original_img);
        this.seekbarLayout = view.findViewById(R.id.main_layout);
        this.seekBarView = view.findViewById(R.id.seek_bar);
        this.optionLayout = view.findViewById(R.id.option_layout);
        this.effectLabel = view.findViewById(R.id.widget_name);
        try {
            // bringToFront draws the seek bar above its siblings. A failure there or in attaching
            // the listener is ignored, so the rest of the setup still runs.
            this.seekBarView.bringToFront();
            this.seekBarView.setOnSeekBarChangeListener(new EffectSeekBarListener(this));
        } catch (Exception ignored) {
        }
        this.imagePreview = view.findViewById(R.id.preview_img);
        this.gpuImageView = view.findViewById(R.id.gpuimage);
        this.slotTwo = view.findViewById(R.id.effect_slot_2);
        this.slotTwo.setOnClickListener(this);
        this.slotThree = view.findViewById(R.id.effect_slot_3);
        this.slotThree.setOnClickListener(this);
        this.slotOne = view.findViewById(R.id.effect_slot_1);
        this.slotOne.setOnClickListener(this);
        this.slotSix = view.findViewById(R.id.effect_slot_6);
        this.slotSix.setOnClickListener(this);
        this.slotSeven = view.findViewById(R.id.effect_slot_7);
        this.slotSeven.setOnClickListener(this);
        this.slotEight = view.findViewById(R.id.effect_slot_8);
        this.slotEight.setOnClickListener(this);
        this.slotFour = view.findViewById(R.id.effect_slot_4);
        this.slotFour.setOnClickListener(this);
        this.slotFive = view.findViewById(R.id.effect_slot_5);
        this.slotFive.setOnClickListener(this);
        this.iconOne = view.findViewById(R.id.effect_icon_1);
        this.iconTwo = view.findViewById(R.id.effect_icon_2);
        this.iconThree = view.findViewById(R.id.effect_icon_3);
        this.iconFour = view.findViewById(R.id.effect_icon_4);
        this.iconFive = view.findViewById(R.id.effect_icon_5);
        this.iconSix = view.findViewById(R.id.effect_icon_6);
        this.iconSeven = view.findViewById(R.id.effect_icon_7);
        this.iconEight = view.findViewById(R.id.effect_icon_8);
        this.textOne = view.findViewById(R.id.effect_text_1);
        this.textTwo = view.findViewById(R.id.effect_text_2);
        this.textThree = view.findViewById(R.id.effect_text_3);
        this.textFour = view.findViewById(R.id.effect_text_4);
        this.textFive = view.findViewById(R.id.effect_text_5);
        this.textSix = view.findViewById(R.id.effect_text_6);
        this.textSeven = view.findViewById(R.id.effect_text_7);
        this.textEight = view.findViewById(R.id.effect_text_8);
        this.selectOne = view.findViewById(R.id.effect_select_1);
        this.selectTwo = view.findViewById(R.id.effect_select_2);
        this.selectThree = view.findViewById(R.id.effect_select_3);
        this.selectFour = view.findViewById(R.id.effect_select_4);
        this.selectFive = view.findViewById(R.id.effect_select_5);
        this.selectSix = view.findViewById(R.id.effect_select_6);
        this.selectSeven = view.findViewById(R.id.effect_select_7);
        this.selectEight = view.findViewById(R.id.effect_select_8);
        this.applyIcon = view.findViewById(R.id.apply_img);
        this.applyIcon.setOnClickListener(this);
        this.cancelIcon = view.findViewById(R.id.cancel_img);
        this.cancelIcon.setOnClickListener(this);
        this.compareButton.setOnTouchListener(new CompareTouchListener(this));
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // in onViewCreated. The runnable therefore runs on the UI thread, and its runOnUiThread
        // calls execute inline in order: start, decode, then finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The bitmap is read as a Parcelable under the key "URI". Missing arguments
                    // throw here and fall to the outer catch, which only logs.
                    Bitmap bitmap = getArguments().getParcelable("URI");
                    try {
                        getActivity().runOnUiThread(new LoadStartRunnable(ImageEffectFragment.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // For PNG the quality argument has no effect, because the encoding is
                        // lossless. The bytes exist only to feed decodeScaledBitmap.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        // The requested size equals the bitmap's own size, so the sample size
                        // stays 1. This step is a full-size re-decode whose out-of-memory error
                        // becomes null.
                        Bitmap scaledBitmap = decodeScaledBitmap(byteArrayOutputStream.toByteArray(),
                                bitmap.getWidth(), bitmap.getHeight());
                        if (scaledBitmap != null) {
                            imagePreview.setImageBitmap(scaledBitmap);
                            backdropImage.setImageBitmap(scaledBitmap);
                            // sourceBitmap gates applyFilterAsync and stays null until this decode
                            // succeeds.
                            sourceBitmap = scaledBitmap;
                            try {
                                getActivity().runOnUiThread(new LoadFinishedRunnable(ImageEffectFragment.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A null result means decoding ran out of
                            // memory, so the host activity finishes.
                            Toast.makeText(getActivity(), "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        }
                    } else {
                        // A missing bitmap gets the same toast and closes the host activity.
                        Toast.makeText(getActivity(), "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    // Any failure, such as a detached activity, is only logged and leaves the
                    // screen without an image.
                    e.printStackTrace();
                }
            }
        }, 100L);
    }

    /**
     * Sets the seek bar position and gives the effect label a 5 dp top margin inside its
     * RelativeLayout. SeekBar clamps the value to its range, and a changed value notifies the
     * listener with fromUser false. Errors are ignored.
     */
    public final void setSeekProgress(int progress) {
        try {
            this.seekBarView.setProgress(progress);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.effectLabel.getLayoutParams();
            layoutParams.setMargins(0, DimenUtils.dpToPx(getActivity(), 5.0f), 0, 0);
            this.effectLabel.setLayoutParams(layoutParams);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void handleBack() {
        // Back press runs the same steps as the cancel button: request a collection, pop the
        // fragment manager's back stack, then close the editor.
        collectGarbage();
        System.gc();
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.closeListener.onClose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_adjust, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement EditorListener. The second cast also throws ClassCastException
        // if it does not implement CloseListener as well.
        if (activity instanceof EditorListener) {
            this.editListener = (EditorListener) activity;
            this.closeListener = (CloseListener) activity;
        } else {
            throw new UnsupportedOperationException("Parent activity should implement MyFragment.EventListener");
        }
    }

    /**
     * Does nothing until sourceBitmap is set. Filtering runs on a worker thread and the result
     * replaces the preview.
     */
    public final void applyFilterAsync() {
        try {
            // The task is started from the UI thread, as AsyncTask.execute requires, even when
            // this method is called from elsewhere.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ImageEffectFragment.this.sourceBitmap != null) {
                        // The GPUImage carries whatever filter has been set on the view, and the
                        // task applies that filter to a copy of sourceBitmap.
                        GPUImage gpuImage = ImageEffectFragment.this.gpuImageView.getGPUImage();
                        new FilterTask(new ImageViewTarget(ImageEffectFragment.this, ImageEffectFragment.this.imagePreview),
                                ImageEffectFragment.this.sourceBitmap).execute(gpuImage);
                    }
                }
            });
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Filters a bitmap on a worker thread and shows the result in the target's ImageView on the UI
     * thread.
     */
    public static class FilterTask extends AsyncTask<GPUImage, Void, Bitmap> {
        public final EffectTarget target;
        public final Bitmap originalBitmap;

        public FilterTask(EffectTarget target, Bitmap originalBitmap) {
            this.target = target;
            this.originalBitmap = originalBitmap;
        }

        @Override
        public Bitmap doInBackground(GPUImage... params) {
            // The result defaults to the original bitmap, so when params is null the unfiltered
            // image comes back. With a source, a filtering exception also falls back to the
            // original. Without a source, the GPUImage's own image is filtered and its exceptions
            // are not caught.
            Bitmap bitmap = this.originalBitmap;
            if (params != null) {
                Bitmap source = this.originalBitmap;
                if (source == null) {
                    GPUImage gpuImageProcessor = params[0];
                    bitmap = gpuImageProcessor.getBitmapWithFilterApplied();
                } else {
                    try {
                        bitmap = params[0].getBitmapWithFilterApplied(source);
                    } catch (Exception e) {
                        bitmap = this.originalBitmap;
                    }
                }
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Only ImageViewTarget is handled here, and the cast expects that type before the try
            // begins.
            ImageViewTarget imageTarget = (ImageViewTarget) this.target;
            try {
                imageTarget.imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel is checked first, then apply, then the eight slot ids. Any other id does nothing.
        if (id != R.id.cancel_img) {
            if (id == R.id.apply_img) {
                try {
                    this.imagePreview.invalidate();
                    this.imagePreview.getDrawingCache();
                    // This reads the bitmap currently shown in the preview, which is filtered
                    // after a filter has run. If the drawable is not a BitmapDrawable, the cast
                    // throws and the catch below only logs it.
                    final Bitmap bitmap = ((BitmapDrawable) this.imagePreview.getDrawable()).getBitmap();
                    // onClick runs on the main thread, so this callback fires before the back stack is popped.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                ImageEffectFragment.this.editListener.onEditorResult(bitmap, false, false);
                            }
                        }
                    });
                    // With a null name and the inclusive flag, every entry of the back stack is
                    // popped. Unlike cancel, apply does not call closeListener.onClose.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    collectGarbage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.effect_slot_5) {
                try {
                    // Hiding all icons before showing one keeps exactly one slot highlighted.
                    hideAllIcons();
                    this.iconFive.setVisibility(View.VISIBLE);
                    this.currentEffect = 5;
                    setSeekProgress(this.offsetFive);
                    updateEffectLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.effect_slot_6) {
                // For example, slot 6 sets code 3, restores offsetThree and shows the sharpen
                // label.
                try {
                    hideAllIcons();
                    this.iconSix.setVisibility(View.VISIBLE);
                    this.currentEffect = 3;
                    setSeekProgress(this.offsetThree);
                    updateEffectLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.effect_slot_7) {
                try {
                    hideAllIcons();
                    this.iconSeven.setVisibility(View.VISIBLE);
                    this.currentEffect = 6;
                    setSeekProgress(this.offsetSix);
                    updateEffectLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.effect_slot_8) {
                try {
                    hideAllIcons();
                    this.iconEight.setVisibility(View.VISIBLE);
                    this.currentEffect = 8;
                    setSeekProgress(this.offsetEight);
                    updateEffectLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.effect_slot_1) {
                try {
                    hideAllIcons();
                    this.iconOne.setVisibility(View.VISIBLE);
                    // Slot 1 sets code 2, so it restores offsetTwo and shows the contrast label.
                    this.currentEffect = 2;
                    setSeekProgress(this.offsetTwo);
                    updateEffectLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.effect_slot_2) {
                try {
                    hideAllIcons();
                    this.iconTwo.setVisibility(View.VISIBLE);
                    this.currentEffect = 7;
                    setSeekProgress(this.offsetSeven);
                    updateEffectLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.effect_slot_3) {
                try {
                    hideAllIcons();
                    this.iconThree.setVisibility(View.VISIBLE);
                    // Slot 3 sets code 1, the same as the default, with offsetOne and the exposure
                    // label.
                    this.currentEffect = 1;
                    setSeekProgress(this.offsetOne);
                    updateEffectLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.effect_slot_4) {
                try {
                    hideAllIcons();
                    this.iconFour.setVisibility(View.VISIBLE);
                    this.currentEffect = 4;
                    setSeekProgress(this.offsetFour);
                    updateEffectLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Cancel leaves without calling onEditorResult, so no edit reaches the host.
            collectGarbage();
            System.gc();
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            this.closeListener.onClose();
        }
    }

    /**
     * This marker interface has no methods, and FilterTask accepts any implementation as its
     * target.
     */
    public interface EffectTarget {
    }
}
