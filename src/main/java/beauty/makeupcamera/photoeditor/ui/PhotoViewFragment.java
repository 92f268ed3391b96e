/*
 * Shows saved photos in a swipeable full-screen pager, with a "n/total" label, share and delete
 * buttons, and a tap on a page that slides both toolbars out of view or back in. onCreate reads
 * the start index and photo list from the arguments "pos" and "list". onCreateView binds the
 * views, and onViewCreated attaches the adapter and listeners and jumps to the start page.
 * currentPosition is the shared state: onViewCreated sets it, PageChangeListener keeps it current,
 * and share and delete read it. A delete must be confirmed in a dialog. It then removes the file,
 * the list entry, the pager page and the media store entry.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import beauty.makeupcamera.photoeditor.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import unnamed.FileManager;
import unnamed.PhotoManager;
import unnamed.PhotoPagerAdapter;
import unnamed.SavedItem;
import unnamed.BaseActivity;

public class PhotoViewFragment extends Fragment {
   
   /**
    * Index of the page shown first. It must be a valid index into photos.
    */
   public int startPosition;
   /**
    * The same list object is handed to PhotoPagerAdapter, and deletes remove items from it before
    * the adapter is notified.
    */
   public ArrayList<SavedItem> photos;
   
   @BindView(R.id.imageViewPager) public ViewPager mPager;
   @BindView(R.id.toolbar) public View      toolbar;
   @BindView(R.id.toolbarBottom) public View      toolbarBottom;
   @BindView(R.id.txt_PhotoPos) public TextView  txtPhotoPos;
   
   public PhotoPagerAdapter pagerAdapter;
   
   /**
    * Index of the visible photo, used by share and delete to choose the item.
    */
   public int             currentPosition;
   public PhotoManager    shareHelper;
   /**
    * One buffer is reused for every label update. It is emptied before each rebuild.
    */
   public StringBuffer    pageLabel;
   /**
    * Created once with the fragment, so each new view gets this same listener object.
    */
   public ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener();
   public Activity        hostActivity;
   /**
    * Set to 1, 2 or 3 each time the view is created.
    */
   public int             randomTier;
   
   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getInt returns 0 when "pos" is absent, so the pager then opens on the first photo.
      startPosition = getArguments().getInt("pos");
      photos        = getArguments().getParcelableArrayList("list");
      shareHelper   = PhotoManager.getInstance();
      pageLabel     = new StringBuffer();
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      
      ((BaseActivity) getActivity()).getSupportActionBar().hide();
      View rootView = inflater.inflate(R.layout.fragment_photo_view, container, false);
      ButterKnife.bind(this, rootView);
      hostActivity = getActivity();
      
      return rootView;
   }
   
   @Override public void onDestroyView() {
      
      // Only the pager loses its adapter. The pagerAdapter field keeps the adapter, and
      // onViewCreated reattaches it when the view is rebuilt.
      mPager.setAdapter(null);
      super.onDestroyView();
   }
   
   @Override public void onPause() {
      super.onPause();
   }
   
   @Override public void onStart() {
      super.onStart();
   }
   
   @Override public void onStop() {
      super.onStop();
   }
   
   /**
    * No ids are listed here. The binding class routes the back, share and delete buttons to this
    * method, so the switch tells them apart by view id.
    */
   @OnClick public void onClick(View view) {
      
      switch (view.getId()) {
         case R.id.btnBack:
            getActivity().onBackPressed();
            break;
         case R.id.btn_Action_Share:
            // Relies on currentPosition matching the visible page, which the page listener keeps
            // up to date. With every photo deleted there is nothing to share.
            if (photos.size() != 0) {
               shareHelper.share(getActivity(), photos.get(currentPosition).path, null);
            }
            break;
         case R.id.btn_Action_Delete:
   
            // Nothing is deleted until OK is pressed. Cancel has a null listener, so it only
            // closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.do_you_want_to_delete));
            builder.setMessage(getString(R.string.this_photo_will_deleted_permanently));
            
            builder.setNegativeButton(getString(R.string.cancel), null);
            
            builder.setPositiveButton(getString(R.string.ok), new DeleteDialogListener());
            builder.show();
            break;
      }
      
   }
   
   @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      
      super.onViewCreated(view, savedInstanceState);
   
      // The display metrics are read but not used further.
      DisplayMetrics metrics = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
      
      randomTier = new Random().nextInt(3) + 1;
      // The adapter is built once per fragment instance and survives view rebuilds. Page taps
      // reach ToolbarToggleListener through it.
      if (pagerAdapter == null) {
         pagerAdapter = new PhotoPagerAdapter(getActivity(), photos, new ToolbarToggleListener());
         
      }
      
      mPager.setAdapter(pagerAdapter);
      mPager.addOnPageChangeListener(pageChangeListener);
      // Keeps up to three pages on each side of the current one alive.
      mPager.setOffscreenPageLimit(3);
      // false jumps straight to the start page with no scroll animation.
      mPager.setCurrentItem(startPosition, false);
      mPager.setPageTransformer(false, new NoopPageTransformer());
      // Set directly so that share and delete act on the opening photo before any page-change
      // callback arrives.
      currentPosition = startPosition;
   
      // Adds a bounce when the pager is dragged past its first or last page.
      new HorizontalOverScrollBounceEffectDecorator(new ViewPagerOverScrollDecorAdapter(mPager));
   }
   
   /**
    * Rebuilds the label as one-based position over list size. For example, currentPosition 2 with
    * 5 photos gives "3/5". Because the size is read again each time, the total drops after a
    * delete at the next page event.
    */
   public static void updatePositionLabel(PhotoViewFragment fragment) {
      if (fragment.pageLabel.length() > 0) {
         fragment.pageLabel.delete(0, fragment.pageLabel.length());
      }
      
      fragment.pageLabel.append(fragment.currentPosition + 1);
      fragment.pageLabel.append("/");
      fragment.pageLabel.append(fragment.photos.size());
      
      fragment.txtPhotoPos.setText(new String(fragment.pageLabel));
   }
   
   /**
    * Runs on OK in the delete dialog and removes the photo at currentPosition everywhere it is
    * kept.
    */
   public class DeleteDialogListener implements DialogInterface.OnClickListener {
      
      @Override public void onClick(DialogInterface dialog, int which) {
         if(photos.size()!=0) {
            // The item is captured before removal so that its path is still available for the
            // media store step after it leaves the list.
            SavedItem          item       = photos.get(currentPosition);
            FileManager manager    = FileManager.getInstance();
            manager.deleteFile(item.path);
            photos.remove(item);
            
            // The media entry is removed only after the file is deleted.
            mPager.getAdapter().notifyDataSetChanged();
            manager.removeFromMediaStore(getActivity().getContentResolver(), new File(item.path));
         }else {
            Toast.makeText(getContext(), "Not View Any Pictures", Toast.LENGTH_SHORT).show();
         }
      }
   }
   
   /**
    * A translation of 0 means the toolbars are showing. The top bar then moves up by its own
    * height and the bottom bar down by its height. For a 56-pixel toolbar the target is -56. Any
    * other value moves both back to 0.
    */
   public class ToolbarToggleListener implements View.OnClickListener {
      
      @Override public void onClick(View v) {
         if (toolbar.getTranslationY() == 0) {
            toolbar.animate().translationY(-toolbar.getHeight());
            toolbarBottom.animate().translationY(toolbarBottom.getHeight());
         } else {
            toolbar.animate().translationY(0);
            toolbarBottom.animate().translationY(0);
         }
      }
   }
   
   /**
    * Both callbacks set currentPosition and refresh the label. onPageScrolled fires repeatedly
    * during a swipe with the page at the left edge, so the label follows the drag. onPageSelected
    * reports the page being settled on.
    */
   public class PageChangeListener implements ViewPager.OnPageChangeListener {
      
      @Override public void onPageScrollStateChanged(int state) {
      }
      
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         currentPosition = position;
         updatePositionLabel(PhotoViewFragment.this);
      }
      
      @Override public void onPageSelected(int position) {
         currentPosition = position;
         updatePositionLabel(PhotoViewFragment.this);
      }
   }
   
   /**
    * Leaves every page exactly as laid out, so page changes get no extra visual effect.
    */
   public class NoopPageTransformer implements ViewPager.PageTransformer {
      
      @Override public void transformPage(View page, float position) {
      }
   }
}
