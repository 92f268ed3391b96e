/*
 * Waits for the host list's first layout, then unregisters itself and builds a thumbnail adapter
 * sized to the list's measured height, writing into the host fragment's fields.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class ThumbLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final EffectFragment host;

    public ThumbLayoutListener(EffectFragment host){
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        host.thumbList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        host.thumbAdapter = new AssetThumbAdapter(host.effectAssets, host.getActivity(),
                host.thumbList.getHeight());
        host.thumbList.setAdapter(host.thumbAdapter);
        try {
            // If the item listener fails to build, the error is printed and the adapter stays
            // attached without an item listener.
            host.thumbAdapter.itemListener = new ThumbItemListener(host);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
