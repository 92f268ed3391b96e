/*
 * Builds the list of sample images from the integer array resource sample_images, one SavedItem
 * per drawable id, and shows it through GalleryAdapter in a vertical RecyclerView. An empty-state
 * text is shown when the array is empty. onCreateView configures the host's action bar, menu and
 * banner, so the host must be MainActivity.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.adapter.GalleryAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.ItemCallback;
import unnamed.SavedItem;

/**
 * Lists sample images. Picking one opens MakeupFrag with that item's drawable id.
 */
public class SampleImagesFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_txt)
    public TextView txtEmpty;
    /**
     * Rebuilt in every onCreate, so it is never null once the view exists.
     */
    public ArrayList<SavedItem> images;
    public GalleryAdapter adapter;
    /**
     * One listener instance is handed to the adapter and gets every pick.
     */
    public ItemCallback clickListener = new ImageSelectListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled anew with the sample photos each time the fragment is created.
        this.images = new ArrayList<SavedItem>();
        // loadArray turns the resource array into drawable ids, and each id becomes one list row.
        for (int id : BitmapUtils.loadArray(getResources(), R.array.sample_images)) {
            // The other constructor values are zeros and null. Only drawableId is read later, when
            // an item is picked.
            SavedItem item = new SavedItem(0, 0L, null, 0, 0);
            item.drawableId = id;
            this.images.add(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every cast below requires MainActivity as host. Up navigation shows, and the menu and
        // banner are hidden on this screen.
        View rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, rootView);
        ((MainActivity) getActivity()).getSupportActionBar().show();
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.model);
        ((MainActivity) getActivity()).setMenuVisible(false);

        ((MainActivity) getActivity()).setBannerVisible(false);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (images != null && images.size() > 0) {
            txtEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is created once and reused when the view is rebuilt.
            if (adapter == null) {
                adapter = new GalleryAdapter(getActivity(), images, clickListener, false);
            }
            // A rebuilt view has a new RecyclerView with no adapter, so it is attached. Otherwise
            // the existing list is only refreshed.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            txtEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * Receives item picks from GalleryAdapter.
     */
    public class ImageSelectListener implements ItemCallback {

        /**
         * Does nothing; item picks arrive through onItemClick.
         */
        @Override
        public void onSelectionChanged(Object object) {

        }

        @Override
        public void onItemClick(Object object) {
            SavedItem item = (SavedItem) object;
            // The extras go to showFragment together with the MakeupFrag and HomeFrag class names,
            // and carry the id under "SELECTED_IMAGES".
            Bundle extras = new Bundle();
            // The drawable id is passed as a string, so id 3 becomes "3".
            extras.putString("SELECTED_IMAGES", String.valueOf(item.drawableId));
            ((BaseActivity) getActivity()).showFragment(MakeupFrag.class.getName(), HomeFrag.class.getName(), extras);
        }
    }
}
