/*
 * Fragment that crops a bitmap passed in its arguments, lets the user pick an aspect ratio, and
 * then trims fully transparent borders from the crop before returning it to the host activity.
 * onViewCreated binds the views and, after a 100 ms delay, re-encodes the argument bitmap to PNG,
 * decodes it again and places it in the CropImageView. Tapping the cut button copies the crop into
 * the static sourceBitmap, disables the other buttons and runs TrimBitmapTask. That task trims and
 * saves the bitmap off the UI thread, then reports it through EditorListener and pops the back
 * stack. The host must implement both EditorListener and CloseListener, and must be an
 * EditActivity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.editor.activity.EditActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.CropImageView.CropMode;

import java.io.ByteArrayOutputStream;

public class CropFragment extends Fragment implements View.OnClickListener, EditActivity.BackPressListener {
    /**
     * Static so that TrimBitmapTask.doInBackground can read the crop that onClick stores. Being
     * static, it is shared by every instance of this fragment.
     */
    public static Bitmap sourceBitmap;
    public LinearLayout freeRatioButton;
    public LinearLayout ratio169Button;
    public ImageView saveButton;
    public ImageView applyButton;
    public RelativeLayout cropOptionsPanel;
    /**
     * Host activity cast to CloseListener in onAttach; its onClose runs after the back stack is
     * popped on back press or on the apply button.
     */
    public CloseListener callback;
    /**
     * Gate for the cut button. onClick clears it when a trim starts, and onPostExecute sets it
     * back to true.
     */
    public Boolean canSave = true;
    public CropImageView cropImageView;
    public LottieAnimationView progressBar;
    public RelativeLayout progressOverlay;
    public LinearLayout ratio34Button;
    public LinearLayout ratio43Button;
    public LinearLayout ratio916Button;
    public LinearLayout ratioContainer;
    public RelativeLayout rootLayout;
    public ImageView freeIcon;
    public ImageView squareIcon;
    public ImageView ratio34Icon;
    public ImageView ratio43Icon;
    public ImageView ratio916Icon;
    public ImageView ratio169Icon;
    public LinearLayout squareRatioButton;
    /**
     * Host activity cast to EditorListener in onAttach; it receives the trimmed bitmap through
     * onEditorResult.
     */
    public EditorListener listener;

    /**
     * Decodes the bytes twice: first only the bounds, then the pixels with a power-of-two
     * inSampleSize. The sample doubles while both half dimensions divided by it still exceed the
     * request, so neither decoded side drops below the requested size. Example: 4000x3000 with a
     * 1000x750 request gives halves 2000x1500; 2000/1>1000 and 1500/1>750, so the sample becomes
     * 2; 2000/2=1000 is not >1000, so the loop stops and a 2000x1500 bitmap is decoded. If either
     * side is already within the request, the sample stays 1. Out of memory returns null.
     */
    public static Bitmap decodeSampledBitmap(byte[] bytes, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int height = options.outHeight;
            int width = options.outWidth;
            int sampleSize = 1;
            if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (halfHeight / sampleSize > reqHeight && halfWidth / sampleSize > reqWidth) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Back press does the same as the apply button: it requests garbage collection, pops the back
     * stack with a null name and the inclusive flag, which removes every entry, and then calls the
     * host's onClose.
     */
    @Override
    public void handleBack() {
        runGarbageCollection();
        System.gc();
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.callback.onClose();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id. The apply button closes the fragment exactly like
        // handleBack and returns early. Each ratio button resets all six icons, sets its own icon
        // to an alternate drawable, switches the CropImageView to the matching CropMode and shows
        // the crop options panel.
        int id = view.getId();
        if (id == R.id.btn_cropping) {
            runGarbageCollection();
            System.gc();
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            this.callback.onClose();
            return;
        }
        if (id == R.id.btn_change_to_square) {
            resetIcons();
            this.squareIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_like));
            this.cropImageView.setCropMode(CropMode.SQUARE);
            this.cropOptionsPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_change_to_3_4) {
            resetIcons();
            this.ratio34Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_theme));
            this.cropImageView.setCropMode(CropMode.RATIO_3_4);
            this.cropOptionsPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_change_to_4_3) {
            resetIcons();
            this.ratio43Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_blank_file));
            this.cropImageView.setCropMode(CropMode.RATIO_4_3);
            this.cropOptionsPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_change_to_9_16) {
            resetIcons();
            this.ratio916Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort));
            this.cropImageView.setCropMode(CropMode.RATIO_9_16);
            this.cropOptionsPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_change_to_16_9) {
            resetIcons();
            this.ratio169Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_info));
            this.cropImageView.setCropMode(CropMode.RATIO_16_9);
            this.cropOptionsPanel.setVisibility(View.VISIBLE);
        } else {
            // The free ratio button is handled like the ratio buttons. The cut button
            // (btn_sticker_cut) takes the crop and starts the trim; any other id does nothing.
            boolean isFreeClicked = id == R.id.btn_change_to_free;
            if (isFreeClicked) {
                resetIcons();
                this.freeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings));
                this.cropImageView.setCropMode(CropMode.FREE);
                this.cropOptionsPanel.setVisibility(View.VISIBLE);
            } else if (id == R.id.btn_sticker_cut) {
                try {
                    // While a trim is running canSave is false, so further taps skip straight to
                    // the garbage collection request. The other buttons are made unclickable
                    // before the crop is taken.
                    if (this.canSave) {
                        setPanelsClickable(false);
                        // The crop must be stored in the static field before the task starts,
                        // because doInBackground reads it from there. If the crop is null, no task
                        // starts and canSave stays true.
                        sourceBitmap = this.cropImageView.getCroppedBitmap();
                        if (sourceBitmap != null) {
                            // One trim at a time: a second tap waits for this one's result.
                            this.canSave = false;
                            try {
                                // ShowViewRunnable is posted to the UI thread before the task
                                // runs, and HideViewRunnable is posted in onPostExecute; each post
                                // has its own try, so a failure is logged without stopping the
                                // task.
                                getActivity().runOnUiThread(new ShowViewRunnable(this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // execute() runs doInBackground off the UI thread and then runs
                                // onPostExecute back on the UI thread with its result.
                                new TrimBitmapTask().execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Garbage collection is requested on every cut tap, whether or not a task was
                    // started.
                    runGarbageCollection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates fragment_cropping without attaching it to the container; all view lookups
        // happen in onViewCreated.
        return layoutInflater.inflate(R.layout.fragment_cropping, viewGroup, false);
    }

    /**
     * The host activity is cast to EditActivity to register this fragment as its back-press
     * listener, so any other host fails here. All ratio buttons, the apply button and the cut
     * button send their clicks to onClick, and the crop view starts in FREE mode.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Handler handler;
        CropMode cropMode = CropMode.FREE;
        super.onViewCreated(view, bundle);
        ((EditActivity) getActivity()).backPressListener = this;
        this.rootLayout = view.findViewById(R.id.layoutParentCrop);
        this.cropImageView = view.findViewById(R.id.cropImage);
        this.cropImageView.M.get();
        this.cropImageView.setCropMode(cropMode);
        this.saveButton = view.findViewById(R.id.btn_sticker_cut);
        this.saveButton.setOnClickListener(this);
        this.applyButton = view.findViewById(R.id.btn_cropping);
        this.applyButton.setOnClickListener(this);
        this.cropOptionsPanel = view.findViewById(R.id.mainCropOptionsPanel);
        this.progressOverlay = view.findViewById(R.id.progressOverlay);
        // The overlay is hidden but still takes layout space.
        this.progressOverlay.setVisibility(View.INVISIBLE);
        this.ratioContainer = view.findViewById(R.id.ratioButtonsContainer);
        this.freeIcon = view.findViewById(R.id.iconFreeRatio);
        this.squareIcon = view.findViewById(R.id.iconSquareRatio);
        this.ratio34Icon = view.findViewById(R.id.icon3_4Ratio);
        this.ratio43Icon = view.findViewById(R.id.icon4_3Ratio);
        this.ratio916Icon = view.findViewById(R.id.icon9_16Ratio);
        this.ratio169Icon = view.findViewById(R.id.icon16_9Ratio);
        this.freeIcon.setVisibility(View.VISIBLE);
        this.squareRatioButton = view.findViewById(R.id.btn_change_to_square);
        this.squareRatioButton.setOnClickListener(this);
        this.ratio34Button = view.findViewById(R.id.btn_change_to_3_4);
        this.ratio34Button.setOnClickListener(this);
        this.ratio43Button = view.findViewById(R.id.btn_change_to_4_3);
        this.ratio43Button.setOnClickListener(this);
        this.ratio916Button = view.findViewById(R.id.btn_change_to_9_16);
        this.ratio916Button.setOnClickListener(this);
        this.ratio169Button = view.findViewById(R.id.btn_change_to_16_9);
        this.ratio169Button.setOnClickListener(this);
        this.freeRatioButton = view.findViewById(R.id.btn_change_to_free);
        this.freeRatioButton.setOnClickListener(this);
        this.progressBar = view.findViewById(R.id.progressBar);
        // FREE mode is set again after all views are bound; both calls use the same value.
        this.cropImageView.setCropMode(cropMode);
        // A Handler created without arguments uses the current thread's looper, so the loader runs
        // on the main thread 100 ms later instead of inside onViewCreated.
        handler = new Handler();
        // Loads the bitmap passed in the arguments into the crop view.
        Runnable loader = new Runnable() {
            @Override
            public void run() {
                CropFragment cropFragment = CropFragment.this;
                Bitmap bitmap;
                try {
                    // The argument stored under key "URI" is read as a Bitmap. A missing arguments
                    // bundle throws here, and the outer catch only logs it.
                    bitmap = cropFragment.getArguments().getParcelable("URI");
                    try {
                        cropFragment.getActivity().runOnUiThread(new ShowViewRunnable(cropFragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        // The bitmap is re-encoded as lossless PNG; the quality value 100 does not
                        // affect PNG output.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] bytes = stream.toByteArray();

                        try {
                            cropFragment.getActivity().runOnUiThread(new HideViewRunnable(cropFragment));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The request size equals the bitmap's own size, so the sample size stays
                        // 1 and the result is a full-size decoded copy, or null if memory runs
                        // out.
                        bitmap = CropFragment.decodeSampledBitmap(bytes, bitmap.getWidth(), bitmap.getHeight());
                        if (bitmap != null) {
                            cropFragment.cropImageView.setImageBitmap(bitmap);
                        } else {
                            // When decoding fails, or when the argument held no bitmap, a toast is
                            // shown and the host activity finishes.
                            Toast.makeText(cropFragment.getActivity(), "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
                            cropFragment.getActivity().finish();
                        }
                    } else {
                        Toast.makeText(cropFragment.getActivity(), "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
                        cropFragment.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(loader, 100);
    }

    /**
     * Restores all six ratio icons to their default drawables, so that afterwards only the icon
     * onClick changes shows the alternate drawable.
     */
    public final void resetIcons() {
        this.freeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_free_ratio));
        this.squareIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_instagram));
        this.ratio34Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_phone_ratio));
        this.ratio43Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb));
        this.ratio916Icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_pin));
        this.ratio169Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_desktop_ratio));
    }

    /**
     * Runs pending finalizers and then asks for garbage collection twice; these are only requests
     * to the VM.
     */
    public final void runGarbageCollection() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Toggles the apply button and the six ratio buttons. The cut button is not included; it is
     * gated by canSave instead.
     */
    public final void setPanelsClickable(boolean clickable) {
        this.applyButton.setClickable(clickable);
        this.freeRatioButton.setClickable(clickable);
        this.squareRatioButton.setClickable(clickable);
        this.ratio34Button.setClickable(clickable);
        this.ratio43Button.setClickable(clickable);
        this.ratio916Button.setClickable(clickable);
        this.ratio169Button.setClickable(clickable);
    }

    /**
     * The same host object is stored as both listener and callback. A host that is not an
     * EditorListener gets an UnsupportedOperationException, and one that is not a CloseListener
     * fails the cast.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof EditorListener) {
            this.listener = (EditorListener) activity;
            this.callback = (CloseListener) activity;
            return;
        }
        throw new UnsupportedOperationException("Parent activity should implement MyFragment.EventListener");
    }

    /**
     * Background task that removes fully transparent rows and columns from sourceBitmap and saves
     * the result through BitmapUtils.saveBitmap. On the UI thread it then hands the bitmap to the
     * listener and closes the fragment. onPreExecute and onProgressUpdate only call their super
     * methods.
     */
    public class TrimBitmapTask extends AsyncTask<Void, Integer, Bitmap> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            // bitmap starts as the untrimmed source, so it is returned unchanged when no pixel has
            // any alpha.
            Bitmap bitmap = CropFragment.sourceBitmap;
            Bitmap source = CropFragment.sourceBitmap;
            // Trim the fully transparent borders of the cropped bitmap.
            try {
                int minX = source.getWidth();
                int minY = source.getHeight();
                // minX and minY start at the image size and shrink to the smallest opaque x and y.
                // maxX and maxY start at -1, so an all-transparent image can be detected.
                int maxX = -1;
                int maxY = -1;
                // Every pixel is read once with getPixel, so the work grows with width times
                // height; it runs on the background thread.
                for (int y = 0; y < source.getHeight(); y++) {
                    for (int x = 0; x < source.getWidth(); x++) {
                        // getPixel returns an ARGB int, and the shift keeps the alpha byte with
                        // its sign extended. Any alpha above zero counts as opaque: 0x01000000 >>
                        // 24 is 1, and 0xFF000000 >> 24 is -1, both nonzero.
                        if ((source.getPixel(x, y) >> 24) != 0) {
                            if (x < minX) {
                                minX = x;
                            }
                            if (x > maxX) {
                                maxX = x;
                            }
                            if (y < minY) {
                                minY = y;
                            }
                            if (y > maxY) {
                                maxY = y;
                            }
                        }
                    }
                }
                // Example: opaque pixels spanning x 10..19 and y 5..9 give a 10x5 bitmap at (10,
                // 5). An all-transparent image is kept untrimmed.
                if (maxX >= minX && maxY >= minY) {
                    bitmap = Bitmap.createBitmap(source, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If the scan or the crop throws, the source is returned as is and nothing is
                // saved.
                return source;
            }
            try {
                // A save failure is only logged; the trimmed bitmap is still returned.
                BitmapUtils.saveBitmap(CropFragment.this.getActivity(), bitmap);
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            try {
                Log.d("TAG", "width: " + bitmap.getWidth() + "height: " + bitmap.getHeight());
                CropFragment.this.listener.onEditorResult(bitmap, Boolean.FALSE, Boolean.FALSE);
                CropFragment.this.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                CropFragment.this.setPanelsClickable(true);
                CropFragment.this.canSave = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                CropFragment cropFragment = CropFragment.this;
                try {
                    cropFragment.getActivity().runOnUiThread(new HideViewRunnable(cropFragment));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
