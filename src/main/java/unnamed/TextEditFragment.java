/*
 * Lets the user type text over a bitmap, style it and confirm the result back to the hosting
 * editor activity. The bitmap arrives in the fragment arguments under ARG_URI and is shown in
 * previewView; the text panel opens right away in onViewCreated. applyTextStyle keeps the chosen
 * color, font and text in textColor, fontPath and textValue, which addSticker then copies onto a
 * new StickerView along with the align and circle toggle tags. On confirm, the whole canvasLayout
 * is captured from its drawing cache and handed to eventListener.onEditorResult, and the back
 * stack is popped. The host must implement EditorListener and CloseListener, and must be an
 * EditActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import me.grantland.widget.AutofitTextView;

public class TextEditFragment extends Fragment implements View.OnClickListener, EditActivity.BackPressListener {
    public static final String ARG_URI = "URI";
    public boolean isActive;
    /**
     * Hex color string last applied by applyTextStyle, in the form Color.parseColor accepts;
     * addSticker copies it to each new sticker.
     */
    public String textColor;
    public EditText inputField;
    /**
     * Hex color strings in the same "#RRGGBB" form that applyTextStyle passes to Color.parseColor.
     */
    public String[] colorPalette;
    /**
     * Container that stickers are added to; its drawing cache is what the done button captures, so
     * stickers and image together make the output.
     */
    public RelativeLayout canvasLayout;
    public long lastTapTime;
    public RecyclerView fontList;
    /**
     * Asset-relative typeface path such as "fonts/Comfortaa-Bold.ttf", set by applyTextStyle and
     * copied to new stickers.
     */
    public String fontPath;
    public ImageView confirmButton;
    public AutofitTextView previewText;
    /**
     * Its tag holds an Integer alignment value that addSticker unboxes; onViewCreated and the font
     * button set it to 1 along with the center-align icon.
     */
    public ImageView alignToggle;
    /**
     * Only updated for non-empty text, so an empty call to applyTextStyle keeps the previous
     * value.
     */
    public String textValue;
    public RelativeLayout toolPanel;
    /**
     * Its width and height size each new sticker's layout params, so addSticker needs setBaseImage
     * to have run first.
     */
    public Bitmap baseBitmap;
    public Bitmap currentBitmap;
    /**
     * Both listeners are the host activity itself, cast in onAttach.
     */
    public EditorListener eventListener;
    public boolean isDirty;
    public LottieAnimationView loadingAnimation;
    public Point touchPoint;
    public ImageView topLeftIcon;
    public LinearLayout fontButton;
    /**
     * After loadFonts these are the asset paths prefixed with "fonts/", not bare file names.
     */
    public String[] fontFiles;
    /**
     * Its tag holds an Integer that addSticker unboxes; it is reset to 0 whenever the text panel
     * opens.
     */
    public ImageView circleToggle;
    public ImageView cancelButton;
    public boolean isReady;
    public LinearLayout fontPanel;
    public ImageView topRightIcon;
    public TextView toolLabelOne;
    public TextView toolLabelTwo;
    public TextView toolLabelThree;
    public TextView toolLabelFour;
    public CloseListener backHandler;
    public ImageView previewView;

    /**
     * Fills the color palette and starts with isActive false; views and listeners stay null until
     * onAttach and onViewCreated.
     */
    public TextEditFragment() {
        colorPalette = new String[]{"#000000", "#323232", "#858484", "#CDCDCD", "#DCDADA", "#F5F5F5", "#FF0000", "#FF3434", "#FF7474", "#FFAAAA", "#FFCFCF", "#FF0057", "#FF4848", "#FF9999", "#DA00FF", "#E23BFF", "#EF94FF", "#F6C5FF", "#5C00FF", "#9E68FF", "#B287FF", "#C3A0FF", "#0027FF", "#3251FF", "#5A74FF", "#C5CEFF", "#008EFF", "#53AEF7", "#A9D9FF", "#03A9F4", "#5DCDFF", "#84D9FF", "#C4EDFF", "#00E2FF", "#5AECFF", "#91EFFB", "#C0F4FB", "#00FFE7", "#65FFF1", "#DEFFFC", "#00FF0A", "#2EF936", "#63FF6A", "#85FF8A", "#BEFFC1", "#89FF00", "#AEFF50", "#C9FF8B", "#E8FF00", "#EFFF4D", "#F4FF85", "#F9FFBF", "#FFE500", "#FFEE56", "#FFF389", "#FFBF00", "#FFCF3F", "#FFE38D", "#FF9800", "#FFAE36", "#FFC46D", "#FFE0B2", "#FF3D00", "#FF4747", "#FFA8A8", "#A00B00", "#B1003C", "#8900A0", "#0019A3", "#005CA4", "#005498", "#0072A6", "#0095A9", "#007065", "#008B06", "#539A00", "#818E00", "#BCA900", "#DAA400", "#CB7900"};
        isActive = false;
    }

    /**
     * A null argument makes throw null raise a NullPointerException. Otherwise it hides the soft
     * keyboard from the window of whatever view has focus. If nothing has focus it does nothing,
     * and any exception, such as getActivity() returning null while detached, is only printed.
     */
    public static void hideKeyboard(TextEditFragment textEditFragment) {
        if (textEditFragment == null) {
            throw null;
        }
        try {
            View currentFocus = textEditFragment.getActivity().getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) textEditFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge used by the font adapter's listener in loadFonts; it has the same
     * empty-string-means-unchanged rules as applyTextStyle.
     */
    public static void applyStyle(TextEditFragment textEditFragment, String color, String font, String text) {
        textEditFragment.applyTextStyle(color, font, text);
    }

    /**
     * Closing the fragment here follows the same steps as the cancel button: request garbage
     * collection, pop the back stack, then notify backHandler.
     */
    @Override
    public void handleBack() {
        // While the font panel is shown, Back only closes the panel and restores the tools; the
        // fragment is not left.
        if (this.fontPanel.getVisibility() == View.VISIBLE) {
            setToolsVisible(true);
            this.fontPanel.setVisibility(View.GONE);
            return;
        }
        collectGarbage();
        System.gc();
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on this fragment manager's
        // back stack, not just the top one.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.backHandler.onClose();
    }

    /**
     * Builds a StickerView the size of baseBitmap and pins it over the image. It then copies the
     * current color, font, text, alignment and circle state onto the sticker. If baseBitmap is
     * still null, the exception is thrown before addView and nothing is added.
     */
    public final void addSticker(Bitmap bitmap) {
        try {
            StickerView stickerView = new StickerView(getActivity(), true);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.baseBitmap.getWidth(), this.baseBitmap.getHeight());
            // ALIGN_BOTTOM and ALIGN_TOP pin the sticker to the top and bottom edges of the image view.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
            this.canvasLayout.addView(stickerView, layoutParams);
            stickerView.setImage(bitmap, true);
            stickerView.setTag("text");
            stickerView.setColor(this.textColor);
            stickerView.setFont(this.fontPath);
            stickerView.setText(this.textValue);
            // The casts need Integer tags; onViewCreated sets both before any sticker can be made.
            stickerView.setAlign((Integer) this.alignToggle.getTag());
            stickerView.setCircle((Integer) this.circleToggle.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setCanvasClickable(boolean clickable) {
        try {
            this.canvasLayout.setClickable(clickable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs pending finalizers, then asks the VM for a collection twice; the VM treats these calls
     * as hints only.
     */
    public final void collectGarbage() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Reads the file names under the "fonts" asset folder, turns them into asset paths and puts
     * them in a new FontAdapter. If listing throws IOException, fontFiles keeps its earlier value,
     * and if that is null no adapter is set.
     */
    public final void loadFonts() {
        try {
            this.fontFiles = getActivity().getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.fontFiles != null) {
            int i = 0;
            while (true) {
                // fontNames is the same array as fontFiles, so this loop rewrites fontFiles in
                // place; for example "Comfortaa-Bold.ttf" becomes "fonts/Comfortaa-Bold.ttf", the
                // form Typeface.createFromAsset needs.
                String[] fontNames = this.fontFiles;
                if (i >= fontNames.length) {
                    break;
                }
                // Prefix each asset name with its folder so it can be loaded directly
                StringBuilder path = new StringBuilder("fonts/");
                path.append(this.fontFiles[i]);
                fontNames[i] = path.toString();
                i++;
            }
            // Each call makes a new adapter that replaces the previous one on the list.
            FontAdapter fontAdapter = new FontAdapter(this.fontFiles, getActivity());
            this.fontList.setAdapter(fontAdapter);
            fontAdapter.fontSelectListener = new FontAdapter.FontSelectListener() {
                @Override
                public void onFontSelected(String font) {
                    // Empty color and text mean only the typeface and fontPath change.
                    applyStyle(TextEditFragment.this, "", font, "");
                }
            };
        }
    }

    /**
     * Treats an empty string as leave-unchanged for each of text, color and font. For example,
     * ("", "fonts/X.ttf", "") changes only the typeface and fontPath. The steps run in order, so
     * if Color.parseColor rejects a color, the text is already applied but the font step is
     * skipped and the exception is only printed. A null argument fails the same way at its equals
     * check.
     */
    public final void applyTextStyle(String color, String font, String text) {
        try {
            if (!text.equals("")) {
                this.previewText.setText(text);
                // The input field is set too, so the preview and the editable text stay the same.
                this.inputField.setText(text);
                this.textValue = text;
            }
            if (!color.equals("")) {
                this.previewText.setTextColor(Color.parseColor(color));
                this.textColor = color;
            }
            if (!font.equals("")) {
                this.previewText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), font));
                this.fontPath = font;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onViewCreated on the main thread. There runOnUiThread runs each runnable at
     * once, so TextLoadEndRunnable runs before the image is shown and ImageResizeRunnable runs
     * after baseBitmap is set.
     */
    public final void setBaseImage(Bitmap bitmap) {
        try {
            this.currentBitmap = bitmap;
            try {
                getActivity().runOnUiThread(new TextLoadEndRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.previewView.setImageBitmap(this.currentBitmap);
            // baseBitmap and currentBitmap end up as the same Bitmap object.
            this.baseBitmap = this.currentBitmap;
            try {
                getActivity().runOnUiThread(new ImageResizeRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes every StickerView child non-focusable before the done button captures the canvas. A
     * failure on one child is logged and the loop goes on to the next.
     */
    public final void disableStickerFocus() {
        try {
            for (int i = 0; i < this.canvasLayout.getChildCount(); i++) {
                try {
                    if (this.canvasLayout.getChildAt(i) instanceof StickerView) {
                        this.canvasLayout.getChildAt(i).setFocusable(false);
                    }
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the R.color.adapter_icon color as a filter on the four icons and as the text color
     * of the four tool labels.
     */
    public void tintIcons() {
        this.topLeftIcon.setColorFilter(getActivity().getResources().getColor(R.color.adapter_icon));
        this.topRightIcon.setColorFilter(getActivity().getResources().getColor(R.color.adapter_icon));
        this.circleToggle.setColorFilter(getActivity().getResources().getColor(R.color.adapter_icon));
        this.alignToggle.setColorFilter(getActivity().getResources().getColor(R.color.adapter_icon));
        this.toolLabelOne.setTextColor(getActivity().getResources().getColor(R.color.adapter_icon));
        this.toolLabelTwo.setTextColor(getActivity().getResources().getColor(R.color.adapter_icon));
        this.toolLabelThree.setTextColor(getActivity().getResources().getColor(R.color.adapter_icon));
        this.toolLabelFour.setTextColor(getActivity().getResources().getColor(R.color.adapter_icon));
    }

    /**
     * Clickability and visibility change together, and hidden views use GONE so they take no
     * layout space. The tools are hidden while the text panel is open and shown again by
     * handleBack.
     */
    public final void setToolsVisible(boolean visible) {
        this.confirmButton.setClickable(visible);
        this.cancelButton.setClickable(visible);
        this.fontButton.setClickable(visible);
        if (!visible) {
            this.confirmButton.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
            this.toolPanel.setVisibility(View.GONE);
            this.fontButton.setVisibility(View.GONE);
            return;
        }
        this.confirmButton.setVisibility(View.VISIBLE);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.toolPanel.setVisibility(View.VISIBLE);
        this.fontButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof EditorListener) {
            this.eventListener = (EditorListener) activity;
            this.backHandler = (CloseListener) activity;
            return;
        }
        throw new UnsupportedOperationException("Parent activity should implement MyFragment.EventListener");
    }

    /**
     * canvasLayout also sends clicks here, but its id has no case, so those clicks fall to default
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                collectGarbage();
                System.gc();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                this.backHandler.onClose();
                return;
            case R.id.font_button:
                // This branch resets the editor to the same defaults as onViewCreated: empty text,
                // center alignment (tag 1), circle tag 0, no shadow, color "#FF7C8B" and
                // Comfortaa-Bold. It also reloads the font list, shows the keyboard and makes the
                // canvas unclickable.
                setToolsVisible(false);
                this.fontPanel.setVisibility(View.VISIBLE);
                this.inputField.setVisibility(View.VISIBLE);
                this.inputField.requestFocus();
                this.previewText.setText("");
                this.inputField.setText("");
                this.alignToggle.setTag(1);
                this.alignToggle.setImageResource(R.drawable.align_center);
                this.circleToggle.setTag(0);
                this.previewText.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE);
                applyTextStyle("#FF7C8B", "fonts/Comfortaa-Bold.ttf", "");
                this.fontList.setVisibility(View.VISIBLE);
                // The font list scrolls sideways.
                this.fontList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                loadFonts();
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.inputField, InputMethodManager.SHOW_IMPLICIT);
                setCanvasClickable(false);
                return;
            case R.id.done_button:
                try {
                    // Clearing sticker focus comes before the drawing cache is built, so the
                    // capture is made with every sticker unfocusable.
                    disableStickerFocus();
                    this.canvasLayout.setDrawingCacheEnabled(true);
                    this.canvasLayout.buildDrawingCache();
                    final Bitmap drawingCache = BitmapUtils.drawingCacheOf(this.canvasLayout);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // onClick runs on the main thread, so this runnable runs right away. It sends
                    // a same-size scaled copy to eventListener with both flags false, then pops
                    // the whole back stack. Unlike cancel, it does not call backHandler.onClose.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (drawingCache != null) {
                                TextEditFragment.this.eventListener.onEditorResult(BitmapUtils.scaleBitmap(drawingCache, drawingCache.getWidth(), drawingCache.getHeight(), true), false, false);
                                TextEditFragment.this.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            }
                        }
                    });
                    collectGarbage();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.activity_text, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((EditActivity) getActivity()).backPressListener = this;
        this.loadingAnimation = view.findViewById(R.id.loadingAnimation);
        this.canvasLayout = view.findViewById(R.id.touch_layer);
        this.canvasLayout.setOnClickListener(this);
        this.previewView = view.findViewById(R.id.image);
        this.confirmButton = view.findViewById(R.id.done_button);
        this.confirmButton.setOnClickListener(this);
        this.cancelButton = view.findViewById(R.id.btn_cancel);
        this.cancelButton.setOnClickListener(this);
        this.toolPanel = view.findViewById(R.id.bottom_bar_layout);
        EditActivity editActivity = (EditActivity) getActivity();
        TextTouchInterceptor touchInterceptor = new TextTouchInterceptor(this);
        // Registers a TextTouchInterceptor in the activity's touchInterceptors list, so the
        // activity holds a reference back to this fragment.
        editActivity.touchInterceptors.add(touchInterceptor);
        this.touchPoint = new Point();
        this.topLeftIcon = view.findViewById(R.id.top_left_icon);
        this.topRightIcon = view.findViewById(R.id.top_right_icon);
        this.toolLabelOne = view.findViewById(R.id.tool1);
        this.toolLabelTwo = view.findViewById(R.id.tool2);
        this.toolLabelThree = view.findViewById(R.id.tool3);
        this.toolLabelFour = view.findViewById(R.id.tool4);
        this.fontButton = view.findViewById(R.id.font_button);
        this.fontButton.setOnClickListener(this);
        this.fontPanel = view.findViewById(R.id.font_panel);
        this.fontList = view.findViewById(R.id.fonts_recycler_view);
        this.previewText = view.findViewById(R.id.preview_text);
        this.inputField = view.findViewById(R.id.input_text);
        // The input field always uses Roboto-Light; the chosen font is applied only to
        // previewText.
        this.inputField.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf"));
        this.inputField.addTextChangedListener(new TextSyncWatcher(this));
        view.findViewById(R.id.color_tab).setOnClickListener(new ColorTabListener(this));
        view.findViewById(R.id.shadow_tab).setOnClickListener(new ShadowTabListener(this));
        this.alignToggle = view.findViewById(R.id.align_button);
        this.alignToggle.setOnClickListener(new AlignToggleListener(this));
        this.circleToggle = view.findViewById(R.id.circle_button);
        this.circleToggle.setOnClickListener(new CircleToggleListener(this));
        view.findViewById(R.id.font_tab).setOnClickListener(new FontTabListener(this));
        // Open the text editor panel right away
        setToolsVisible(false);
        this.fontPanel.setVisibility(View.VISIBLE);
        this.inputField.setVisibility(View.VISIBLE);
        this.inputField.requestFocus();
        this.previewText.setText("");
        this.inputField.setText("");
        this.alignToggle.setTag(1);
        this.alignToggle.setImageResource(R.drawable.align_center);
        this.circleToggle.setTag(0);
        // A radius of 0 removes any shadow; white is the shadow color.
        this.previewText.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE);
        applyTextStyle("#FF7C8B", "fonts/Comfortaa-Bold.ttf", "");
        this.fontList.setVisibility(View.VISIBLE);
        this.fontList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        loadFonts();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.inputField, InputMethodManager.SHOW_IMPLICIT);
        setCanvasClickable(false);
        Bitmap bitmap = null;
        try {
            // The ARG_URI key holds a Parcelable Bitmap, not a URI. If there are no arguments, the
            // NullPointerException reaches the outer catch and is only printed, leaving the
            // fragment without an image.
            bitmap = getArguments().getParcelable(ARG_URI);
            try {
                // TextLoadStartRunnable runs before the bitmap check, so it runs whether or not an
                // image is present.
                getActivity().runOnUiThread(new TextLoadStartRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                setBaseImage(bitmap);
                Log.d("TAG", "Height ::" + bitmap.getHeight() + "   Width ::" + bitmap.getWidth());
                return;
            }
            // A missing bitmap closes the whole activity, not just this fragment.
            Toast.makeText(getActivity(), "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } catch (Exception e2) {
            try {
                e2.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }
}
