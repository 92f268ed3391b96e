/*
 * Lists the saved photos in a three-column staggered grid, where items can be selected and deleted
 * or opened in a full-screen viewer. onViewCreated starts LoadFilesTask on a new thread; it reads
 * the storage folder into photos, sorts them newest first and posts UpdateViewsTask to the UI
 * thread. That task shows the grid or the empty text and creates the adapter on its first run. The
 * adapter reports taps and selection changes through SelectionCallback, which toggles the menu or
 * opens PhotoViewFragment. The back button first clears any selection and only pops the fragment
 * when nothing is selected.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import beauty.makeupcamera.photoeditor.adapter.GalleryAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import beauty.makeupcamera.photoeditor.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.FileManager;
import unnamed.ItemCallback;
import unnamed.SavedItem;
import unnamed.StorageLocator;
import unnamed.WindowInsetsHelper;

public class GalleryFragment extends Fragment {
    /**
     * Created lazily by UpdateViewsTask, so it is null until the first load finishes;
     * onBackPressed checks for that.
     */
    public GalleryAdapter adapter;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public Runnable loadTask = new LoadFilesTask();
    /**
     * Written on the loader thread and read on the UI thread after the update is posted; the
     * adapter and the viewer arguments are given this same list.
     */
    public ArrayList<SavedItem> photos;
    @BindView(R.id.progressBar)
    public AVLoadingIndicatorView progressBar;
    public ItemCallback selectionCallback = new SelectionCallback();
    @BindView(R.id.empty_txt)
    public TextView txtEmpty;
    public Runnable updateTask = new UpdateViewsTask();

    /**
     * Receives results from the adapter. onSelectionChanged follows selection changes, and
     * onItemClick receives a tapped item to open in the viewer.
     */
    public class SelectionCallback implements ItemCallback {
        @Override
        public void onSelectionChanged(Object obj) {
            // The menu shows only while at least one item is selected; a null or empty selection
            // hides it.
            if (GalleryFragment.this.adapter.selectedItems == null || GalleryFragment.this.adapter.selectedItems.size() == 0) {
                ((MainActivity) GalleryFragment.this.getActivity()).setMenuVisible(false);
            } else {
                ((MainActivity) GalleryFragment.this.getActivity()).setMenuVisible(true);
            }
        }

        @Override
        public void onItemClick(Object tapped) {
            SavedItem selectedItem = (SavedItem) tapped;
            Bundle args = new Bundle();
            // The item is matched by path. If no path matches, the viewer opens at position 0.
            int pos = 0;
            int i = 0;
            while (true) {
                // A linear search by path; the first item whose path equals the tapped one gives
                // the position.
                if (i >= GalleryFragment.this.photos.size()) {
                    break;
                } else if (GalleryFragment.this.photos.get(i).path.equals(selectedItem.path)) {
                    pos = i;
                    break;
                } else {
                    i++;
                }
            }
            args.putInt("pos", pos);
            // The viewer gets the whole list plus the start position, so it can page through every
            // photo.
            args.putParcelableArrayList("list", GalleryFragment.this.photos);
            BaseActivity activity = (BaseActivity) GalleryFragment.this.getActivity();
            String viewerTag = PhotoViewFragment.class.getName();
            String returnTag = GalleryFragment.class.getName();
            // An older viewer with the same tag is removed first, so no more than one is
            // registered under that tag.
            Fragment oldFragment = activity.getSupportFragmentManager().findFragmentByTag(viewerTag);
            if (oldFragment != null) {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (fm != null) {
                    FragmentTransaction trans = fm.beginTransaction();
                    trans.remove(oldFragment);
                    trans.commit();
                } else {
                    throw null;
                }
            }
            Fragment viewer = Fragment.instantiate(activity, viewerTag, args);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The viewer slides up when it enters and slides down when popped; the other two
                // transitions have no animation.
                transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
                transaction.replace(R.id.container, viewer, viewerTag);
                // The entry is named after the gallery, so back or closePhotoView pops the viewer
                // and shows the gallery again.
                transaction.addToBackStack(returnTag);
                // This commits even after the activity has saved its state; the change may then be
                // lost on restore instead of throwing.
                transaction.commitAllowingStateLoss();
                return;
            }
            throw null;
        }
    }

    // Sorts newest first
    public class DateComparator implements Comparator {
        @Override
        public int compare(Object first, Object second) {
            SavedItem firstItem = (SavedItem) first;
            SavedItem secondItem = (SavedItem) second;
            // For lastModified 5000 and 3000, diff is 2000, so -1 puts the newer item first.
            // Comparing the sign avoids casting a long difference to int.
            long diff = firstItem.lastModified - secondItem.lastModified;
            return diff > 0L ? -1 : diff < 0L ? 1 : 0;
        }
    }

    /** Closes the photo viewer opened over the gallery. */
    public void closePhotoView() {
        // Pops the top back stack entry, which is the viewer pushed by onItemClick.
        getFragmentManager().popBackStack();
    }

    /**
     * With a selection, the first back press only clears it; the fragment is popped on a later
     * press when nothing is selected.
     */
    public void onBackPressed() {
        if (this.adapter != null && this.adapter.selectedItems != null && this.adapter.selectedItems.size() != 0) {
            Iterator<SavedItem> it = this.adapter.selectedItems.iterator();
            while (it.hasNext()) {
                // Each item's flag is reset as well as the set being cleared, so the adapter
                // redraws them as unselected.
                it.next().selected = false;
            }
            this.adapter.selectedItems.clear();
            this.adapter.notifyDataSetChanged();
            // The callback ignores its argument and reads the adapter's selection, which is now
            // empty, so the menu is hidden.
            this.selectionCallback.onSelectionChanged(null);
            return;
        }
        getFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
        ButterKnife.bind(this, rootView);
        WindowInsetsHelper.apply(rootView.findViewById(R.id.linear_main), getActivity());
        // The on-screen back button uses the same logic as onBackPressed, including clearing a
        // selection first.
        rootView.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryFragment.this.onBackPressed();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Gaps left in the grid are filled by moving items between the columns
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        this.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        BitmapUtils.setOverScrollMode(this.recyclerView, View.OVER_SCROLL_ALWAYS);
        // The indicator stays visible until UpdateViewsTask hides it on the UI thread.
        this.progressBar.setVisibility(View.VISIBLE);
        // Listing files and reading thumbnails run off the main thread.
        new Thread(this.loadTask).start();
    }

    // Reads the saved photos from storage on a background thread
    public class LoadFilesTask implements Runnable {
        @Override
        public void run() {
            // The locator is created on first use and kept in a static field.
            if (StorageLocator.instance == null) {
                StorageLocator.instance = new StorageLocator();
            }
            File[] files = new File(StorageLocator.instance.getStoragePath(GalleryFragment.this.getActivity())).listFiles();
            // Clearing and refilling the existing list keeps the same ArrayList an existing
            // adapter was given.
            if (GalleryFragment.this.photos == null) {
                GalleryFragment.this.photos = new ArrayList<>();
            } else {
                GalleryFragment.this.photos.clear();
            }
            for (int i = 0; i < files.length; i++) {
                String path = files[i].toString();
                long lastModified = files[i].lastModified();
                // A small thumbnail is read only for its width and height, which go into
                // SavedItem; the bitmap is recycled right after.
                Bitmap thumbnail = FileManager.getInstance().loadThumbnail(path, 10, 10);
                // The id is the file's index in listing order, taken before sorting, so it does
                // not follow the sorted position.
                GalleryFragment.this.photos.add(new SavedItem(i, lastModified, path, thumbnail.getWidth(), thumbnail.getHeight()));
                thumbnail.recycle();
            }
            Collections.sort(GalleryFragment.this.photos, new DateComparator());
            // getActivity() is null if the fragment was detached during the load; the view update
            // is then skipped.
            if (GalleryFragment.this.getActivity() != null) {
                GalleryFragment.this.getActivity().runOnUiThread(GalleryFragment.this.updateTask);
            }
        }
    }

    public class UpdateViewsTask implements Runnable {
        @Override
        public void run() {
            GalleryFragment.this.progressBar.setVisibility(View.GONE);
            ArrayList<SavedItem> loadedPhotos = GalleryFragment.this.photos;
            // An empty list shows the empty text instead of the grid.
            if (loadedPhotos != null && loadedPhotos.size() > 0) {
                GalleryFragment.this.txtEmpty.setVisibility(View.GONE);
                GalleryFragment.this.recyclerView.setVisibility(View.VISIBLE);
                if (GalleryFragment.this.adapter == null) {
                    GalleryFragment.this.adapter = new GalleryAdapter(GalleryFragment.this.getActivity(), GalleryFragment.this.photos, GalleryFragment.this.selectionCallback, true);
                }
                // The adapter is attached on the first run; later runs only refresh it, since it
                // shares the photos list.
                if (GalleryFragment.this.recyclerView.getAdapter() == null) {
                    GalleryFragment.this.recyclerView.setAdapter(GalleryFragment.this.adapter);
                } else {
                    GalleryFragment.this.adapter.notifyDataSetChanged();
                }
            } else {
                GalleryFragment.this.txtEmpty.setVisibility(View.VISIBLE);
                GalleryFragment.this.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles a dialog's confirm click by deleting each selected photo's file, removing it from
     * photos and from the media store, then clearing the selection.
     */
    public class DeleteClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            Iterator<SavedItem> it = GalleryFragment.this.adapter.selectedItems.iterator();
            while (it.hasNext()) {
                SavedItem item = it.next();
                FileManager.getInstance().deleteFile(item.path);
                // Removal goes by SavedItem equality, and the adapter is refreshed after each
                // item.
                GalleryFragment.this.photos.remove(item);
                GalleryFragment.this.adapter.notifyDataSetChanged();
                FileManager.getInstance().removeFromMediaStore(GalleryFragment.this.getActivity().getContentResolver(), new File(item.path));
            }
            GalleryFragment.this.adapter.selectedItems.clear();
            // Clearing the selection and notifying the callback hides the menu again.
            GalleryFragment.this.selectionCallback.onSelectionChanged(null);
        }
    }
}
