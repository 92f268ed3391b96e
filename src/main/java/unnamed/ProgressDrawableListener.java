package unnamed;

public class ProgressDrawableListener implements FrameAnimation.Listener {
    public final LayerRenderer drawableHost;

    @Override
    public void onChanged() {
        LayerRenderer layer = this.drawableHost;
        // Counts as visible only at exactly 1.0; the drawable is invalidated only when that state
        // flips.
        boolean fullyVisible = layer.visibilityAnimation.floatValue() == 1.0f;
        if (fullyVisible != layer.visible) {
            layer.visible = fullyVisible;
            layer.drawable.invalidateSelf();
        }
    }

    public ProgressDrawableListener(LayerRenderer layer) {
        this.drawableHost = layer;
    }
}
