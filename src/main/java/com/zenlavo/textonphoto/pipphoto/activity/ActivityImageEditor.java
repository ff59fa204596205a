/*
 * Runs a photo editor screen. It loads the photo named by the "imageUri" extra, turns it upright
 * from its EXIF tag and scales it to the display, then lets the user lay text, shape, emoji and
 * image stickers over it on a StickerView. Tool tabs route through onClick, which closes any open
 * option panel, slides the chosen one up and sets the mode string; mode decides which sticker
 * property the next palette colour changes in applyColor. Typing in edttext is copied into the
 * selected TextSticker through onTextChanged, and font, alignment and colour picks act on the
 * current sticker the same way, showing a toast when none is selected. Saving copies cardScreen
 * into BitmapHolder before an interstitial is shown, and a nested AsyncTask downloads a sticker
 * image from a URL that another activity returns.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ads.InterstitialAdManager;
import com.zenlavo.picinpic.R;
import app.ui.adapter.ColorListAdapter;
import app.ui.adapter.FontListAdapter;
import app.ui.adapter.ShapeListAdapter;
import app.dialog.BitmapHolder;
import app.dialog.ImageCache;
import app.dialog.TextStore;
import app.filter.cache.ColorPickerListener;
import app.favorite.model.TextRecord;
import app.image.listener.TextTouchListener;
import app.listener.AddTextClickListener;
import app.listener.BgAlphaSeekListener;
import app.listener.BlurAlphaSeekListener;
import app.listener.EditorPreDrawSetup;
import app.listener.FontItemClickListener;
import app.listener.GoToOutputCallback;
import app.listener.ImageEditorOptionClickListener;
import app.listener.MediaScanCompletedListener;
import app.listener.SeekBarListener;
import app.listener.StickerImageLoader;
import app.listener.StickerLetterSpacingListener;
import app.listener.StickerListener;
import app.listener.StickerProgressSeekListener;
import app.listener.StickerStrokeSeekListener;
import app.listener.StickerTintColorListener;
import app.listener.TextDrawingCacheDisabler;
import app.listener.TextOffsetSeekListener;
import app.listener.TextPaddingSeekListener;
import com.zenlavo.textonphoto.pipphoto.view.CustomTextView;
import com.zenlavo.textonphoto.pipphoto.view.DottedSeekbar;
import com.zenlavo.textonphoto.pipphoto.view.ShapedDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.getkeepsafe.relinker.ReLinkerInstance;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.zomato.photofilters.imageprocessors.Filter;


import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Acts as its own listener for tool clicks, font, shape and colour list picks, the colour picker
 * callback and edttext changes, so all these callbacks share the fields below, chiefly the
 * selected sticker of stickerView and the mode string.
 */
public class ActivityImageEditor extends AppCompatActivity implements View.OnClickListener, FontListAdapter.FontSelectListener, ShapeListAdapter.ShapeSelectListener, ColorListAdapter.ColorSelectListener, ColorPickerListener, TextWatcher {
    @BindView(R.id.Cardbw)
    public CardView Cardbw;
    @BindView(R.id.Cardtext)
    public CardView Cardtext;
    @BindView(R.id.Llcolor)
    public LinearLayout Llcolor;
    @BindView(R.id.Rltextview)
    public RelativeLayout Rltextview;
    @BindView(R.id.RvFontlist)
    public RecyclerView RvFontlist;
    @BindView(R.id.RvFramlist)
    public RecyclerView RvFramlist;
    @BindView(R.id.RvPatternlist)
    public RecyclerView RvPatternlist;
    @BindView(R.id.Rvcolorlist)
    public RecyclerView Rvcolorlist;

    @BindView(R.id.Rvshapelist)
    public RecyclerView Rvshapelist;
    @BindView(R.id.Rvsticker_list)
    public RecyclerView Rvsticker_list;
    @BindView(R.id.Rvstickerlist)
    public RecyclerView Rvstickerlist;
    @BindView(R.id.Rvtext_list)
    public RecyclerView Rvtext_list;
    @BindView(R.id.Rvthumbnails)
    public RecyclerView Rvthumbnails;
    @BindView(R.id.borderSeekbar)
    public  SeekBar borderSeekbar;
    @BindView(R.id.cardScreen)
    public CardView cardScreen;

    @BindView(R.id.seekBarstickercolor)
    public ColorSeekBar colorSeekBar;

    /**
     * Text input; each change is copied into the selected TextSticker by onTextChanged, including
     * setText calls made by this class.
     */
    @BindView(R.id.edttext)
    public AutoCompleteTextView edttext;

    @BindView(R.id.imgBg)
    public ImageView imgBg;

    @BindView(R.id.imgBgblur)
    public ImageView imgBgblur;

    @BindView(R.id.imgSticker)
    public  ImageView imgSticker;

    @BindView(R.id.imgadd)
    public ShapedDraweeView imgadd;

    @BindView(R.id.imgaddb)
    public  ShapedDraweeView imgaddb;

    @BindView(R.id.imgaddl)
    public ShapedDraweeView imgaddl;

    @BindView(R.id.imgaddr)
    public ShapedDraweeView imgaddr;

    @BindView(R.id.imgaddt)
    public ShapedDraweeView imgaddt;

    @BindView(R.id.imgblackbottom)
    public ImageView imgblackbottom;

    @BindView(R.id.imgblackleft)
    public ImageView imgblackleft;

    @BindView(R.id.imgblackright)
    public ImageView imgblackright;

    @BindView(R.id.imgblacktop)
    public ImageView imgblacktop;

    @BindView(R.id.imgdone)
    public ImageView imgdone;

    @BindView(R.id.imgdown)
    public ImageView imgdown;

    @BindView(R.id.imgnon)
    public ImageView imgnon;

    @BindView(R.id.imgtextdone)
    public ImageView imgtextdone;

    @BindView(R.id.llAddText)
    public LinearLayout llAddText;

    @BindView(R.id.llCahngeText)
    public LinearLayout llCahngeText;

    @BindView(R.id.llFilter)
    public LinearLayout llFilter;

    @BindView(R.id.llTextColor)
    public LinearLayout llTextColor;

    @BindView(R.id.llTextalign)
    public LinearLayout llTextalign;

    @BindView(R.id.llTextbackground)
    public  LinearLayout llTextbackground;

    @BindView(R.id.llTextshadow)
    public LinearLayout llTextshadow;

    @BindView(R.id.llTextshape)
    public LinearLayout llTextshape;

    @BindView(R.id.llTextstyle)
    public LinearLayout llTextstyle;

    @BindView(R.id.llback)
    public LinearLayout llback;

    @BindView(R.id.llbackground)
    public  LinearLayout llbackground;

    @BindView(R.id.llblackwhite)
    public LinearLayout llblackwhite;

    @BindView(R.id.llborder)
    public LinearLayout llborder;

    @BindView(R.id.llemoji)
    public  LinearLayout llemoji;

    @BindView(R.id.llframe)
    public LinearLayout llframe;

    @BindView(R.id.llframelist)
    public LinearLayout llframelist;

    @BindView(R.id.llpatternlist)
    public LinearLayout llpatternlist;

    @BindView(R.id.llremovetext)
    public LinearLayout llremovetext;

    @BindView(R.id.llseekbar)
    public  LinearLayout llseekbar;

    @BindView(R.id.llsticker)
    public  LinearLayout llsticker;

    @BindView(R.id.llstickerlayer)
    public LinearLayout llstickerlayer;

    @BindView(R.id.lltexteditor)
    public LinearLayout lltexteditor;

    @BindView(R.id.lltextureshader)
    public  LinearLayout lltextureshader;


    public Bitmap bitmap;
    @BindView(R.id.sbOpacitybar)
    public SeekBar sbOpacitybar;



    @BindView(R.id.scrollView)
    public  HorizontalScrollView scrollView;

    public Shader shader;
    @BindView(R.id.seekBarColorPicker)
    public  SeekBar seekBarColorPicker;

    @BindView(R.id.seekBarshadowcolor)
    public  DottedSeekbar seekBarshadowcolor;

    @BindView(R.id.seekBartransparent)
    public SeekBar seekBartransparent;

    @BindView(R.id.seekbartextpadding)
    public  SeekBar seekbartextpadding;

    @BindView(R.id.seekbartextsize)
    public SeekBar seekbartextsize;

    @BindView(R.id.seekbartextspace)
    public SeekBar seekbartextspace;

    /**
     * Holds every sticker; getCurrentSticker, the selected one, is what nearly all editing calls
     * here read and change.
     */
    @BindView(R.id.sticker_view)
    public  StickerView stickerView;

    /**
     * Written by ShareImageTask's background download and read again in its onPostExecute for the
     * media scan.
     */
    public File tempFile;
    @BindView(R.id.textfullscreen)
    public  LinearLayout textfullscreen;

    @BindView(R.id.tvShape)
    public  TextView tvShape;

    /**
     * Text preview inside Rltextview; imgtextdone copies its drawing cache into an image sticker,
     * and textfullscreen changes its layout size.
     */
    @BindView(R.id.tvText)
    public CustomTextView tvText;

    @BindView(R.id.txtscrollView)
    public  LinearLayout txtscrollView;





    /**
     * Chooses what applyColor does with a colour: "T_color" sets the text fill, "T_bgcolor" a
     * background rectangle, "T_shadowcolor" the shadow, "T_bcolor" the branch that also applies
     * strokeWidth, and "layer" colours the imgSticker overlay. onClick sets it when a colour tab
     * opens; any other value, such as the starting "action", makes a selected sticker ignore
     * colour picks.
     */
    public String mode = "action";
    /**
     * Favourite text store, created in onCreate and used again in onDestroy to save what edttext
     * holds.
     */
    public TextStore textStore;
    /**
     * Alignment step for the llTextalign tab: 1 means the next tap sets ALIGN_NORMAL, 2 means
     * ALIGN_OPPOSITE, and 0 means ALIGN_CENTER. It starts at 1 because addTextSticker creates
     * stickers already centred, so the first tap changes something visible.
     */
    public int alignMode = 1;
    /**
     * Alpha that settab gives every tool tab except the chosen one; resetTabAlpha puts all of them
     * back to 1.
     */
    public float unselectedAlpha = 0.4f;
    /**
     * Stroke width applied in "T_bcolor" mode each time a colour is picked.
     */
    public float strokeWidth = 1.5f;
    /**
     * Last palette colour picked; applyAlphaColor keeps its red, green and blue and replaces only
     * the alpha.
     */
    public int textColor = Color.BLACK;
    /**
     * Starting text for tvText and edttext. A quote returned through onActivityResult replaces it,
     * and the remove-text tab puts it back on tvText.
     */
    public String defaultText = "Type here";
    /**
     * Final one-element arrays, so code holding the reference can still write a new width or
     * height into them.
     */
    public final int[] imageHeight = new int[1];

    public String[] fontNames = ImageCache.getInstance().fontNames;
    public final int[] imageWidth = new int[1];
    /**
     * Index 0 is the transparent ic_trans entry, as in patternIds; the frame strip shows these ids
     * in this order.
     */
    public int[] frameIds = new int[]{R.mipmap.ic_trans, R.drawable.ic_f1, R.drawable.ic_f3, R.drawable.ic_f4, R.drawable.ic_f5, R.drawable.ic_f6, R.drawable.ic_f7, R.drawable.ic_f8, R.drawable.ic_f2};
    /**
     * true means the next textfullscreen tap stretches tvText to fill Rltextview; false means the
     * next tap shrinks it back to wrap its text, centred.
     */
    public boolean fullscreen = true;
    /**
     * Two gradient stops for the track of seekBarColorPicker. onColorClicked overwrites the first
     * with the picked colour and the second stays white, so the track runs from that colour to
     * white.
     */
    public int[] colorPalette = new int[]{Color.BLACK , Color.WHITE};
    public int[] patternIds = new int[]{R.mipmap.ic_trans, R.drawable.p11, R.drawable.p13, R.drawable.p14, R.drawable.p15, R.drawable.p16, R.drawable.p17, R.drawable.p18, R.drawable.p19, R.drawable.p20, R.drawable.p21, R.drawable.p23, R.drawable.p24, R.drawable.p25, R.drawable.p26, R.drawable.p27, R.drawable.p28, R.drawable.p29, R.drawable.p30, R.drawable.p1, R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10};
    /**
     * Blur radius used with shadowDx and shadowDy in "T_shadowcolor" mode: radius 3 and an offset
     * of 2 pixels right and 2 down, with only the colour coming from the pick.
     */
    public int shadowRadius = 3;
    /**
     * ShapeListAdapter is built from this array and onShapeClicked indexes it by position, so both
     * depend on the same order.
     */
    public int[] shapeIds = new int[]{R.drawable.ic_butterfly, R.drawable.ic_like, R.drawable.ic_apple, R.drawable.ic_certificate_shape, R.drawable.ic_coffee_cup, R.drawable.ic_star, R.drawable.ic_stats};

    public Uri imageUri;
    public Toast toast;
    /**
     * Favourite text records loaded in onCreate; when the store returns null, the list is seeded
     * with four empty records that are saved too.
     */
    public ArrayList<TextRecord> textRecords = new ArrayList<>();
    /**
     * Rows of Rvtext_list, shown through TextListAdapter; each string keeps its surrounding
     * quotation marks.
     */
    public String quotes[] = {
            "\"Strive not to be a success, but rather to be of value.\"",
            "\"The two most important days in your life are the day you are born and the day you find out why.\"",
            "\"Believe you can and you’re halfway there.\"",
            "\"Our lives begin to end the day we become silent about things that matter.\"",
            "\"Your time is limited, so don’t waste it living someone else’s life.\"",
            "\"It’s not the years in your life that count. It’s the life in your years.\"",
            "\"Ask and it will be given to you; search, and you will find; knock and the door will be opened for you.\"",
            "\"We are what our thoughts have made us; so take care about what you think. Words are secondary. Thoughts live; they travel far.\"",
            "\"Arise, Awake and Stop not until the goal is reached.\"",
            "\"A man is born alone and dies alone, and he experiences the good and bad consequences of his karma alone, and he goes alone to hell or the Supreme abode.\"",
            "\"One individual may die for an idea, but that idea will, after his death, incarnate itself in a thousand lives.\"",
            "\"Life is lived on its own. Other’s shoulders are used only at the time of the funeral.\""
    };
    public int shadowDx = 2;
    public int shadowDy = 2;

    /**
     * Callback when a font is selected
     */
    @Override
    public void onFontClicked(int position) {
        // Loads assets/fonts/ plus the name at the tapped position; if the asset is missing,
        // createFromAsset throws, and the catch logs it without changing the sticker. Non-text
        // stickers are left alone, and resizeText runs before the redraw, as after every text
        // property change in this class.
        try {
            if (this.stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + this.fontNames[position]);
                TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
                textSticker.textPaint.setTypeface(typeface);
                textSticker.x.setTypeface(typeface);
                textSticker.resizeText();
                this.stickerView.invalidate();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callback when a filter thumbnail is selected: shows the photo with that filter
     */
    @Override
    public void onFilterSelected(Filter filter) {
        // Decodes and rescales the photo from imageUri again for every filter, so each filter
        // starts from the unfiltered image instead of stacking on the last result.
        imgBg.setImageBitmap(filter.processFilter(loadScaledBitmap(imageUri)));
    }

    /**
     * Callback when a color palette is selected
     */
    @Override
    public void onColorClicked(int position) {
        // Picking palette entry k sets textColor and colorPalette[0] to ImageCache.palette[k],
        // resets the picker's progress to 0 and sends the colour through applyColor under the
        // current mode; the track is then rebuilt as a gradient from that colour to white.
        this.textColor = ImageCache.palette[position];
        colorPalette[0] =  ImageCache.palette[position];
        seekBarColorPicker.setProgress(0);
        applyColor(colorPalette[0]);
        // Layer 0 of the seek bar's progress drawable has to be a GradientDrawable for this cast
        // to succeed; the drawable is set again so the bar shows the new colours.
        LayerDrawable ld = (LayerDrawable) seekBarColorPicker.getProgressDrawable();
        GradientDrawable shape = (GradientDrawable)  ld.getDrawable(0);
        shape.setColors(colorPalette);
        seekBarColorPicker.setProgressDrawable(ld);

    }

    /**
     * Callback when a shape is selected
     */
    @Override
    public void onShapeClicked(int position) {
        // Runs the back-press logic first, which slides away the first visible panel in its fixed
        // order, normally the shape list that produced this click. It then adds the shape as a
        // DrawableSticker and makes tvText's background fully transparent.
        onBackPressed();
        this.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(this, this.shapeIds[position])));
        tvText.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Creates a white, centred TextSticker holding the placeholder "Double tap\nTo add text !".
     * The llAddText and lltexteditor branches compare against that text to recognise an untouched
     * sticker. The method then swaps the tool bar for the text bar, hides imgdone and runs the
     * llAddText branch.
     */
    public void addTextSticker() {
        TextSticker sticker = new TextSticker(this);
        sticker.text = "Double tap\nTo add text !";
        sticker.textPaint.setColor(Color.WHITE);
        sticker.alignment = Layout.Alignment.ALIGN_CENTER;
        sticker.p(20.0f);
        sticker.resizeText();
        tvText.setText("");
        this.stickerView.addSticker(sticker);
        this.Rltextview.setVisibility(View.VISIBLE);
        this.imgdone.setVisibility(View.GONE);
        crossFade(this.scrollView, this.txtscrollView);
        // performClick goes through onClick, so hideallview and settab also run and the Cardtext
        // panel toggles.
        llAddText.performClick();
        // Replacing the placeholder fires onTextChanged, which writes "Hello!" into the selected
        // sticker.
        if(edttext.getText().toString().equals("Double tap\nTo add text !")){
            edttext.setText("Hello!");
        }
    }

    /**
     * Returns a bitmap rotated by its EXIF orientation and scaled to fit the screen, or null
     */
    public final Bitmap loadScaledBitmap(Uri uri) {
        // Any exception, such as a failed decode or an unreadable EXIF source, and any
        // OutOfMemoryError while decoding, rotating or scaling is logged, and the method returns
        // null instead of throwing.
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            if (bitmap == null) {
                return bitmap;
            }
            String path = getRealPath(uri);
            // With no file path the orientation falls back to 1, which leaves the image unrotated.
            int orientation = path == null ? 1 : new ExifInterface(path).getAttributeInt("Orientation", 1);
            // Orientation 3 maps to 180 degrees, 6 to 90 and 8 to 270; every other value,
            // including 1 and the mirrored ones, gives 0.
            int angle = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0 : 270 : 90 : 180;
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            // Returns a rotated copy; for 90 and 270 degrees its width and height are swapped,
            // which the ratio below then uses.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            // If the display reports no size, the rotated bitmap is returned unscaled.
            if (screenHeight <= 0 || screenWidth <= 0) {
                return bitmap;
            }
            float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            int bmpWidth = screenWidth;
            int bmpHeight = screenHeight;
            // Fits the bitmap inside the screen and keeps its aspect ratio. On a 1080x1920 screen
            // (ratio 0.5625), a 4000x3000 photo (ratio 1.333) takes the else branch and becomes
            // 1080x810, while a 1000x4000 photo (ratio 0.25) becomes 480x1920. Smaller photos are
            // scaled up the same way.
            if ((float) screenWidth / (float) screenHeight > ratio) {
                bmpWidth = (int) (((float) screenHeight) * ratio);
            } else {
                bmpHeight = (int) (((float) screenWidth) / ratio);
            }
            return Bitmap.createScaledBitmap(bitmap, bmpWidth, bmpHeight, true);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * @returns a real path for uri, or null when its provider gives none
     */
    public String getRealPath(Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        // Asks the content provider for the "_data" column, which media providers fill with a file
        // path; a null cursor falls back to the uri's own path component.
        Cursor cursor = getContentResolver().query(contentUri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        try {
            int column_index = cursor.getColumnIndex("_data");
            // Returns null when the column is absent or the cursor has no rows; the finally block
            // closes the cursor on every path, including a throwing getString.
            return column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Keeps the red, green and blue of textColor, replaces its alpha and applies the result under
     * the current mode; for example, textColor 0xFF336699 with alpha 128 gives 0x80336699.
     * Color.argb expects alpha from 0 to 255.
     */
    public void applyAlphaColor(int alpha) {
        applyColor(Color.argb(alpha, Color.red(this.textColor), Color.green(this.textColor), Color.blue(this.textColor)));
    }

    /**
     * Puts every tool tab back to full opacity, undoing settab; slideDown calls it too, so closing
     * any panel also clears the highlight.
     */
    public void resetTabAlpha() {
        llblackwhite.setAlpha(1.0f);
        llFilter.setAlpha(1.0f);
        llTextshape.setAlpha(1.0f);
        llemoji.setAlpha(1.0f);
        llframe.setAlpha(1.0f);
        lltexteditor.setAlpha(1.0f);
        llsticker.setAlpha(1.0f);
        llstickerlayer.setAlpha(1.0f);
        llAddText.setAlpha(1.0f);
        llCahngeText.setAlpha(1.0f);
        llTextstyle.setAlpha(1.0f);
        llTextColor.setAlpha(1.0f);
        llTextbackground.setAlpha(1.0f);
        llTextshadow.setAlpha(1.0f);
        llborder.setAlpha(1.0f);
        lltextureshader.setAlpha(1.0f);
        llTextalign.setAlpha(1.0f);
        textfullscreen.setAlpha(1.0f);
    }

    /**
     * Dims every tool tab to unselectedAlpha and then restores only the given view, so only that
     * tab looks selected; a view that is not one of these tabs leaves all of them dimmed.
     */
    public void settab(View view) {
        llblackwhite.setAlpha(this.unselectedAlpha);
        llFilter.setAlpha(this.unselectedAlpha);
        llTextshape.setAlpha(this.unselectedAlpha);
        llemoji.setAlpha(this.unselectedAlpha);
        llframe.setAlpha(this.unselectedAlpha);
        lltexteditor.setAlpha(this.unselectedAlpha);
        llsticker.setAlpha(this.unselectedAlpha);
        llstickerlayer.setAlpha(this.unselectedAlpha);
        llAddText.setAlpha(this.unselectedAlpha);
        llCahngeText.setAlpha(this.unselectedAlpha);
        llTextstyle.setAlpha(this.unselectedAlpha);
        llTextColor.setAlpha(this.unselectedAlpha);
        llTextbackground.setAlpha(this.unselectedAlpha);
        llTextshadow.setAlpha(this.unselectedAlpha);
        llborder.setAlpha(this.unselectedAlpha);
        lltextureshader.setAlpha(this.unselectedAlpha);
        llTextalign.setAlpha(this.unselectedAlpha);
        textfullscreen.setAlpha(this.unselectedAlpha);
        view.setAlpha(1.0f);
    }

    /**
     * Closes every open option panel before onClick opens another one. For the colour, background,
     * shadow, border and texture tabs, Llcolor is set GONE at once instead of sliding down. Four
     * of those tabs toggle Llcolor in onClick, and because it already reads GONE there, switching
     * among them slides the colour panel up again instead of shutting it. Other panels slide down
     * and stay VISIBLE until their animation ends, so tapping the same tab twice lets onClick see
     * VISIBLE and close that panel.
     */
    public void hideallview(View exceptview) {
        if (exceptview.getId() == R.id.llTextColor || exceptview.getId() == R.id.llTextbackground || exceptview.getId() == R.id.llTextshadow || exceptview.getId() == R.id.llborder || exceptview.getId() == R.id.lltextureshader) {
            if (this.Llcolor.getVisibility() == View.VISIBLE) {
                this.Llcolor.setVisibility(View.GONE);
            }
        } else if (this.Llcolor.getVisibility() == View.VISIBLE) {
            slideDown(this.Llcolor);
        }
        if (this.llseekbar.getVisibility() == View.VISIBLE) {
            slideDown(this.llseekbar);
        }
        if (this.llframelist.getVisibility() == View.VISIBLE) {
            slideDown(this.llframelist);
        }
        if (this.llpatternlist.getVisibility() == View.VISIBLE) {
            slideDown(this.llpatternlist);
        }
        if (this.Rvtext_list.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvtext_list);
        }
        if (this.Cardbw.getVisibility() == View.VISIBLE) {
            slideDown(this.Cardbw);
        }
        if (this.Rvsticker_list.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvsticker_list);
        }
        if (this.Rvthumbnails.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvthumbnails);
        }
        if (this.Rvstickerlist.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvstickerlist);
        }
        if (this.RvFontlist.getVisibility() == View.VISIBLE) {
            slideDown(this.RvFontlist);
        }
        if (this.Rvshapelist.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvshapelist);
        }
        if (this.Cardtext.getVisibility() == View.VISIBLE) {
            slideDown(this.Cardtext);
        }
    }

    public void hideview(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * On the first call toast is null, so the dereference throws and the catch creates the Toast;
     * later calls reuse and show that same instance.
     */
    public void showSelectObjectToast() {
        try {
            this.toast.getView().isShown();
        } catch (Exception e) {
            this.toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
        }
        this.toast.show();
    }

    /**
     * Applies one colour to the selected sticker according to mode; the TextSticker branches skip
     * other sticker types without a message. "layer" needs no sticker, so it appears both inside
     * and outside the null check: it stretches imgSticker to fill its parent and sets it to the
     * colour. With nothing selected and any other mode, only the toast is shown.
     */
    public void applyColor(int color) {
        try {
            if (this.stickerView.getCurrentSticker() != null) {
                if (this.mode.equals("T_color")) {
                    if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
                        textSticker.textPaint.setColor(color);
                        textSticker.resizeText();
                        this.stickerView.invalidate();
                    }
                } else if (this.mode.equals("T_bgcolor")) {
                    if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker2 = (TextSticker) this.stickerView.getCurrentSticker();
                        // "T_bgcolor" builds a new rectangle GradientDrawable on each pick, sized
                        // to the sticker's current width and height.
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setColor(color);
                        int w = textSticker2.getWidth();
                        int h = textSticker2.getHeight();
                        gradientDrawable.setSize(w, h);
                        textSticker2.o(gradientDrawable, color);
                        this.stickerView.invalidate();
                    }
                } else if (this.mode.equals("layer")) {
                    this.imgSticker.setVisibility(View.VISIBLE);
                    this.imgSticker.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT,  FrameLayout.LayoutParams.MATCH_PARENT));
                    this.imgSticker.setBackgroundColor(color);
                } else if (this.mode.equals("T_shadowcolor")) {
                    if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker3 = (TextSticker) this.stickerView.getCurrentSticker();
                        // The shadow always uses the fixed shadowRadius, shadowDx and shadowDy;
                        // only the colour comes from the caller.
                        textSticker3.textPaint.setShadowLayer((float) this.shadowRadius, (float) this.shadowDx, (float) this.shadowDy, color);
                        textSticker3.x.setShadowLayer((float) this.shadowRadius, (float) this.shadowDx, (float) this.shadowDy, color);
                        textSticker3.resizeText();
                        this.stickerView.invalidate();
                    }
                } else if (this.mode.equals("T_bcolor") && (this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                    TextSticker textSticker4 = (TextSticker) this.stickerView.getCurrentSticker();
                    textSticker4.x.setColor(color);
                    textSticker4.o = true;
                    textSticker4.x.setStrokeWidth(this.strokeWidth);
                    textSticker4.resizeText();
                    this.stickerView.invalidate();
                }
            } else if (this.mode.equals("layer")) {
                this.imgSticker.setVisibility(View.VISIBLE);
                this.imgSticker.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT,  FrameLayout.LayoutParams.MATCH_PARENT));
                this.imgSticker.setBackgroundColor(color);
            } else {
                showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays bottom_down on oldView, and only when it finishes hides that view and plays bottom_up
     * on newView, so the two bars never show together. Code that reads visibility right after this
     * call still finds oldView visible and newView unchanged.
     */
    public void crossFade(final View oldView, final View newView) {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        oldView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                oldView.setVisibility(View.GONE);
                newView.startAnimation(AnimationUtils.loadAnimation(ActivityImageEditor.this, R.anim.bottom_up));
                newView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /***
     * activity result listener
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Clears the tab highlight for any result, then handles two request codes. Both need
        // RESULT_OK; the 99 check writes it as its value -1.
        resetTabAlpha();
        if (requestCode == 33 && resultCode == RESULT_OK) {
            // Setting edttext fires onTextChanged, so the quote also goes into the selected text
            // sticker, or the toast appears when nothing is selected.
            defaultText = data.getStringExtra("quotes");
            tvText.setText(defaultText);
            edttext.setText(defaultText);
            tvText.setVisibility(View.VISIBLE);
        }
        if (requestCode == 99 && resultCode == -1) {
            // Starts downloading the sticker image whose URL came back in the "stickerurl" extra.
            new ShareImageTask().execute(new String[]{data.getStringExtra("stickerurl")});
        }
    }

    /**
     * Downloads one image URL to "Share Images/sent/tempImg.jpg" under the public Pictures
     * directory on a worker thread. A progress dialog is shown first; afterwards the media scanner
     * indexes the downloaded image and StickerImageLoader is posted two seconds later. The
     * constructor is private, so only this activity creates it, as onActivityResult does with the
     * URL as the single parameter.
     */
    public class ShareImageTask extends AsyncTask {
        public final ActivityImageEditor editor = ActivityImageEditor.this;
        private ShareImageTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ImageCache.getInstance().showProgressDialog(ActivityImageEditor.this);
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute((String) result);
            try {
                // Runs on the main thread: it scans tempFile, passes this task to
                // MediaScanCompletedListener and schedules StickerImageLoader with a Handler on
                // that thread; any exception is only logged.
                MediaScannerConnection.scanFile(ActivityImageEditor.this, new String[]{tempFile.getAbsolutePath()}, null, new MediaScanCompletedListener(this));
                new Handler().postDelayed(new StickerImageLoader(this), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            try {
                // params arrives as the String[] that onActivityResult passed, and only its first
                // element is read.
                URL url = new URL(((String[]) params)[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream input = new BufferedInputStream(url.openStream());
                // mkdirs creates the folder and any missing parents; its result is not checked, so
                // a folder that already exists is fine.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                folder.mkdirs();
                // The name is fixed, so each download replaces the previous tempImg.jpg.
                tempFile = new File(folder, "tempImg.jpg");
                FileOutputStream output = new FileOutputStream(tempFile);
                byte[] data = new byte[1024];
                long total = 0;
                // Copies 1024-byte chunks until read returns -1. Progress is 100*total/length
                // computed in long arithmetic, so large downloads do not overflow int: 512 of 2048
                // bytes gives 25.
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += (long) count;
                    publishProgress(new Integer[]{Integer.valueOf((int) ((100 * total) / ((long) lenghtOfFile)))});
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
            }
            // Any failure while connecting, reading or writing is caught and ignored; the task
            // still returns null, so onPostExecute runs either way.
            return null;
        }
    }

    /**
     * Back pressed event
     */
    @Override
    public void onBackPressed() {
        // Each press first clears tab highlights and hides imgdown and the soft keyboard, then
        // closes only the first visible panel in this fixed order. With no panel open it leaves
        // the text-editing bar, and only when neither is showing does it ask before finishing the
        // activity.
        resetTabAlpha();
        imgdown.setVisibility(View.GONE);
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edttext.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.llseekbar.getVisibility() == View.VISIBLE) {
            slideDown(this.llseekbar);
        } else if (this.Llcolor.getVisibility() == View.VISIBLE) {
            slideDown(this.Llcolor);
        } else if (this.llpatternlist.getVisibility() == View.VISIBLE) {
            slideDown(this.llpatternlist);
        } else if (this.Cardbw.getVisibility() == View.VISIBLE) {
            slideDown(this.Cardbw);
        } else if (this.Rvtext_list.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvtext_list);
        } else if (this.llframelist.getVisibility() == View.VISIBLE) {
            slideDown(this.llframelist);
        } else if (this.Rvsticker_list.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvsticker_list);
        } else if (this.Cardtext.getVisibility() == View.VISIBLE) {
            slideDown(this.Cardtext);
        } else if (this.Rvthumbnails.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvthumbnails);
        } else if (this.Rvstickerlist.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvstickerlist);
        } else if (this.RvFontlist.getVisibility() == View.VISIBLE) {
            slideDown(this.RvFontlist);
        } else if (this.Rvshapelist.getVisibility() == View.VISIBLE) {
            slideDown(this.Rvshapelist);
        } else if (this.txtscrollView.getVisibility() == View.VISIBLE) {
            crossFade(this.txtscrollView, this.scrollView);
            this.Rltextview.setVisibility(View.GONE);
            this.imgdone.setVisibility(View.VISIBLE);
        } else {
            // finish runs only on YES; NO just dismisses the dialog and the editor stays open.
            new AlertDialog.Builder(this).setMessage("Leave this page ?").setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                    ActivityImageEditor.this.finish();
                }
            }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                }
            }).show();
        }
    }

    /**
     * Handles clicks on the editor's tool buttons
     */
    @Override
    public void onClick(View view) {
        // Every click hides the four colour and stroke seek bars, so each tab below shows only its
        // own again, and closes open panels through hideallview. hideallview may call slideDown,
        // which resets tab alpha, so the settab calls below have to come after it to keep the
        // tapped tab highlighted.
        this.seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);
        this.borderSeekbar.setVisibility(View.GONE);
        this.seekbartextpadding.setVisibility(View.GONE);
        hideallview(view);
        // A saturation of 0 makes the colour matrix a greyscale filter; the four imgblack cases
        // use it.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        switch (view.getId()) {
            case R.id.imgdone:
                // Save after confirmation: clear BitmapHolder.file, lock the sticker view, copy
                // cardScreen's drawing cache into BitmapHolder.bitmap, then show an interstitial
                // with GoToOutputCallback. onResume unlocks the view when the user returns; any
                // exception is logged and no interstitial is shown.
                new AlertDialog.Builder(this).setMessage("Are you sure want to save this image ?").setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        try {
                            BitmapHolder.getInstance().file = null;
                            stickerView.setLocked(true);
                            cardScreen.setDrawingCacheEnabled(true);
                            // createBitmap copies the cache, so the held bitmap is a separate
                            // object from the view's cache bitmap.
                            BitmapHolder.getInstance().bitmap = Bitmap.createBitmap(cardScreen.getDrawingCache());
                            InterstitialAdManager.getInstance().showInterstitial(ActivityImageEditor.this, new GoToOutputCallback(ActivityImageEditor.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                }).show();
                return;
            case R.id.imgdown:
                onBackPressed();
                return;
            // imgnon hides all four border overlays, which the imgblack cases below show one at a
            // time.
            case R.id.imgnon:
                this.imgaddl.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.GONE);
                this.imgaddb.setVisibility(View.GONE);
                return;
            case R.id.imgtextdone:
                // Leaves the text bar and turns tvText into an image sticker by copying its
                // drawing cache, which onCreate enabled; TextDrawingCacheDisabler is posted to run
                // one second later. Out-of-memory errors and other failures are logged, and no
                // sticker is added.
                crossFade(this.txtscrollView, this.scrollView);
                this.Rltextview.setVisibility(View.GONE);
                this.imgdone.setVisibility(View.VISIBLE);
                Bitmap bitmap = null;
                try {
                    this.tvText.setDrawingCacheEnabled(true);
                    bitmap = Bitmap.createBitmap(this.tvText.getDrawingCache());
                    new Handler().postDelayed(new TextDrawingCacheDisabler(this), 1000L);
                    this.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
                } catch (OutOfMemoryError err) {
                    err.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case R.id.llAddText:
                // If edttext still holds the placeholder, it becomes "Hello!", which onTextChanged
                // copies into the selected sticker, and a selected text sticker gets a fully
                // transparent background. Otherwise edttext is loaded with the selected sticker's
                // text.
                settab(this.llAddText);
                this.tvText.setVisibility(View.VISIBLE);
                if (this.edttext.getText().toString().equals("Double tap\nTo add text !")) {
                    this.edttext.setText("Hello!");
                    if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setColor(Color.parseColor("#00000000"));
                        int w = textSticker.getWidth();
                        int h = textSticker.getHeight();
                        gradientDrawable.setSize(w, h);
                        textSticker.o(gradientDrawable, Color.parseColor("#00000000"));
                        this.stickerView.invalidate();
                    }
                } else if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                    this.edttext.setText(((TextSticker) this.stickerView.getCurrentSticker()).text);
                }
                this.edttext.setFocusable(true);
                // Visibility 0 equals View.VISIBLE, so this toggles Cardtext open or shut.
                if (this.Cardtext.getVisibility() != 0) {
                    slideUp(this.Cardtext);
                    return;
                } else {
                    slideDown(this.Cardtext);
                    return;
                }
            case R.id.llFilter:
                settab(this.llFilter);
                if (this.Rvthumbnails.getVisibility() != View.VISIBLE) {
                    slideUp(this.Rvthumbnails);
                    return;
                } else {
                    slideDown(this.Rvthumbnails);
                    return;
                }
            // Each colour tab follows the same pattern: show its own seek bar, toggle Llcolor,
            // then set mode so later palette taps change that property through applyColor. mode is
            // set even when the tap closes the panel.
            case R.id.llTextColor:
                settab(this.llTextColor);
                this.seekBarColorPicker.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != 0) {
                    slideUp(this.Llcolor);
                } else {
                    slideDown(this.Llcolor);
                }
                this.mode = "T_color";
                return;
            // Cycles the selected text sticker's alignment with alignMode: 1 gives ALIGN_NORMAL
            // and stores 2, 2 gives ALIGN_OPPOSITE and stores 0, 0 gives ALIGN_CENTER and stores
            // 1. The cast expects a TextSticker; any exception is logged and the click ends. No
            // panel opens here, so tab alpha is only reset.
            case R.id.llTextalign:
                try {
                    if (this.stickerView.getCurrentSticker() != null) {
                        resetTabAlpha();
                        if (this.alignMode == 0) {
                            this.alignMode = 1;
                            TextSticker textSticker2 = (TextSticker) this.stickerView.getCurrentSticker();
                            textSticker2.alignment = Layout.Alignment.ALIGN_CENTER;
                            textSticker2.resizeText();
                            this.stickerView.invalidate();
                            return;
                        } else if (this.alignMode == 1) {
                            this.alignMode = 2;
                            TextSticker sticker = (TextSticker) this.stickerView.getCurrentSticker();
                            sticker.alignment = Layout.Alignment.ALIGN_NORMAL;
                            sticker.resizeText();
                            this.stickerView.invalidate();
                            return;
                        } else if (this.alignMode == 2) {
                            this.alignMode = 0;
                            TextSticker sticker2 = (TextSticker) this.stickerView.getCurrentSticker();
                            sticker2.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                            sticker2.resizeText();
                            this.stickerView.invalidate();
                            return;
                        } else {
                            return;
                        }
                    }
                    showSelectObjectToast();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.llTextbackground:
                settab(llTextbackground);
                this.seekbartextpadding.setVisibility(View.GONE);
                this.seekBarColorPicker.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != 0) {
                    slideUp(this.Llcolor);
                } else {
                    slideDown(this.Llcolor);
                }
                this.mode = "T_bgcolor";
                return;
            case R.id.llTextshadow:
                settab(this.llTextshadow);
                this.seekBarshadowcolor.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != 0) {
                    slideUp(this.Llcolor);
                } else {
                    slideDown(this.Llcolor);
                }
                this.mode = "T_shadowcolor";
                return;
            case R.id.llTextshape:
                settab(this.llTextshape);
                if (this.Rvshapelist.getVisibility() != View.VISIBLE) {
                    slideUp(this.Rvshapelist);
                    return;
                } else {
                    slideDown(this.Rvshapelist);
                    return;
                }
            case R.id.llTextstyle:
                settab(this.llTextstyle);
                if (this.RvFontlist.getVisibility() != View.VISIBLE) {
                    slideUp(this.RvFontlist);
                    return;
                } else {
                    slideDown(this.RvFontlist);
                    return;
                }
            case R.id.llback:
                onBackPressed();
                return;
            case R.id.llblackwhite:
                settab(this.llblackwhite);
                if (this.Cardbw.getVisibility() != View.VISIBLE) {
                    slideUp(this.Cardbw);
                    return;
                } else {
                    slideDown(this.Cardbw);
                    return;
                }
            case R.id.llborder:
                settab(this.llborder);
                this.borderSeekbar.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != 0) {
                    slideUp(this.Llcolor);
                } else {
                    slideDown(this.Llcolor);
                }
                this.mode = "T_bcolor";
                return;
            case R.id.llemoji:
                settab(this.llemoji);
                if (this.Rvsticker_list.getVisibility() != View.VISIBLE) {
                    slideUp(this.Rvsticker_list);
                    return;
                } else {
                    slideDown(this.Rvsticker_list);
                    return;
                }
            case R.id.llframe:
                settab(this.llframe);
                if (this.llframelist.getVisibility() != View.VISIBLE) {
                    slideUp(this.llframelist);
                    return;
                } else {
                    slideDown(this.llframelist);
                    return;
                }
            case R.id.llsticker:
                settab(this.llsticker);
                return;
            case R.id.llstickerlayer:
                settab(this.llstickerlayer);
                this.seekBarColorPicker.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(this.Llcolor);
                } else {
                    slideDown(this.Llcolor);
                }
                this.mode = "layer";
                return;
            // Adds a new text sticker unless the selected one still holds the untouched
            // placeholder. With nothing selected the dereference throws, and with a non-text
            // sticker the cast throws; both reach the catch, which calls addTextSticker as well.
            case R.id.lltexteditor:
                try {
                    if (((TextSticker) this.stickerView.getCurrentSticker()).text.equals("Double tap\nTo add text !")) {
                        return;
                    }
                    addTextSticker();
                    return;
                } catch (Exception ex) {
                    addTextSticker();
                    ex.printStackTrace();
                    return;
                }
            case R.id.lltextureshader:
                settab(this.lltextureshader);
                if (this.llpatternlist.getVisibility() != View.VISIBLE) {
                    slideUp(this.llpatternlist);
                } else {
                    slideDown(this.llpatternlist);
                }
                // "T_tcolor" matches none of the branches in applyColor, so while it is set, a
                // selected sticker ignores palette taps.
                this.mode = "T_tcolor";
                return;
            case R.id.llCahngeText:
                return;
            case R.id.llremovetext:
                // Puts defaultText back on tvText and hides it; the stickers are not touched.
                this.tvText.setText(this.defaultText);
                this.tvText.setVisibility(View.GONE);
                return;
            // Each imgblack button shows exactly one of the four ShapedDraweeView overlays,
            // greyscaled with the filter above, and hides the other three.
            case R.id.imgblacktop:
                this.imgaddb.setVisibility(View.GONE);
                this.imgaddl.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.VISIBLE);
                this.imgaddt.setColorFilter(filter);
                return;
            case R.id.imgblackbottom:
                this.imgaddl.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.GONE);
                this.imgaddb.setVisibility(View.VISIBLE);
                this.imgaddb.setColorFilter(filter);
                return;
            case R.id.imgblackleft:
                this.imgaddb.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.GONE);
                this.imgaddl.setVisibility(View.VISIBLE);
                this.imgaddl.setColorFilter(filter);
                return;
            case R.id.imgblackright:
                this.imgaddb.setVisibility(View.GONE);
                this.imgaddl.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.VISIBLE);
                this.imgaddr.setColorFilter(filter);
                return;
            // Toggles tvText between filling Rltextview and wrapping its content centred inside
            // it, as the fullscreen flag records.
            case R.id.textfullscreen:
                resetTabAlpha();
                if (fullscreen) {
                    fullscreen = false;
                    tvText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    return;
                }
                fullscreen = true;
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                Rltextview.setGravity(Gravity.CENTER);
                tvText.setLayoutParams(lp);
                return;
            default:
        }
    }

    /**
     * Slide up animation
     */
    public void slideUp(View view) {
        // The view becomes VISIBLE before the animation starts so it can be drawn while sliding;
        // imgdown appears only once the slide ends.
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ActivityImageEditor.this.imgdown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slide down animation
     */
    public void slideDown(final View view) {
        // The view stays VISIBLE until bottom_down ends and is set GONE only then, so visibility
        // checks made during the animation still find it open. imgdown is hidden and tab alpha
        // reset at once.
        this.imgdown.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        resetTabAlpha();
    }

    /**
     * On create activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind, because binding needs the inflated views. The
        // NativeImageProcessor library is loaded through ReLinker before any Filter is processed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createimage);
        new ReLinkerInstance().loadLibrary(this, "NativeImageProcessor", null, null);
        ButterKnife.bind(this);
        Fresco.initialize(getApplication());
        textStore = new TextStore();
        tvText.setText(defaultText);
        // Every tool view is routed to onClick; tvText gets its own AddTextClickListener instead.
        imgdown.setOnClickListener(this);
        llbackground.setOnClickListener(this);
        llTextColor.setOnClickListener(this);
        llTextstyle.setOnClickListener(this);
        llTextalign.setOnClickListener(this);
        llTextshadow.setOnClickListener(this);
        textfullscreen.setOnClickListener(this);
        lltexteditor.setOnClickListener(this);
        llTextshape.setOnClickListener(this);
        llTextbackground.setOnClickListener(this);
        llblackwhite.setOnClickListener(this);
        llsticker.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        llemoji.setOnClickListener(this);
        llstickerlayer.setOnClickListener(this);
        imgdone.setOnClickListener(this);
        llAddText.setOnClickListener(this);
        llback.setOnClickListener(this);
        imgblackbottom.setOnClickListener(this);
        imgblacktop.setOnClickListener(this);
        imgblackleft.setOnClickListener(this);
        imgblackright.setOnClickListener(this);
        imgnon.setOnClickListener(this);
        llCahngeText.setOnClickListener(this);
        llframe.setOnClickListener(this);
        llremovetext.setOnClickListener(this);
        lltextureshader.setOnClickListener(this);
        llborder.setOnClickListener(this);
        imgtextdone.setOnClickListener(this);
        // The drawing cache is enabled up front so imgtextdone can copy tvText straight away.
        tvText.setDrawingCacheEnabled(true);
        tvText.setOnClickListener(new AddTextClickListener(this));
        // The shadow seek bar draws dots at progress 9, 19 and 29.
        seekBarshadowcolor.setDots(new int[]{9, 19, 29});
        seekBarshadowcolor.setDotsDrawable(R.drawable.seekbar_line);
        // Each slider and the tint colour bar is wired to a listener that receives this activity.
        seekbartextpadding.setOnSeekBarChangeListener(new TextPaddingSeekListener(this));
        seekbartextspace.setOnSeekBarChangeListener(new StickerLetterSpacingListener(this));
        seekbartextsize.setOnSeekBarChangeListener(new StickerProgressSeekListener(this));
        seekBarshadowcolor.setOnSeekBarChangeListener(new TextOffsetSeekListener(this));
        borderSeekbar.setOnSeekBarChangeListener(new StickerStrokeSeekListener(this));
        sbOpacitybar.setOnSeekBarChangeListener(new BlurAlphaSeekListener(this));
        seekBarColorPicker.setOnSeekBarChangeListener(new BgAlphaSeekListener(this));
        colorSeekBar.setOnColorChangeListener(new StickerTintColorListener(this));
        seekBartransparent.setOnSeekBarChangeListener(new SeekBarListener(this));
        // The photo uri arrives as the string extra "imageUri"; the background shows its upright,
        // scaled bitmap, and EditorPreDrawSetup runs two seconds later with the same uri.
        imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
        BitmapHolder.getInstance();
        imgBg.setImageBitmap(loadScaledBitmap(imageUri));
        tvShape.setOnTouchListener(new TextTouchListener());
        new Handler().postDelayed(new EditorPreDrawSetup(this, imageUri), 2000);
        try {
            // Font names are loaded before the font grid is built; if loading fails, the exception
            // is logged, the grid gets no adapter and the rest of setup continues.
            ImageCache.getInstance().loadFontNames(this);
            RvFontlist.setLayoutManager(new GridLayoutManager(this, 4));
            RvFontlist.setHasFixedSize(true);
            RvFontlist.setAdapter(new FontListAdapter(this, fontNames));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Rvshapelist.setLayoutManager(new GridLayoutManager(this, 4));
        Rvshapelist.setHasFixedSize(true);
        Rvshapelist.setAdapter(new ShapeListAdapter(this, shapeIds));
        try {
            // The sticker strip gets an adapter only when at least one sticker loaded.
            ImageCache.getInstance().loadStickers(this);
            if (ImageCache.getInstance().stickers.length > 0) {
                Rvsticker_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                Rvsticker_list.setHasFixedSize(true);
                Rvsticker_list.setAdapter(new ImageListAdapter(this, ImageCache.getInstance().stickers, 1));
            }
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
        // Quotes use a one-column grid; frames and patterns use ImageListAdapter modes 2 and 3
        // over resource ids, and the sticker strip uses mode 1.
        Rvtext_list.setLayoutManager(new GridLayoutManager(this, 1));
        Rvtext_list.setHasFixedSize(true);
        Rvtext_list.setAdapter(new TextListAdapter(this, quotes));
        RvFramlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvFramlist.setHasFixedSize(true);
        RvFramlist.setAdapter(new ImageListAdapter(this, frameIds, 2));
        RvPatternlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvPatternlist.setHasFixedSize(true);
        RvPatternlist.setAdapter(new ImageListAdapter(this, patternIds, 3));
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        Rvcolorlist.setAdapter(new ColorListAdapter(this, ImageCache.palette));
        // Three icons on the selected sticker: close deletes it, scale zooms it and flip mirrors
        // it horizontally, through the library's icon events.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        scaleIcon.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        this.stickerView.setIcons(Arrays.asList(new BitmapStickerIcon[]{deleteIcon, scaleIcon, flipIcon}));
        // A fully transparent background lets the photo show through, and the view starts unlocked
        // for editing.
        this.stickerView.setBackgroundColor(Color.parseColor("#00000000"));
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        // edttext is filled before the text watcher is attached below, so this starting text does
        // not reach any sticker.
        edttext.setText(defaultText);
        try {
            // With no stored favourites, four empty TextRecords are both kept in the list and
            // saved. The watcher is attached only if this block succeeds.
            this.textRecords = this.textStore.getFavorites(this);
            if (this.textRecords == null) {
                this.textRecords = new ArrayList<>();
                TextRecord textRecord = new TextRecord();
                this.textRecords.add(textRecord);
                this.textStore.addFavorite(this, textRecord);
                textRecord = new TextRecord();
                this.textRecords.add(textRecord);
                this.textStore.addFavorite(this, textRecord);
                textRecord = new TextRecord();
                this.textRecords.add(textRecord);
                this.textStore.addFavorite(this, textRecord);
                textRecord = new TextRecord();
                this.textRecords.add(textRecord);
                this.textStore.addFavorite(this, textRecord);
            }
            this.edttext.addTextChangedListener(this);
        } catch (Exception ex3) {
            ex3.printStackTrace();
        }
        // StickerListener receives the sticker view's operation events.
        this.stickerView.setOnStickerOperationListener(new StickerListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves non-empty edttext content as a new favourite whenever the activity is destroyed.
        if (!this.edttext.getText().toString().equals("")) {
            TextRecord textRecord = new TextRecord();
            textRecord.text = this.edttext.getText().toString();
            this.textStore.addFavorite(this, textRecord);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder("CurrentScreen: ").append(getClass().getSimpleName());
        // Unlocks the sticker view that the save path locked, so stickers can be edited again
        // after returning.
        this.stickerView.setLocked(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copies edttext into the selected TextSticker on every change, including setText calls
        // made in this class. With nothing selected, each change shows the toast instead, and
        // other sticker types are left unchanged.
        try {
            if (ActivityImageEditor.this.stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (ActivityImageEditor.this.stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) ActivityImageEditor.this.stickerView.getCurrentSticker();
                textSticker.text = String.valueOf(s);
                textSticker.resizeText();
                ActivityImageEditor.this.stickerView.invalidate();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Lists the quote strings, one listitem_text row each; tapping a row passes this adapter and
     * the row position to FontItemClickListener.
     */
    public class TextListAdapter extends RecyclerView.Adapter {
        public final ActivityImageEditor editor = ActivityImageEditor.this;
        public LayoutInflater inflater;
        public String[] items;

        public class TextViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            /**
             * Looks up the txmsg TextView once per holder, so binding does not search the row
             * again.
             */
            private TextViewHolder(View itemView) {
                super(itemView);
                this.textView = (TextView) itemView.findViewById(R.id.txmsg);
            }
        }

        public TextListAdapter(Context context, String[] items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextViewHolder(this.inflater.inflate(R.layout.listitem_text, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextViewHolder) holder).textView.setText(this.items[position]);
            ((TextViewHolder) holder).textView.setOnClickListener(new FontItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.items.length;
        }
    }

    /**
     * Shows image thumbnails in listitem_shape rows. mode 1 reads from the Drawable array given to
     * the first constructor; every other mode reads resource ids from the second, so mode has to
     * match the constructor used. itemCount is the length of whichever array was given.
     */
    public class ImageListAdapter extends RecyclerView.Adapter {
        public final ActivityImageEditor editor = ActivityImageEditor.this;
        public int mode = 1;
        public int itemCount = 0;
        public Drawable[] drawables;
        public LayoutInflater inflater;
        public int[] resIds;

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            private ImageViewHolder(View itemView) {
                super(itemView);
                this.imageView = (ImageView) itemView.findViewById(R.id.imgShape);
            }
        }

        public ImageListAdapter(ActivityImageEditor activity, Drawable[] items, int mode) {
            this.inflater = LayoutInflater.from(activity);
            this.itemCount = items.length;
            this.drawables = items;
            this.mode = mode;
        }

        public ImageListAdapter(Context context, int[] resIds, int mode) {
            this.inflater = LayoutInflater.from(context);
            this.resIds = resIds;
            this.mode = mode;
            this.itemCount = resIds.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(this.inflater.inflate(R.layout.listitem_shape, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each thumbnail's click is handed to ImageEditorOptionClickListener together with
            // this adapter and the row position.
            if (this.mode == 1) {
                ((ImageViewHolder) holder).imageView.setImageDrawable(this.drawables[position]);
            } else if (position == 0) {
                ((ImageViewHolder) holder).imageView.setImageResource(this.resIds[position]);
            } else {
                ((ImageViewHolder) holder).imageView.setImageResource(this.resIds[position]);
            }
            ((ImageViewHolder) holder).imageView.setOnClickListener(new ImageEditorOptionClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.itemCount;
        }
    }
}
