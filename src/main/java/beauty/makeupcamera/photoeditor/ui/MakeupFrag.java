/*
 * Runs the makeup editing screen for one photo. It loads the image named by the SELECTED_IMAGES
 * argument and detects faces in it. The user can then set skin smoothing, a color filter, and
 * lipstick, blush, brow, lash and iris choices, each with its own intensity slider. Each change is
 * written into the shared MakeupState and restarts a background SkinSmoothTask or RenderTask,
 * cancelling any copy already running, while the GPUImageView shows makeupState.previewBitmap.
 * While the progress bar is visible it acts as a busy flag that blocks new render, smoothing and
 * save requests. On Done, a save task exports the filtered image and opens DoneFragment with the
 * saved path, showing an interstitial ad first when a network is connected.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.adapter.ColorAdapter;
import beauty.makeupcamera.photoeditor.component.TouchImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lanmetia.ishow.algorithm.Feature;
import com.lanmetia.ishow.algorithm.Makeup;
import com.lanmetia.ishow.gpuimage.GPUImageView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

import java.io.File;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import unnamed.AdCounter;
import unnamed.AdxInterstitialCallback;
import unnamed.AnimationHelper;
import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.ClickHandler;
import unnamed.ColorItem;
import unnamed.FileManager;
import unnamed.FilterAdapter;
import unnamed.FilterType;
import unnamed.GlobalLayoutListener;
import unnamed.InterstitialAdCallback;
import unnamed.MakeupConfig;
import unnamed.MakeupHelper;
import unnamed.MakeupState;
import unnamed.PhotoManager;
import unnamed.RenderTask;
import unnamed.ResourceHelper;
import unnamed.SkinSmoothTask;
import unnamed.Navigator;

/**
 * The work happens in a fixed order. onCreate reads the arguments and shared config, onCreateView
 * binds the views and caches the activity, and onViewCreated loads the bitmap, detects faces and
 * wires every control. onDestroy cancels the three background tasks. makeupState and the adapters
 * are built only when they are still null, so choices made earlier survive if the view is
 * recreated on the same fragment instance.
 */
public class MakeupFrag extends Fragment {

    @BindView(R.id.iv_instafilter)
    public GPUImageView ivInstafilter;
    @BindView(R.id.iv_image)
    public TouchImageView ivImage;
    @BindView(R.id.rv_iris)
    public RecyclerView rvIris;

    @BindView(R.id.viewSparkleEffect)
    public View viewSparkleEffect;

    /**
     * The running export task. processImage replaces it, and onDestroy cancels it with
     * interruption.
     */
    public AsyncTask<Void, Void, String> saveTask;

    @BindView(R.id.rv_blush)
    public RecyclerView rvBlush;
    @BindView(R.id.rv_filters)
    public RecyclerView rvFilters;
    @BindView(R.id.rv_eyebrow)
    public RecyclerView rvEyeBrow;
    @BindView(R.id.rv_eyelash)
    public RecyclerView rvEyeLash;
    @BindView(R.id.sb_smooth)
    public BubbleSeekBar sbSmooth;
    @BindView(R.id.sb_lipstick)
    public BubbleSeekBar sbLipstick;
    @BindView(R.id.rv_lipstick)
    public RecyclerView rvLipstick;
    @BindView(R.id.sb_eye_lash)
    public BubbleSeekBar sbEyeLash;
    @BindView(R.id.rv_eye_shadow)
    public RecyclerView rvEyeShadow;
    @BindView(R.id.sb_blush)
    public BubbleSeekBar sbBlush;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.sb_eye_shadow)
    public BubbleSeekBar sbEyeShadow;
    @BindView(R.id.sb_eye_brow)
    public BubbleSeekBar sbEyeBrow;

    /**
     * Besides showing work in progress, its visibility acts as the lock checked by startRender,
     * applySmooth, onClick and processImage. It is also passed to every adapter.
     */
    @BindView(R.id.progressBar)
    public AVLoadingIndicatorView progressBar;

    @BindView(R.id.beauty_auto)
    public LinearLayout beautyAuto;

    @BindView(R.id.flMain)
    public FrameLayout flMain;
    @BindView(R.id.imgCompare)
    public View imgCompare;

    @BindView(R.id.bottomToolbar)
    public View bottomToolbar;

    public WindowManager.LayoutParams layoutParams;


    public MakeupHelper helper;
    public MakeupConfig sharedConfig;
    /**
     * Face points returned by Feature.detectFace for the loaded bitmap. When the array is empty,
     * onViewCreated leaves the screen before anything else is set up.
     */
    public PointF[] faces;
    public ColorAdapter lipstickAdapter, blushAdapter, eyeBrowAdapter, eyeLashAdapter, irisAdapter;
    public FilterAdapter filterAdapter;

    /**
     * Holds the current editing choices (item ids, colors, intensities, the auto beauty flag) and
     * the preview bitmap. The listeners write into it and the background tasks are handed this
     * fragment.
     */
    public MakeupState makeupState;
    /**
     * startRender and applySmooth each keep one running task in these fields. They cancel the old
     * task before starting a new one, so only the latest request keeps going.
     */
    public AsyncTask<Void, Void, Void> smoothTask;
    public AsyncTask<Void, Void, Void> renderTask;
    public Point displaySize;

    public FileManager imageHelper;
    /**
     * Either a decimal drawable resource id or a file path, as decided in onViewCreated. It is
     * also passed on to DoneFragment as the second argument.
     */
    public String imagePath;

    /**
     * The unedited image, capped to 1000 pixels on its long side and scaled up to 1000 when
     * smaller. The compare button shows it, and its size sets the export size in saveImage.
     */
    public Bitmap sourceBitmap;


    /**
     * The saved file path, kept while an ad is shown so that goToDone can open DoneFragment after
     * the ad callbacks finish.
     */
    public String resultPath;
    /**
     * Created only in the network branch of the save task's onPostExecute. goToDone dismisses it,
     * so goToDone must run only after that branch.
     */
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;

    /**
     * Declaration order matters: onTabSelected maps a tab position straight to Section.values().
     * Tabs 0 to 6 (auto, filters, lipstick, blush, iris, brows, lashes) line up with the first
     * seven constants.
     */
    public enum Section {
        BEAUTYFI, FILTERS, LIPSTICK, BLUSHES, IRIS, BROWS, EYElASH, EYE_SHADOW
    }

    /**
     * The section whose control is shown now. showSliderFor stops that control's animation before
     * switching; it is null until the first switch.
     */
    public Section currentSection;

    /**
     * The icon most recently chosen by updateBeautyButton for the auto beauty button.
     */
    public Drawable autoDrawable;
    /**
     * Cached in onCreateView. The static ad loaders and the AppLovin callbacks read it through the
     * fragment, so they need the view to have been created.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must carry SELECTED_IMAGES. A missing bundle throws here, before any view
        // exists.
        imagePath = getArguments().getString("SELECTED_IMAGES");
        imageHelper = FileManager.getInstance();
        PhotoManager.init();
        Resources res = getResources();
        // The shared config is created once and reused by later fragments
        if (MakeupConfig.instance == null) {
            // The lipstick and blush color arrays are stored as the primary and secondary item
            // lists before the config object is built. The new MakeupConfig is then created after
            // these static lists are filled in.
            MakeupConfig.primaryItems = BitmapUtils.loadArray(res, R.array.lipstick_colors);
            MakeupConfig.secondaryItems = BitmapUtils.loadArray(res, R.array.blush_colors);
            BitmapUtils.loadArray(res, R.array.eye_shadow_colors);
            MakeupConfig.instance = new MakeupConfig();
        }
        // Every instance of this fragment reads the same config object, so the item arrays used
        // for the adapters are shared.
        sharedConfig = MakeupConfig.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().hide();

        View view = inflater.inflate(R.layout.cn_fragment_makeup, container, false);
        ButterKnife.bind(this, view);
        // Cached here rather than in onCreate, so the field is null until the view has been
        // created.
        activity = getActivity();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // cancel(true) interrupts the worker threads of the save, smoothing and render tasks, so
        // none of their result callbacks run after the fragment is gone.
        if (saveTask != null) {
            saveTask.cancel(true);
        }

        if (smoothTask != null) {
            smoothTask.cancel(true);
        }

        if (renderTask != null) {
            renderTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A GlobalLayoutListener on flMain runs once the frame has been measured. Registration is
        // skipped if the observer is no longer alive.
        if (null != (flMain)) {
            ViewTreeObserver viewTreeObserver = flMain.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutListener(this, flMain));
            }
        }

        // Holding the compare button shows the original bitmap over the edited preview.
        imgCompare.setOnTouchListener(new CompareTouchListener());

        // The existing comment notes that a numeric path is a resource id. Such images are decoded
        // without density scaling, and they skip the 1000-pixel upscale applied to files below.
        if (TextUtils.isDigitsOnly(imagePath)) {
            // A numeric path is a drawable resource id
            Resources resources = getResources();
            int resId = Integer.parseInt(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inScaled off, the bitmap keeps the pixel size of the resource file and is not
            // scaled for screen density.
            options.inScaled = false;
            sourceBitmap = BitmapFactory.decodeResource(resources, resId, options);
        } else {
            // The file is loaded through FileManager with 1000 by 1000 as the size bounds.
            sourceBitmap = imageHelper.loadBitmap(imagePath, 1000, 1000);

            // Upscale only when both sides are under 1000, so the long side becomes exactly 1000
            // and the aspect ratio is kept. Example: a 600 by 400 image has ratio 1.5, takes the
            // else branch, and becomes 1000 by 666 (int truncation of 666.67).
            if (sourceBitmap.getHeight() < 1000 && sourceBitmap.getWidth() < 1000) {
                float aspectRatio = (float) sourceBitmap.getWidth() / sourceBitmap.getHeight();

                int w, h;

                // The taller side drives the target. A square image takes the else branch and
                // becomes 1000 by 1000.
                if (sourceBitmap.getHeight() > sourceBitmap.getWidth()) {
                    h = 1000;
                    w = (int) (h * aspectRatio);
                } else {
                    w = 1000;
                    h = (int) (w / aspectRatio);
                }

                // The source is drawn centered on the new canvas, then scaled about the center.
                // For the 600 by 400 example the pivot is (500, 333) and the draw origin is (200,
                // 133). Scaling x = 200 by 1000/600 about 500 gives 500 - 300 * 1.667 = 0, so the
                // image fills the new bitmap edge to edge.
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                float scaleX = w / (float) sourceBitmap.getWidth();
                float scaleY = h / (float) sourceBitmap.getHeight();

                float pivotX = w / 2f;
                float pivotY = h / 2f;

                Matrix matrix = new Matrix();
                matrix.setScale(scaleX, scaleY, pivotX, pivotY);

                Canvas canvas = new Canvas(bitmap);
                canvas.setMatrix(matrix);
                // The integer halving of the source size can shift the drawn image by half a pixel
                // for odd sizes. FILTER_BITMAP_FLAG smooths the upscale.
                canvas.drawBitmap(sourceBitmap, pivotX - sourceBitmap.getWidth() / 2, pivotY - sourceBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

                // The smaller bitmap is recycled after drawing, so only the scaled copy stays
                // referenced in sourceBitmap.
                if (bitmap != sourceBitmap) {
                    sourceBitmap.recycle();
                }
                sourceBitmap = bitmap;
            }
        }

        // A mutable copy goes to face detection and MakeupState. This keeps sourceBitmap unchanged
        // for comparing before and after and for the export size.
        Bitmap bitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
        faces = Feature.detectFace(getActivity(), bitmap, imagePath);

        // No detected face: a toast is shown and the back press is posted to the image view.
        // Posting means the back press runs after onViewCreated returns, not while the fragment is
        // still being set up.
        if (faces.length <= 0) {
            Toast.makeText(getActivity(), R.string.msg_prc_error, Toast.LENGTH_LONG).show();
            ivInstafilter.post(new BackPressRunnable());
            return;
        }

        // MakeupState is created only once per fragment instance. A recreated view reuses the
        // earlier choices and preview.
        if (makeupState == null) {
            makeupState = new MakeupState(getActivity(), bitmap, faces);
        }

        // The filter view starts with the preview bitmap that MakeupState produced from the face
        // data.
        ivInstafilter.setImage(makeupState.previewBitmap);

        rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The list of filter types is built once and cached in a static field, so later fragments
        // reuse the same array.
        if (filterAdapter == null) {
            if (BitmapUtils.filterTypes == null) {
                BitmapUtils.filterTypes = new FilterType[]{FilterType.IFNormalFilter, FilterType.IFAmaroFilter, FilterType.IFRiseFilter, FilterType.IFHudsonFilter,
                        FilterType.IFXproIIFilter, FilterType.IFSierraFilter, FilterType.IFLomofiFilter, FilterType.IFEarlybirdFilter, FilterType.IFSutroFilter,
                        FilterType.IFToasterFilter, FilterType.IFBrannanFilter, FilterType.IFInkwellFilter, FilterType.IFWaldenFilter, FilterType.IFHefeFilter,
                        FilterType.IFValenciaFilter, FilterType.IFNashvilleFilter, FilterType.IF1977Filter, FilterType.IFLordKelvinFilter};
            }
            filterAdapter = new FilterAdapter(getActivity(), progressBar, BitmapUtils.filterTypes, new FilterListener());
        }
        rvFilters.setAdapter(filterAdapter);

        rvLipstick.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        if (lipstickAdapter == null) {
            // Each color list starts at item index 1, both in the adapter (the 1 argument) and in
            // makeupState. Every item array must therefore have at least two entries. A value of 0
            // elsewhere means that no item is applied.
            makeupState.lipstickId = sharedConfig.getLipstickItems()[1].value;
            lipstickAdapter = new ColorAdapter(getActivity(), progressBar, 1, sharedConfig.getLipstickItems(), new LipstickListener());
        }
        rvLipstick.setAdapter(lipstickAdapter);

        rvBlush.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        if (blushAdapter == null) {
            makeupState.mode = Makeup.a.DISK;
            makeupState.blushId = sharedConfig.getBlushItems()[1].value;
            blushAdapter = new ColorAdapter(getActivity(), progressBar, 1, sharedConfig.getBlushItems(), new BlushListener());
        }
        rvBlush.setAdapter(blushAdapter);

        rvEyeBrow.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        if (eyeBrowAdapter == null) {
            makeupState.browId = sharedConfig.getEyeBrowItems()[1].value;
            makeupState.browColor = Color.BLACK;
            eyeBrowAdapter = new ColorAdapter(getActivity(), progressBar, 1, sharedConfig.getEyeBrowItems(), new EyeBrowListener());
        }
        rvEyeBrow.setAdapter(eyeBrowAdapter);

        rvEyeLash.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        if (eyeLashAdapter == null) {
            makeupState.lashId = sharedConfig.getEyeLashItems()[1].value;
            makeupState.lashColor = Color.BLACK;
            eyeLashAdapter = new ColorAdapter(getActivity(), progressBar, 1, sharedConfig.getEyeLashItems(), new EyeLashListener());
        }
        rvEyeLash.setAdapter(eyeLashAdapter);

        rvIris.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        if (irisAdapter == null) {
            makeupState.irisId = sharedConfig.getIrisItems()[1].value;
            irisAdapter = new ColorAdapter(getActivity(), progressBar, 1, sharedConfig.getIrisItems(), new IrisListener());
        }
        rvIris.setAdapter(irisAdapter);

        rvEyeShadow.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvEyeShadow.setAdapter(null);

        BitmapUtils.setOverScrollMode(rvFilters, View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        BitmapUtils.setOverScrollMode(rvLipstick, View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        BitmapUtils.setOverScrollMode(rvBlush, View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        BitmapUtils.setOverScrollMode(rvEyeBrow, View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        BitmapUtils.setOverScrollMode(rvEyeLash, View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        BitmapUtils.setOverScrollMode(rvIris, View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        BitmapUtils.setOverScrollMode(rvEyeShadow, View.OVER_SCROLL_IF_CONTENT_SCROLLS);

        // Default intensities are set before the listeners are attached, so these calls do not
        // start a render. Smoothing is started once by the applySmooth call below.
        sbLipstick.setProgress(70.0F);
        sbBlush.setProgress(60.0F);
        sbEyeBrow.setProgress(60.0F);
        sbEyeLash.setProgress(70.0F);
        sbEyeShadow.setProgress(70.0F);
        sbSmooth.setProgress(15.0F);

        // One listener class serves every slider. It tells them apart by comparing the bound
        // slider with each field.
        sbSmooth.setOnProgressChangedListener(new SeekBarListener(sbSmooth));
        sbLipstick.setOnProgressChangedListener(new SeekBarListener(sbLipstick));
        sbBlush.setOnProgressChangedListener(new SeekBarListener(sbBlush));
        sbEyeBrow.setOnProgressChangedListener(new SeekBarListener(sbEyeBrow));
        sbEyeLash.setOnProgressChangedListener(new SeekBarListener(sbEyeLash));
        sbEyeShadow.setOnProgressChangedListener(new SeekBarListener(sbEyeShadow));

        // Builds the first smoothed preview at the default smoothing of 15.
        applySmooth();


        // Each tab gets a custom view with an icon and a label chosen by its position. Positions
        // past 6 keep a blank custom view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            @SuppressLint("InflateParams") View tab = LayoutInflater.from(getActivity()).inflate(R.layout.cn_custom_tab, null);
            ImageView imageView = tab.findViewById(R.id.tabImage);
            TextView textView = tab.findViewById(R.id.tabText);


            if (i == 0) {
                imageView.setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_beauty));
                textView.setText(getString(R.string.tab_makeup_auto));
            } else if (i == 1) {
                imageView.setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_filter));
                textView.setText(getString(R.string.tab_makeup_filters));
            } else if (i == 2) {
                imageView.setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_lipstick));
                textView.setText(getString(R.string.tab_makeup_lipstick));
            } else if (i == 3) {
                imageView.setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_blush));
                textView.setText(getString(R.string.tab_makeup_blush));
            } else if (i == 4) {
                imageView.setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_iris));
                textView.setText(getString(R.string.tab_makeup_iris));
            } else if (i == 5) {
                imageView.setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_eyebrow));
                textView.setText(getString(R.string.tab_makeup_eye_brows));
            } else if (i == 6) {
                imageView.setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_eyelash));
                textView.setText(getString(R.string.tab_makeup_eye_lashes));
            }

            tabLayout.getTabAt(i).setCustomView(tab);
        }

        // Selecting a tab switches sections and swaps its icon. Reselecting the current tab does
        // nothing.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes Section.values() directly. A TabLayout with more than
                // eight tabs would throw ArrayIndexOutOfBoundsException here.
                openSection(Section.values()[tab.getPosition()]);
                setTabIcon(true, tab.getPosition(), tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabIcon(false, tab.getPosition(), tab);
            }
        };
        tabLayout.addOnTabSelectedListener(tabListener);

        // Sets the starting icons, with tab 0 active, and applies the Calligraphy font to each
        // tab's own label.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == 0) {
                setTabIcon(true, i, tabLayout.getTabAt(i));
            } else {
                setTabIcon(false, i, tabLayout.getTabAt(i));
            }
            // This depends on the TabLayout's first child being the strip of tab views, and on
            // each tab view's second child being a TextView. If that structure changes, this line
            // throws.
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
            ((TextView) tabView.getChildAt(1)).setTypeface(Typeface.createFromAsset(getResources().getAssets(), CalligraphyConfig.get().getFontPath()));
        }

        // Opens the auto beauty section to match the initially selected tab 0.
        openSection(Section.BEAUTYFI);
        updateBeautyButton();
    }


    /**
     * Sets the auto beauty button's icon and label color from makeupState.autoBeauty, active color
     * when on and white when off. It then calls applySmooth, which starts no task while the
     * progress bar is visible.
     */
    public final void updateBeautyButton() {
        int color;
        // The button's first child is expected to be the ImageView and its second the TextView.
        if (makeupState.autoBeauty) {
            color = ResourceHelper.getColor(getActivity(), R.color.cn_color_prime);
            autoDrawable = ResourceHelper.getDrawable(getActivity(), R.drawable.ic_beauty_auto_active);
        } else {
            color = ResourceHelper.getColor(getActivity(), R.color.cn_white);
            autoDrawable = ResourceHelper.getDrawable(getActivity(), R.drawable.ic_beauty_auto);
        }
        ((ImageView) beautyAuto.getChildAt(0)).setImageDrawable(autoDrawable);
        ((TextView) beautyAuto.getChildAt(1)).setTextColor(color);
        applySmooth();
    }


    /**
     * Done and auto beauty are ignored while the progress bar is visible, so a save cannot start
     * twice and the flag cannot flip during work. Back is always handled.
     */
    @OnClick({R.id.btn_back, R.id.btn_done, R.id.beauty_auto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back: {
                getActivity().onBackPressed();
                break;
            }
            case R.id.btn_done: {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    processImage(false);
                }
                break;
            }

            case R.id.beauty_auto: {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    // The flag is toggled before updateBeautyButton reads it, so the icon and the
                    // restarted smoothing both see the new value.
                    makeupState.autoBeauty = !makeupState.autoBeauty;
                    updateBeautyButton();
                }
                break;
            }
        }
    }

    /**
     * The extras bundle for the AdMob adapter sets max_ad_content_rating to MA. Both interstitial
     * loaders use this request.
     */
    public AdRequest buildAdRequest() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "MA");
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    /**
     * The ad unit id is read from appname_prefs under the adx key, with an empty string as the
     * default. The result goes to AdxInterstitialCallback, which is given this fragment.
     */
    public static void loadAdxInterstitial(MakeupFrag fragment) {
        String adUnitId = fragment.activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("adx_ineterstitial_insides", "");
        InterstitialAd.load(fragment.activity, adUnitId, fragment.buildAdRequest(), new AdxInterstitialCallback(fragment));
    }

    /**
     * Same as the loader above, but it reads the admob key and passes the result to
     * InterstitialAdCallback. The AppLovin listener also calls it as a fallback.
     */
    public static void loadAdmobInterstitial(MakeupFrag fragment) {
        String adUnitId = fragment.activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("admob_ineterstitial_insides", "");
        InterstitialAd.load(fragment.activity, adUnitId, fragment.buildAdRequest(), new InterstitialAdCallback(fragment));
    }


    /**
     * Loads an AppLovin MAX interstitial whose ad unit id comes from the applovin key in
     * appname_prefs. Once hidden, it leads to goToDone; a failure either goes straight to goToDone
     * or falls back to AdMob, depending on AdCounter.
     */
    public void loadApplovinAd() {
        String adUnitId = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("applovin_ineterstitial_insides", "");
        MaxInterstitialAd interstitialAdApplovin = new MaxInterstitialAd(adUnitId, this.activity);
        interstitialAdApplovin.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // If the load succeeds but the ad is not ready, this uses the same fallback as a
                // failed load.
                if (interstitialAdApplovin.isReady()) {
                    interstitialAdApplovin.showAd();
                } else {
                    // The fallback depends on the configured network. With google, the screen
                    // moves on at once; with applovin, an AdMob interstitial is tried instead.
                    switch (AdCounter.getAdNetwork(activity)) {
                        case "google":
                            goToDone();
                            break;
                        case "applovin":
                            loadAdmobInterstitial(MakeupFrag.this);
                            break;
                    }
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                switch (AdCounter.getAdNetwork(activity)) {
                    case "google":
                        goToDone();
                        break;
                    case "applovin":
                        loadAdmobInterstitial(MakeupFrag.this);
                        break;
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Closing the ad is the normal path to the result screen.
                goToDone();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure uses the same fallback as a load failure, so the loading
                // dialog is always left to goToDone or to the AdMob callback.
                switch (AdCounter.getAdNetwork(activity)) {
                    case "google":
                        goToDone();
                        break;
                    case "applovin":
                        loadAdmobInterstitial(MakeupFrag.this);
                        break;
                }
            }
        });
        interstitialAdApplovin.loadAd();
    }

    /**
     * Dismisses the ad loading dialog and opens DoneFragment. The saved path goes first when one
     * is set; if not, the original image path is used for both arguments.
     */
    public void goToDone() {
        loadingDialog.dismiss();
        if (resultPath != null) {
            ((BaseActivity) getActivity()).openFragment(DoneFragment.class.getName(), DoneFragment.newArguments(resultPath, imagePath));
        } else {
            ((BaseActivity) getActivity()).openFragment(DoneFragment.class.getName(), DoneFragment.newArguments(imagePath, imagePath));
        }
    }

    /**
     * Runs nothing while the progress bar is visible. Otherwise it cancels any earlier render and
     * starts a new RenderTask on the thread pool, so it does not queue behind the serial AsyncTask
     * executor.
     */
    public void startRender() {
        if (progressBar.getVisibility() != View.VISIBLE) {
            if (renderTask != null) {
                renderTask.cancel(true);
            }
            renderTask = new RenderTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Restarts skin smoothing with the slider value times ten, so the default of 15 passes 150.
     * Like startRender, it skips while the progress bar is visible and cancels the previous task
     * first.
     */
    @SuppressLint("StaticFieldLeak")
    public final void applySmooth() {
        if (progressBar.getVisibility() != View.VISIBLE) {
            float smoothness = sbSmooth.getProgress() * 10;

            if (smoothTask != null) {
                smoothTask.cancel(true);
            }
            smoothTask = new SkinSmoothTask(this, smoothness).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Stores the chosen lipstick value and re-renders. Its intensity slider is hidden when the
     * value is 0, the no-lipstick item. The blush, brow and lash listeners below follow the same
     * pattern.
     */
    public class LipstickListener implements ClickHandler {
        @Override
        public void handle(Object data) {
            ColorItem colorItem = (ColorItem) data;
            makeupState.lipstickId = colorItem.value;
            startRender();
            if (makeupState.lipstickId == 0) {
                sbLipstick.setVisibility(View.GONE);
            } else {
                sbLipstick.setVisibility(View.VISIBLE);
            }
        }
    }

    public class BlushListener implements ClickHandler {
        @Override
        public void handle(Object data) {
            ColorItem colorItem = (ColorItem) data;
            makeupState.blushId = colorItem.value;
            startRender();
            if (makeupState.blushId == 0) {
                sbBlush.setVisibility(View.GONE);
            } else {
                sbBlush.setVisibility(View.VISIBLE);

            }
        }
    }

    public class EyeBrowListener implements ClickHandler {
        @Override
        public void handle(Object data) {
            ColorItem colorItem = (ColorItem) data;
            makeupState.browId = colorItem.value;
            startRender();
            if (makeupState.browId == 0) {
                sbEyeBrow.setVisibility(View.GONE);
            } else {
                sbEyeBrow.setVisibility(View.VISIBLE);

            }
        }
    }

    public class EyeLashListener implements ClickHandler {
        @Override
        public void handle(Object data) {
            ColorItem colorItem = (ColorItem) data;
            makeupState.lashId = colorItem.value;
            startRender();
            if (makeupState.lashId == 0) {
                sbEyeLash.setVisibility(View.GONE);
            } else {
                sbEyeLash.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Iris has no intensity slider, so this only stores the choice and re-renders.
     */
    public class IrisListener implements ClickHandler {
        @Override
        public void handle(Object data) {
            ColorItem colorItem = (ColorItem) data;
            makeupState.irisId = colorItem.value;
            startRender();
        }
    }

    /**
     * A filter is applied through the GPUImageView's color matrix. It does not touch makeupState
     * and starts no background task.
     */
    public class FilterListener implements FilterAdapter.Listener {
        @Override
        public void onFilterSelected(FilterType filterType) {
            ivInstafilter.setFilter(filterType.matrix());
        }
    }

    /**
     * A press shows the unedited bitmap in ivImage on top, and a release hides it and puts the
     * preview back.
     */
    public class CompareTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The preview is reset on release so ivImage does not keep the original bitmap after
            // it is hidden.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                imgCompare.setActivated(false);
                ivImage.setVisibility(View.GONE);
                ivImage.setImageBitmap(makeupState.previewBitmap);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                imgCompare.setActivated(true);
                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageBitmap(sourceBitmap);
            }
            // Returning true consumes ACTION_DOWN, which is needed for the view to receive the
            // later ACTION_UP.
            return true;
        }
    }

    /**
     * Exports the current image on a background thread. isBack true bypasses the busy check, keeps
     * the progress bar hidden, and makes saveImage skip writing a file. A null path in
     * onPostExecute then only re-enables the controls.
     */
    public final void processImage(boolean isBack) {
        // Any running save is cancelled with interruption before the new one starts.
        if (isBack || progressBar.getVisibility() != View.VISIBLE) {
            if (saveTask != null) {
                saveTask.cancel(true);
            }

            saveTask = new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... voids) {
                    return saveImage(isBack);
                }

                @Override
                protected void onPostExecute(String destPath) {
                    super.onPostExecute(destPath);
                    // The result is dropped if the fragment is no longer attached, since
                    // getActivity() and the views would not be usable.
                    if (getActivity() != null) {
                        progressBar.setVisibility(View.GONE);
                        sbSmooth.setEnabled(true);
                        sbLipstick.setEnabled(true);
                        sbBlush.setEnabled(true);
                        sbEyeBrow.setEnabled(true);
                        sbEyeLash.setEnabled(true);
                        sbEyeShadow.setEnabled(true);

                        if (destPath != null) {

                            // A missing active network sends the user straight to DoneFragment
                            // without an ad.
                            boolean isNetConnected = false;
                            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                                isNetConnected = true;
                            }
                            if (isNetConnected) {
                                // A non-cancelable transparent dialog covers the screen until
                                // goToDone dismisses it from an ad callback.
                                loadingDialog = new Dialog(getActivity(), R.style.dialog_style);
                                loadingDialog.setContentView(R.layout.ad_progress);

                                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                loadingDialog.setCancelable(false);
                                loadingDialog.show();

                                // The path is stored before an ad load starts, so goToDone can
                                // find it after the ad callbacks.
                                resultPath = destPath;
                                // The ad network comes from AdCounter.getAdNetwork: google loads
                                // an AdMob interstitial and applovin loads a MAX interstitial.
                                switch (AdCounter.getAdNetwork(getActivity())) {
                                    case "google":
                                        loadAdmobInterstitial(MakeupFrag.this);
                                        break;
                                    case "applovin":
                                        loadApplovinAd();
                                        break;
                                }
                            } else {
                                ((BaseActivity) getActivity()).openFragment(DoneFragment.class.getName(), DoneFragment.newArguments(destPath, imagePath));
                            }
                        }
                    }
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // The progress bar and sliders are locked only for a real save. A back export
                    // runs without showing progress.
                    if (!isBack) {
                        progressBar.setVisibility(View.VISIBLE);
                        sbSmooth.setEnabled(false);
                        sbLipstick.setEnabled(false);
                        sbBlush.setEnabled(false);
                        sbEyeBrow.setEnabled(false);
                        sbEyeLash.setEnabled(false);
                        sbEyeShadow.setEnabled(false);
                    }
                }
            };

            // The thread pool lets the export run alongside the smoothing and render tasks instead
            // of waiting behind them.
            saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Runs off the main thread. The bitmap returned by ivInstafilter.a at the source size is saved
     * under a file name from FileManager, and the media scanner is told about it. The path is
     * returned, or null when isBack is true or the call is interrupted.
     */
    public String saveImage(boolean isBack) {
        String destPath = null;
        try {
            System.out.println("start:" + System.currentTimeMillis());
            // The timestamps printed before and after this call give the time taken by
            // ivInstafilter.a.
            Bitmap bitmap = ivInstafilter.a(sourceBitmap.getWidth(), sourceBitmap.getHeight());
            System.out.println("complete: " + System.currentTimeMillis());
            // With isBack true nothing is written, so the method returns null.
            if (!isBack) {
                destPath = imageHelper.saveBitmap(bitmap, FileManager.getInstance().createFileName(getActivity()).toString());
                // Let the media scanner pick up the saved file
                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                scanIntent.setData(Uri.fromFile(new File(destPath)));
                getActivity().sendBroadcast(scanIntent);

            }

            // The exported bitmap is recycled once saved, since only the file path is needed
            // afterwards.
            bitmap.recycle();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Stays null if ivInstafilter.a throws InterruptedException, for example after
        // cancel(true), before a file is written.
        return destPath;
    }

    /**
     * One instance is bound to each slider. Only the four-argument callback does work; the other
     * two are empty.
     */
    public class SeekBarListener implements BubbleSeekBar.i {
        public BubbleSeekBar seekBar;

        public SeekBarListener(BubbleSeekBar seekBar) {
            this.seekBar = seekBar;
        }

        /**
         * Intensity sliders copy their value into the matching makeupState field and re-render.
         * The smoothing slider instead restarts applySmooth, which reads the slider directly.
         */
        @Override
        public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            // Converts the raw progress to a whole percent of the slider's max, cut down by the
            // final integer division. For progress 45 with max 100 the result is 45; with max 200
            // it is round(225.0) / 10 = 22.
            int finalProgress = Math.round((progress * 100f / seekBar.getMax()) * 10f) / 10;

            // Each slider is matched by identity against the bound fields, so a slider not listed
            // here is ignored.
            if (seekBar == sbSmooth) {
                applySmooth();
            } else if (seekBar == sbLipstick) {
                makeupState.lipstickProgress = finalProgress;
                startRender();

            } else if (seekBar == sbBlush) {
                makeupState.blushProgress = finalProgress;
                startRender();
            } else if (seekBar == sbEyeBrow) {
                makeupState.browProgress = finalProgress;
                startRender();
            } else if (seekBar == sbEyeLash) {
                makeupState.lashProgress = finalProgress;
                startRender();
            } else if (seekBar == sbEyeShadow) {
                makeupState.shadowProgress = finalProgress;
                startRender();
            }
        }

        /**
         * This callback and the one below are left empty.
         */
        @Override
        public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

        }

        @Override
        public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

        }
    }

    /**
     * Sets the icon of the tab at tabPosition from its custom view. Positions outside 0 to 6 leave
     * the icon unchanged. The tab must already have the custom view set in onViewCreated.
     */
    public final void setTabIcon(boolean isActive, int tabPosition, TabLayout.Tab tab) {
        if (isActive) {
            if (tabPosition == 0) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_beauty));
            } else if (tabPosition == 1) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_filter));
            } else if (tabPosition == 2) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_lipstick));
            } else if (tabPosition == 3) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_blush));
            } else if (tabPosition == 4) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_iris));
            } else if (tabPosition == 5) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_eyebrow));
            } else if (tabPosition == 6) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_eyelash));
            }

        } else {
            if (tabPosition == 0) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_beauty));
            } else if (tabPosition == 1) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_filter));
            } else if (tabPosition == 2) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_lipstick));
            } else if (tabPosition == 3) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_blush));
            } else if (tabPosition == 4) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_iris));
            } else if (tabPosition == 5) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_eyebrow));
            } else if (tabPosition == 6) {
                ((ImageView) tab.getCustomView().findViewById(R.id.tabImage)).setImageDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.ic_eyelash));
            }
        }
    }

    /**
     * Switches the bottom control from the current section to the given one. It stops the outgoing
     * control's animation, shows only the intensity slider that applies, and slides the new
     * control in from the right.
     */
    @SuppressLint("WrongConstant")
    public final void showSliderFor(View targetView, Section section) {
        // Nothing is stopped on the first call, while currentSection is still null.
        if (currentSection != null) {
            if (Section.BEAUTYFI == currentSection) {
                AnimationHelper.getInstance().stopAnimation(sbSmooth, null);
            } else if (Section.LIPSTICK == currentSection) {
                AnimationHelper.getInstance().stopAnimation(rvLipstick, null);
            } else if (Section.BLUSHES == currentSection) {
                AnimationHelper.getInstance().stopAnimation(rvBlush, null);
            } else if (Section.BROWS == currentSection) {
                AnimationHelper.getInstance().stopAnimation(rvEyeBrow, null);
            } else if (Section.EYElASH == currentSection) {
                AnimationHelper.getInstance().stopAnimation(rvEyeLash, null);
            } else if (Section.IRIS == currentSection) {
                AnimationHelper.getInstance().stopAnimation(rvIris, null);
            } else if (Section.EYE_SHADOW == currentSection) {
                AnimationHelper.getInstance().stopAnimation(rvEyeShadow, null);
            } else if (Section.FILTERS == currentSection) {
                AnimationHelper.getInstance().stopAnimation(rvFilters, null);
            }
        }

        // currentSection is updated before the slider checks below, so the next call stops this
        // section's animation.
        currentSection = section;

        // All intensity sliders are hidden first so that at most one stays visible after the
        // switch.
        sbLipstick.setVisibility(View.GONE);
        sbBlush.setVisibility(View.GONE);
        sbEyeBrow.setVisibility(View.GONE);
        sbEyeLash.setVisibility(View.GONE);
        sbEyeShadow.setVisibility(View.GONE);


        // A slider is shown only when its section has an item selected (value not 0). Eye shadow
        // depends on shadowPalette not being null instead.
        if (section == Section.LIPSTICK && makeupState.lipstickId != 0) {
            sbLipstick.setVisibility(View.VISIBLE);
        } else if (section == Section.BLUSHES && makeupState.blushId != 0) {
            sbBlush.setVisibility(View.VISIBLE);
        } else if (section == Section.BROWS && makeupState.browId != 0) {
            sbEyeBrow.setVisibility(View.VISIBLE);
        } else if (section == Section.EYElASH && makeupState.lashId != 0) {
            sbEyeLash.setVisibility(View.VISIBLE);
        } else if (section == Section.EYE_SHADOW && makeupState.shadowPalette != null) {
            sbEyeShadow.setVisibility(View.VISIBLE);
        }

        // The target is made visible before the animation starts, because a hidden view would not
        // show the slide.
        if (targetView != null) {
            if (targetView.getVisibility() != View.VISIBLE) {
                targetView.setVisibility(View.VISIBLE);
            }

            AnimationHelper animationHelper = AnimationHelper.getInstance();
            // A 300 ms SlideInRight played once, with AnimationHelper's SlideListener attached.
            YoYo.with(Techniques.SlideInRight).duration(300L).repeat(0).withListener(animationHelper.new SlideListener(null)).playOn(targetView);
        }
    }


    /**
     * Posted from onViewCreated when no face is found, so the back press runs on a later pass of
     * the main thread.
     */
    public class BackPressRunnable implements Runnable {
        @Override
        public void run() {
            getActivity().onBackPressed();
        }
    }

    /**
     * Maps a section to the control it shows. Auto beauty shows the smoothing slider. Every other
     * section first passes an intent for this fragment class, with 5000 and true, to
     * Navigator.launch, then shows its list.
     */
    public final void openSection(Section section) {

        // The intent is created for every section, but only the non-beauty cases pass it to
        // Navigator.launch.
        Intent sectionIntent = new Intent(getActivity(), MakeupFrag.class);
        switch (section) {
            case BEAUTYFI:
                showSliderFor(sbSmooth, section);
                break;
            case FILTERS:
                // The same Navigator.launch call, with the same arguments, comes before every list
                // section below.
                Navigator.launch(sectionIntent, 5000, true, getActivity());
                showSliderFor(rvFilters, section);
                break;
            case BLUSHES:
                Navigator.launch(sectionIntent, 5000, true, getActivity());
                showSliderFor(rvBlush, section);
                break;
            case BROWS:
                Navigator.launch(sectionIntent, 5000, true, getActivity());
                showSliderFor(rvEyeBrow, section);
                break;
            case EYElASH:
                Navigator.launch(sectionIntent, 5000, true, getActivity());
                showSliderFor(rvEyeLash, section);
                break;
            case EYE_SHADOW:
                Navigator.launch(sectionIntent, 5000, true, getActivity());
                showSliderFor(rvEyeShadow, section);
                break;
            case IRIS:
                Navigator.launch(sectionIntent, 5000, true, getActivity());
                showSliderFor(rvIris, section);
                break;
            case LIPSTICK:
                Navigator.launch(sectionIntent, 5000, true, getActivity());
                showSliderFor(rvLipstick, section);
                break;
        }
    }
}
