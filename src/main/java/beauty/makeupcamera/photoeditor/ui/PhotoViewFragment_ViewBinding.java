/*
 * Connects PhotoViewFragment to its layout. It assigns the four view fields by id and sends taps
 * on the back, share and delete buttons to the fragment's single onClick. The three buttons are
 * kept so that unbind can detach their listeners.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import beauty.makeupcamera.photoeditor.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The button fields exist only so that unbind can reach the views it wired.
 */
public class PhotoViewFragment_ViewBinding implements Unbinder {
  public View backButton;

  public View shareButton;

  public View deleteButton;

  /**
   * Each findRequired call fails with an error naming the given field or method if its id is not
   * in the layout. The fragment's fields are therefore all set, or construction stops.
   */
  public PhotoViewFragment_ViewBinding(final PhotoViewFragment target, View source) {
    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.imageViewPager, "field 'mPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbarBottom = Utils.findRequiredView(source, R.id.toolbarBottom, "field 'toolbarBottom'");
    target.txtPhotoPos = Utils.findRequiredViewAsType(source, R.id.txt_PhotoPos, "field 'txtPhotoPos'", TextView.class);
    // This id must match the first case in PhotoViewFragment.onClick, or back presses are not
    // handled.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    backButton = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Action_Share, "method 'onClick'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Action_Delete, "method 'onClick'");
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears the click listeners and the binding's own references. The fragment's view fields are
   * left as they are.
   */
  @Override
  public void unbind() {
    backButton.setOnClickListener(null);
    shareButton.setOnClickListener(null);
    deleteButton.setOnClickListener(null);
    backButton = shareButton = deleteButton = null;
  }
}
