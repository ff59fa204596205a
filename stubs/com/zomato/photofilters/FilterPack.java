// Stand-in for the photo filters library's FilterPack: a few colour-matrix filters computed in Java.
package com.zomato.photofilters;

import android.content.Context;
import android.graphics.ColorMatrix;

import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterPack {

    /**
     * The library's own pack returns many more named filters built from tone curves and native
     * subfilters, so a filter's position here does not match the library's.
     */
    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<Filter>();

        // Grey, sepia, warm, cool, bright and contrast.
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0f);
        filters.add(new Filter(grey));

        ColorMatrix sepia = new ColorMatrix();
        sepia.setSaturation(0f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1.0f, 0.85f, 0.65f, 1f);
        sepia.postConcat(tint);
        filters.add(new Filter(sepia));

        ColorMatrix warm = new ColorMatrix();
        warm.setScale(1.15f, 1.0f, 0.8f, 1f);
        filters.add(new Filter(warm));

        ColorMatrix cool = new ColorMatrix();
        cool.setScale(0.8f, 1.0f, 1.15f, 1f);
        filters.add(new Filter(cool));

        filters.add(new Filter(new ColorMatrix(new float[] {
                1, 0, 0, 0, 40,
                0, 1, 0, 0, 40,
                0, 0, 1, 0, 40,
                0, 0, 0, 1, 0})));

        float c = 1.5f;
        float t = (1 - c) * 128;
        filters.add(new Filter(new ColorMatrix(new float[] {
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0})));

        return filters;
    }
}
