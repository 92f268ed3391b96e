/*
 * Keeps one stored offset per adjustment on the effect fragment and writes the slider's value into
 * the offset that currentEffect picks. It then rebuilds a GPUImage filter group from all eight
 * offsets, so earlier adjustments survive when another slider is moved. The group is set on the
 * preview view, and the fragment then applies it asynchronously.
 */
package unnamed;

import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Stores the slider's value as the offset of the chosen effect and filters the preview with all
 * eight offsets: 1 exposure, 2 contrast, 3 sharpen, 4 highlights, 5 shadows, 6 warmer, 7 darker,
 * 8 cooler.
 */
public class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEffectFragment fragment;

    public EffectSeekBarListener(ImageEffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ImageEffectFragment f = fragment;
        switch (f.currentEffect) {
            case 1: f.offsetOne = progress; break;
            case 2: f.offsetTwo = progress; break;
            case 3: f.offsetThree = progress; break;
            case 4: f.offsetFour = progress; break;
            case 5: f.offsetFive = progress; break;
            case 6: f.offsetSix = progress; break;
            case 7: f.offsetSeven = progress; break;
            // Any effect number outside 1 to 7 ends up here, on the cooler offset.
            default: f.offsetEight = progress; break;
        }
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageExposureFilter(f.offsetOne * 0.1f));
        group.addFilter(new GPUImageContrastFilter(1f + f.offsetTwo * 0.1f));
        group.addFilter(new GPUImageSharpenFilter(f.offsetThree * 0.4f));
        // Each step of offsetFive lifts the shadows by 0.08; each step of offsetFour lowers the
        // highlights from 1 by 0.08, so a value of 5 gives 0.6.
        group.addFilter(new GPUImageHighlightShadowFilter(f.offsetFive * 0.08f, 1f - f.offsetFour * 0.08f));
        // Warmer and cooler move the temperature in opposite directions from 5000, by 200 per
        // step; offsetSix 3 with offsetEight 1 gives 5400.
        group.addFilter(new GPUImageWhiteBalanceFilter(5000f + (f.offsetSix - f.offsetEight) * 200f, 0f));
        group.addFilter(new GPUImageBrightnessFilter(-f.offsetSeven * 0.05f));
        f.gpuImageView.setFilter(group);
        f.applyFilterAsync();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
