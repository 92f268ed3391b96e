package unnamed;

import android.widget.SeekBar;

/**
 * The adjust screen's slider sets the brightness level, shows it and filters the preview again.
 */
public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EffectFragment fragment;

    public BrightnessSeekListener(EffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.brightnessLevel = progress;
        fragment.valueLabel.setText(String.valueOf(progress));
        EffectFragment.applyFilters(fragment);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
