/*
 * A Fragment that stacks three images: a blurred background, a scaled foreground with touch
 * handling, and a solid image loaded alongside a drawable applied to a ShapeOfView. onCreateView
 * reads a position and a radius from the arguments, binds the views, and picks a pair of mipmap
 * resources by position. It then starts Glide loads for the scale and blur images from static
 * sources on ActivityPipImage. BlurTask runs applyGaussianBlur on sourceBitmap off the UI thread
 * and hands the result back through the shared blurredBitmap field, which onPostExecute shows in
 * blurImage. progressLayout is made visible when a blur load or blur task starts, and in this
 * class it is hidden only after a non-null blurred bitmap is displayed.
 */
package app.image.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.image.listener.TextTouchListener;
import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityPipImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.florent37.shapeofview.ShapeOfView;
import util.Utils;

import java.lang.reflect.Array;

public class ImageEditor extends Fragment {
    /**
     * sourceBitmap is the input BlurTask reads and must be assigned before a task runs.
     * blurredBitmap carries the task result from the worker thread to onPostExecute. Both are
     * public, so objects given this fragment, such as ImageLoadListener, can reach them.
     */
    public Bitmap blurredBitmap, sourceBitmap;
    public ImageView blurImage, solidImage, scaleImage;
    public RelativeLayout progressLayout;
    public ShapeOfView shapeView;
    /**
     * Read from the "radius" argument, and 0 when it is absent. applyGaussianBlur takes its radius
     * as a parameter instead of reading this field.
     */
    public int radius;
    /**
     * Selects the resource pair in onCreateView. It is 0 when the arguments are null or lack the
     * "position" key.
     */
    public int position;

    public void loadBlurImage() {
        // The overlay is shown before the asynchronous load, because the result arrives later
        // through ImageLoadListener, which is built with this fragment.
        progressLayout.setVisibility(View.VISIBLE);
        // Disk and memory caching are both off, so each call decodes blurSource afresh rather than
        // reusing an earlier result for the same source.
        Glide.with(getActivity()).load(ActivityPipImage.blurSource).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).listener(new ImageLoadListener(this)).into(blurImage);
    }

    public void loadScaleImage() {
        // The same uncached load as loadBlurImage, but with no listener and no progress overlay,
        // so nothing here learns when scaleImage is ready.
        Glide.with(getActivity()).load(ActivityPipImage.scaleSource).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(scaleImage);
    }

    /**
     * Blurs sourceBitmap by the radius passed to execute and shows the result in blurImage. As an
     * inner class it reads and writes the enclosing fragment's fields directly.
     */
    public class BlurTask extends AsyncTask<Integer, Void, Void> {
        public BlurTask(ImageLoadListener imageLoadListener) {
        }

        @Override
        public Void doInBackground(Integer... params) {
            Bitmap bitmap;
            // params[0] is the radius. A radius of 0 skips blurring and passes sourceBitmap
            // through, so both fields then refer to the same Bitmap.
            if (params[0] == 0) {
                bitmap = sourceBitmap;
            } else {
                // Scale 1.0f keeps the original size. A negative radius makes applyGaussianBlur
                // return null, which leaves blurredBitmap null.
                bitmap = ImageEditor.this.applyGaussianBlur(sourceBitmap, 1.0f, params[0]);
            }
            // This is written on the worker thread and read in onPostExecute on the UI thread.
            // AsyncTask runs doInBackground before onPostExecute.
            ImageEditor.this.blurredBitmap = bitmap;
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the overlay is visible for the whole
            // blur.
            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(Void result) {
            Bitmap bitmap = blurredBitmap;
            // A null result skips the update, so the overlay stays visible. This happens for a
            // null source, a radius below 1, or a failure inside applyGaussianBlur.
            if (bitmap != null) {
                blurImage.setImageBitmap(bitmap);
                progressLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (getArguments() != null) {
            // Both keys default to 0, and the fields keep their previous values when there are no
            // arguments at all.
            position = getArguments().getInt("position", 0);
            radius = getArguments().getInt("radius", 0);
        }
        View rootView = layoutInflater.inflate(R.layout.fragment_pip_frame, viewGroup, false);
        Fresco.initialize(getActivity());
        progressLayout = (RelativeLayout) rootView.findViewById(R.id.rlprogress);
        blurImage = (ImageView) rootView.findViewById(R.id.imgblur);
        scaleImage = (ImageView) rootView.findViewById(R.id.imgscale);
        solidImage = (ImageView) rootView.findViewById(R.id.imgsolid);
        shapeView = (ShapeOfView) rootView.findViewById(R.id.myShape);
        // Each position from 0 to 40 picks two mipmap resources. One is passed with shapeView to
        // Utils.applyDrawable, and the other is loaded uncached into solidImage through the
        // request that call returns. Positions 0 to 33 use resource number position + 1; after
        // that, 34 uses 38, 35 uses 39 and 36 uses 36, and for 37, 38 and 40 the f and fm names
        // trade places. Any other position loads nothing into shapeView or solidImage.
        if (position == 0) {
            Utils.applyDrawable(shapeView, R.mipmap.fm1, this).load(R.mipmap.f1).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 1) {
            Utils.applyDrawable(shapeView, R.mipmap.fm2, this).load(R.mipmap.f2).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 2) {
            Utils.applyDrawable(shapeView, R.mipmap.fm3, this).load(R.mipmap.f3).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 3) {
            Utils.applyDrawable(shapeView, R.mipmap.fm4, this).load(R.mipmap.f4).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 4) {
            Utils.applyDrawable(shapeView, R.mipmap.fm5, this).load(R.mipmap.f5).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 5) {
            Utils.applyDrawable(shapeView, R.mipmap.fm6, this).load(R.mipmap.f6).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 6) {
            Utils.applyDrawable(shapeView, R.mipmap.fm7, this).load(R.mipmap.f7).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 7) {
            Utils.applyDrawable(shapeView, R.mipmap.fm8, this).load(R.mipmap.f8).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 8) {
            Utils.applyDrawable(shapeView, R.mipmap.fm9, this).load(R.mipmap.f9).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 9) {
            Utils.applyDrawable(shapeView, R.mipmap.fm10, this).load(R.mipmap.f10).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 10) {
            Utils.applyDrawable(shapeView, R.mipmap.fm11, this).load(R.mipmap.f11).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 11) {
            Utils.applyDrawable(shapeView, R.mipmap.fm12, this).load(R.mipmap.f12).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 12) {
            Utils.applyDrawable(shapeView, R.mipmap.fm13, this).load(R.mipmap.f13).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 13) {
            Utils.applyDrawable(shapeView, R.mipmap.fm14, this).load(R.mipmap.f14).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 14) {
            Utils.applyDrawable(shapeView, R.mipmap.fm15, this).load(R.mipmap.f15).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 15) {
            Utils.applyDrawable(shapeView, R.mipmap.fm16, this).load(R.mipmap.f16).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 16) {
            Utils.applyDrawable(shapeView, R.mipmap.fm17, this).load(R.mipmap.f17).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 17) {
            Utils.applyDrawable(shapeView, R.mipmap.fm18, this).load(R.mipmap.f18).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 18) {
            Utils.applyDrawable(shapeView, R.mipmap.fm19, this).load(R.mipmap.f19).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 19) {
            Utils.applyDrawable(shapeView, R.mipmap.fm20, this).load(R.mipmap.f20).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 20) {
            Utils.applyDrawable(shapeView, R.mipmap.fm21, this).load(R.mipmap.f21).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 21) {
            Utils.applyDrawable(shapeView, R.mipmap.fm22, this).load(R.mipmap.f22).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 22) {
            Utils.applyDrawable(shapeView, R.mipmap.fm23, this).load(R.mipmap.f23).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 23) {
            Utils.applyDrawable(shapeView, R.mipmap.fm24, this).load(R.mipmap.f24).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 24) {
            Utils.applyDrawable(shapeView, R.mipmap.fm25, this).load(R.mipmap.f25).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 25) {
            Utils.applyDrawable(shapeView, R.mipmap.fm26, this).load(R.mipmap.f26).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 26) {
            Utils.applyDrawable(shapeView, R.mipmap.fm27, this).load(R.mipmap.f27).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 27) {
            Utils.applyDrawable(shapeView, R.mipmap.fm28, this).load(R.mipmap.f28).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 28) {
            Utils.applyDrawable(shapeView, R.mipmap.fm29, this).load(R.mipmap.f29).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 29) {
            Utils.applyDrawable(shapeView, R.mipmap.fm30, this).load(R.mipmap.f30).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 30) {
            Utils.applyDrawable(shapeView, R.mipmap.fm31, this).load(R.mipmap.f31).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 31) {
            Utils.applyDrawable(shapeView, R.mipmap.fm32, this).load(R.mipmap.f32).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 32) {
            Utils.applyDrawable(shapeView, R.mipmap.fm33, this).load(R.mipmap.f33).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 33) {
            Utils.applyDrawable(shapeView, R.mipmap.fm34, this).load(R.mipmap.f34).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 34) {
            Utils.applyDrawable(shapeView, R.mipmap.fm38, this).load(R.mipmap.f38).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 35) {
            Utils.applyDrawable(shapeView, R.mipmap.fm39, this).load(R.mipmap.f39).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 36) {
            Utils.applyDrawable(shapeView, R.mipmap.fm36, this).load(R.mipmap.f36).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 37) {
            Utils.applyDrawable(shapeView, R.mipmap.f35, this).load(R.mipmap.fm35).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 38) {
            Utils.applyDrawable(shapeView, R.mipmap.f37, this).load(R.mipmap.fm37).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 39) {
            Utils.applyDrawable(shapeView, R.mipmap.fm40, this).load(R.mipmap.f40).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        } else if (position == 40) {
            Utils.applyDrawable(shapeView, R.mipmap.f41, this).load(R.mipmap.fm41).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(solidImage);
        }
        // Both loads run after the views are bound, since loadBlurImage touches progressLayout,
        // which is assigned above.
        loadScaleImage();
        loadBlurImage();
        scaleImage.setOnTouchListener(new TextTouchListener());
        return rootView;
    }

    // Stack blur: a horizontal pass fills the channel arrays, a vertical pass writes the result back into the pixels.
    public Bitmap applyGaussianBlur(Bitmap bitmap, float scale, int radius) {
        // Returns null for a null bitmap, for a radius below 1, or when scaling or copying throws.
        // Otherwise it returns the copy, which stays unblurred if the blur itself throws. Only the
        // copy is written, never the input bitmap.
        if (bitmap != null) {
            try {
                // With scale 1.0f the dimensions round back to the originals. For example, scale
                // 0.5f on a 301 by 200 bitmap gives Math.round(150.5f) = 151 by 100.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(((float) bitmap.getWidth()) * scale), Math.round(scale * ((float) bitmap.getHeight())), false);
                // setPixels at the end needs a mutable bitmap, so the work happens on a mutable
                // copy in the same config.
                Bitmap blurred = scaled.copy(scaled.getConfig(), true);
                if (radius < 1) {
                    return null;
                }
                try {
                    int width = blurred.getWidth();
                    int height = blurred.getHeight();
                    // Holds one ARGB int per pixel in row-major order, so pixel (x, y) is at y *
                    // width + x.
                    int[] pixels = new int[(width * height)];
                    Log.e("pix", width + " " + height + " " + pixels.length);
                    blurred.getPixels(pixels, 0, width, 0, 0, width, height);
                    int widthMax = width - 1;
                    int heightMax = height - 1;
                    // div is the window length 2r + 1, for example 5 for radius 2.
                    int div = (radius << 1) + 1;
                    // Per-channel results of the horizontal pass, which the vertical pass reads.
                    // These are three more width * height int arrays on top of pixels.
                    int[] reds = new int[(width * height)];
                    int[] greens = new int[(width * height)];
                    int[] blues = new int[(width * height)];
                    // Caches clamped offsets. In the first pass each entry is a column's
                    // entering-pixel index; in the second pass each is a row's start offset. It is
                    // sized for the longer side so both passes can share it.
                    int[] vmin = new int[Math.max(width, height)];
                    // half is r + 1 and divSum is (r + 1) squared, the total of the tent weights r
                    // + 1 - |i| over the window. For radius 2 the weights 1, 2, 3, 2, 1 sum to 9,
                    // which is 3 * 3.
                    int half = (div + 1) >> 1;
                    int divSum = half * half;
                    // divTable[s] = s / divSum turns a weighted sum into an average without a
                    // division per pixel. The largest sum, 255 * divSum (2295 for radius 2), maps
                    // to 255. A length of 256 * divSum keeps every reachable sum in bounds, and
                    // the table grows with the square of the radius.
                    int[] divTable = new int[(divSum * 256)];
                    // If filling the table throws, the copy is returned before any pixel is
                    // changed.
                    for (int index = 0; index < divSum * 256; index++) {
                        try {
                            divTable[index] = index / divSum;
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                            return blurred;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return blurred;
                        }
                    }
                    // Builds an int[div][3] circular buffer holding the RGB of the pixels
                    // currently in the window.
                    int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, new int[]{div, 3});
                    int radiusPlusOne = radius + 1;
                    int rowStart = 0;
                    int pixelIndex = 0;
                    // Horizontal pass: one running tent-weighted sum per row, slid across the
                    // columns.
                    for (int y = 0; y < height; y++) {
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int redOut = 0;
                        int greenOut = 0;
                        int blueOut = 0;
                        int redIn = 0;
                        int greenIn = 0;
                        int blueIn = 0;
                        // Primes the window centred on column 0. Indices outside the row are
                        // clamped to the first or last column, so edge pixels repeat; for radius 2
                        // and width 3 the columns read are 0, 0, 0, 1, 2.
                        for (int i = -radius; i <= radius; i++) {
                            int pixel = pixels[pixelIndex + Math.min(widthMax, Math.max(i, 0))];
                            int[] entry = stack[i + radius];
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            int weight = radiusPlusOne - Math.abs(i);
                            redSum += entry[0] * weight;
                            greenSum += entry[1] * weight;
                            blueSum += entry[2] * weight;
                            // The outgoing total covers the centre and left half (i <= 0), and the
                            // incoming total covers the right half (i > 0). Each step shifts the
                            // sum by these totals instead of re-weighting the whole window.
                            if (i > 0) {
                                redIn += entry[0];
                                greenIn += entry[1];
                                blueIn += entry[2];
                            } else {
                                redOut += entry[0];
                                greenOut += entry[1];
                                blueOut += entry[2];
                            }
                        }
                        // stackPointer marks the buffer slot of the window's centre pixel.
                        int stackPointer = radius;
                        for (int x = 0; x < width; x++) {
                            // Stores the average for the centre pixel before the window moves.
                            reds[pixelIndex] = divTable[redSum];
                            greens[pixelIndex] = divTable[greenSum];
                            blues[pixelIndex] = divTable[blueSum];
                            // Moving right lowers the weight of every pixel in the centre and left
                            // half by one, so subtracting the outgoing total does this in one
                            // step.
                            redSum -= redOut;
                            greenSum -= greenOut;
                            blueSum -= blueOut;
                            // Slot stackPointer - radius (mod div) holds the leftmost pixel, which
                            // is leaving the window. Adding div keeps the operand of %
                            // non-negative, and this slot is then reused for the pixel entering on
                            // the right.
                            int[] entry = stack[(stackPointer - radius + div) % div];
                            redOut -= entry[0];
                            greenOut -= entry[1];
                            blueOut -= entry[2];
                            // Column offsets are the same for every row, so they are computed
                            // during row 0 and reused afterwards.
                            if (y == 0) {
                                // The entering pixel lies radius + 1 columns to the right, clamped
                                // to the last column.
                                vmin[x] = Math.min(x + radius + 1, widthMax);
                            }
                            int pixel = pixels[rowStart + vmin[x]];
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            // The new pixel joins the incoming half, and adding that total raises
                            // the weight of each right-half pixel by one.
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                            redSum += redIn;
                            greenSum += greenIn;
                            blueSum += blueIn;
                            // After advancing, the slot at stackPointer is the new centre pixel,
                            // which moves from the incoming total to the outgoing one.
                            stackPointer = (stackPointer + 1) % div;
                            entry = stack[stackPointer % div];
                            redOut += entry[0];
                            greenOut += entry[1];
                            blueOut += entry[2];
                            redIn -= entry[0];
                            greenIn -= entry[1];
                            blueIn -= entry[2];
                            pixelIndex++;
                        }
                        rowStart += width;
                    }
                    // Vertical pass over the per-channel horizontal results, one column at a time,
                    // using the same sliding scheme.
                    for (int x = 0; x < width; x++) {
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int redOut = 0;
                        int greenOut = 0;
                        int blueOut = 0;
                        int redIn = 0;
                        int greenIn = 0;
                        int blueIn = 0;
                        // offset starts radius rows above the top, and Math.max(0, offset) clamps
                        // those rows to row 0.
                        int offset = -radius * width;
                        for (int i = -radius; i <= radius; i++) {
                            int source = Math.max(0, offset) + x;
                            int[] entry = stack[i + radius];
                            entry[0] = reds[source];
                            entry[1] = greens[source];
                            entry[2] = blues[source];
                            int weight = radiusPlusOne - Math.abs(i);
                            redSum += reds[source] * weight;
                            greenSum += greens[source] * weight;
                            blueSum += blues[source] * weight;
                            if (i > 0) {
                                redIn += entry[0];
                                greenIn += entry[1];
                                blueIn += entry[2];
                            } else {
                                redOut += entry[0];
                                greenOut += entry[1];
                                blueOut += entry[2];
                            }
                            // The offset stops advancing once i reaches heightMax, so in images
                            // shorter than the window the lower entries repeat the last row. For
                            // height 2 and radius 3, the rows read are 0, 0, 0, 0, 1, 1, 1.
                            if (i < heightMax) {
                                offset += width;
                            }
                        }
                        int target = x;
                        int stackPointer = radius;
                        for (int y = 0; y < height; y++) {
                            // Keeps the original pixel's alpha and writes the averaged RGB in
                            // place. Writing in place works because this pass reads only the
                            // channel arrays, not pixels.
                            pixels[target] = (pixels[target] & 0xff000000) | (divTable[redSum] << 16) | (divTable[greenSum] << 8) | divTable[blueSum];
                            redSum -= redOut;
                            greenSum -= greenOut;
                            blueSum -= blueOut;
                            int[] entry = stack[(stackPointer - radius + div) % div];
                            redOut -= entry[0];
                            greenOut -= entry[1];
                            blueOut -= entry[2];
                            // Row offsets, already multiplied by width, are the same for every
                            // column, so they are filled during column 0.
                            if (x == 0) {
                                // The entering row lies radius + 1 rows below, clamped to the last
                                // row.
                                vmin[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                            }
                            int source = x + vmin[y];
                            entry[0] = reds[source];
                            entry[1] = greens[source];
                            entry[2] = blues[source];
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                            redSum += redIn;
                            greenSum += greenIn;
                            blueSum += blueIn;
                            stackPointer = (stackPointer + 1) % div;
                            entry = stack[stackPointer];
                            redOut += entry[0];
                            greenOut += entry[1];
                            blueOut += entry[2];
                            redIn -= entry[0];
                            greenIn -= entry[1];
                            blueIn -= entry[2];
                            // Moves down one row in the row-major array.
                            target += width;
                        }
                    }
                    // The copy is changed only here, after both passes finish. An exception
                    // earlier skips this line, so the copy is returned unblurred.
                    blurred.setPixels(pixels, 0, width, 0, 0, width, height);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return blurred;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
