/*
 * Binds the views of an inflated image-editor layout onto fields of an ActivityImageEditor, in the
 * style generated by ButterKnife: each view is fetched by id with Utils.findRequiredView and
 * type-checked with Utils.castView before it is assigned. The first id that is missing, or that
 * has the wrong view class, throws; fields assigned before it stay set and the rest are left
 * untouched. Apart from field binding, the constructor installs one debounced click listener on
 * the back control and keeps that view in backButton so unbind can detach it. The activity must
 * already declare every assigned field with a compatible type.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.view.CustomTextView;
import com.zenlavo.textonphoto.pipphoto.view.DottedSeekbar;
import com.zenlavo.textonphoto.pipphoto.view.ShapedDraweeView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.StickerView;

public class ActivityImageEditor_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can remove the click listener installed in the constructor; it is the sole
   * state this object owns, since every other view is stored on the activity.
   */
  public View backButton;
  
  /**
   * view is the root of the inflated layout, and every id is searched inside it; the references go
   * into the activity's fields, and this binding object keeps none of them except the back
   * control.
   */
  public ActivityImageEditor_ViewBinding(ActivityImageEditor activity, View view) {
    // The quoted description, such as field 'Cardbw', is only text for the exception message when
    // the view is missing or of another class; it does not affect which field is written.
    activity.Cardbw = Utils.castView(Utils.findRequiredView(view, R.id.Cardbw, "field 'Cardbw'"), R.id.Cardbw, "field 'Cardbw'", CardView.class);
    activity.Cardtext = Utils.castView(Utils.findRequiredView(view, R.id.Cardtext, "field 'Cardtext'"), R.id.Cardtext, "field 'Cardtext'", CardView.class);
    activity.Llcolor = Utils.castView(Utils.findRequiredView(view, R.id.Llcolor, "field 'Llcolor'"), R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);

    activity.Rltextview = Utils.castView(Utils.findRequiredView(view, R.id.Rltextview, "field 'Rltextview'"), R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
    // Each of these lookups requires a RecyclerView; castView throws if the layout declares
    // another widget under the same id, so changing a list's view class in XML needs matching
    // changes here and in the activity field.
    activity.RvFontlist = Utils.castView(Utils.findRequiredView(view, R.id.RvFontlist, "field 'RvFontlist'"), R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
    activity.RvFramlist = Utils.castView(Utils.findRequiredView(view, R.id.RvFramlist, "field 'RvFramlist'"), R.id.RvFramlist, "field 'RvFramlist'", RecyclerView.class);
    activity.RvPatternlist = Utils.castView(Utils.findRequiredView(view, R.id.RvPatternlist, "field 'RvPatternlist'"), R.id.RvPatternlist, "field 'RvPatternlist'", RecyclerView.class);
    activity.Rvcolorlist = Utils.castView(Utils.findRequiredView(view, R.id.Rvcolorlist, "field 'Rvcolorlist'"), R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
    activity.Rvshapelist = Utils.castView(Utils.findRequiredView(view, R.id.Rvshapelist, "field 'Rvshapelist'"), R.id.Rvshapelist, "field 'Rvshapelist'", RecyclerView.class);
    activity.Rvsticker_list = Utils.castView(Utils.findRequiredView(view, R.id.Rvsticker_list, "field 'Rvsticker_list'"), R.id.Rvsticker_list, "field 'Rvsticker_list'", RecyclerView.class);
    activity.Rvstickerlist = Utils.castView(Utils.findRequiredView(view, R.id.Rvstickerlist, "field 'Rvstickerlist'"), R.id.Rvstickerlist, "field 'Rvstickerlist'", RecyclerView.class);
    activity.Rvtext_list = Utils.castView(Utils.findRequiredView(view, R.id.Rvtext_list, "field 'Rvtext_list'"), R.id.Rvtext_list, "field 'Rvtext_list'", RecyclerView.class);
    activity.Rvthumbnails = Utils.castView(Utils.findRequiredView(view, R.id.Rvthumbnails, "field 'Rvthumbnails'"), R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
    // SeekBar bindings also accept subclasses, because castView checks assignability rather than
    // the exact class.
    activity.borderSeekbar = Utils.castView(Utils.findRequiredView(view, R.id.borderSeekbar, "field 'borderSeekbar'"), R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
    activity.cardScreen = Utils.castView(Utils.findRequiredView(view, R.id.cardScreen, "field 'cardScreen'"), R.id.cardScreen, "field 'cardScreen'", CardView.class);
    // The field name and the layout id differ here: colorSeekBar is filled from
    // seekBarstickercolor, and the description names the field, so an error message would mention
    // colorSeekBar while the id that is missing is seekBarstickercolor.
    activity.colorSeekBar = Utils.castView(Utils.findRequiredView(view, R.id.seekBarstickercolor, "field 'colorSeekBar'"), R.id.seekBarstickercolor, "field 'colorSeekBar'", ColorSeekBar.class);
    activity.edttext = Utils.castView(Utils.findRequiredView(view, R.id.edttext, "field 'edttext'"), R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
    activity.imgBg = Utils.castView(Utils.findRequiredView(view, R.id.imgBg, "field 'imgBg'"), R.id.imgBg, "field 'imgBg'", ImageView.class);
    activity.imgBgblur = Utils.castView(Utils.findRequiredView(view, R.id.imgBgblur, "field 'imgBgblur'"), R.id.imgBgblur, "field 'imgBgblur'", ImageView.class);
    activity.imgSticker = Utils.castView(Utils.findRequiredView(view, R.id.imgSticker, "field 'imgSticker'"), R.id.imgSticker, "field 'imgSticker'", ImageView.class);
    // The five ShapedDraweeView bindings, imgadd plus imgaddb, imgaddl, imgaddr and imgaddt, must
    // use that custom class in the layout; a plain ImageView under any of these ids makes the cast
    // fail.
    activity.imgadd = Utils.castView(Utils.findRequiredView(view, R.id.imgadd, "field 'imgadd'"), R.id.imgadd, "field 'imgadd'", ShapedDraweeView.class);
    activity.imgaddb = Utils.castView(Utils.findRequiredView(view, R.id.imgaddb, "field 'imgaddb'"), R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
    activity.imgaddl = Utils.castView(Utils.findRequiredView(view, R.id.imgaddl, "field 'imgaddl'"), R.id.imgaddl, "field 'imgaddl'", ShapedDraweeView.class);
    activity.imgaddr = Utils.castView(Utils.findRequiredView(view, R.id.imgaddr, "field 'imgaddr'"), R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
    activity.imgaddt = Utils.castView(Utils.findRequiredView(view, R.id.imgaddt, "field 'imgaddt'"), R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
    // Four separate ImageView fields are bound here in the order bottom, left, right, top; the
    // order has no effect because each lookup is independent.
    activity.imgblackbottom = Utils.castView(Utils.findRequiredView(view, R.id.imgblackbottom, "field 'imgblackbottom'"), R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
    activity.imgblackleft = Utils.castView(Utils.findRequiredView(view, R.id.imgblackleft, "field 'imgblackleft'"), R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
    activity.imgblackright = Utils.castView(Utils.findRequiredView(view, R.id.imgblackright, "field 'imgblackright'"), R.id.imgblackright, "field 'imgblackright'", ImageView.class);
    activity.imgblacktop = Utils.castView(Utils.findRequiredView(view, R.id.imgblacktop, "field 'imgblacktop'"), R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
    activity.imgdone = Utils.castView(Utils.findRequiredView(view, R.id.imgdone, "field 'imgdone'"), R.id.imgdone, "field 'imgdone'", ImageView.class);
    activity.imgdown = Utils.castView(Utils.findRequiredView(view, R.id.imgdown, "field 'imgdown'"), R.id.imgdown, "field 'imgdown'", ImageView.class);
    activity.imgnon = Utils.castView(Utils.findRequiredView(view, R.id.imgnon, "field 'imgnon'"), R.id.imgnon, "field 'imgnon'", ImageView.class);
    // Looked up only to verify the view exists
    ImageView imgTemp = Utils.castView(Utils.findRequiredView(view, R.id.imgtemp, "field 'imgtemp'"), R.id.imgtemp, "field 'imgtemp'", ImageView.class);
    activity.imgtextdone = Utils.castView(Utils.findRequiredView(view, R.id.imgtextdone, "field 'imgtextdone'"), R.id.imgtextdone, "field 'imgtextdone'", ImageView.class);
    // Every ll-prefixed field from here to lltextureshader requires a LinearLayout or a subclass
    // of it; a RelativeLayout under one of these ids would make castView throw.
    activity.llAddText = Utils.castView(Utils.findRequiredView(view, R.id.llAddText, "field 'llAddText'"), R.id.llAddText, "field 'llAddText'", LinearLayout.class);
    activity.llCahngeText = Utils.castView(Utils.findRequiredView(view, R.id.llCahngeText, "field 'llCahngeText'"), R.id.llCahngeText, "field 'llCahngeText'", LinearLayout.class);
    activity.llFilter = Utils.castView(Utils.findRequiredView(view, R.id.llFilter, "field 'llFilter'"), R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    activity.llTextColor = Utils.castView(Utils.findRequiredView(view, R.id.llTextColor, "field 'llTextColor'"), R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
    activity.llTextalign = Utils.castView(Utils.findRequiredView(view, R.id.llTextalign, "field 'llTextalign'"), R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
    activity.llTextbackground = Utils.castView(Utils.findRequiredView(view, R.id.llTextbackground, "field 'llTextbackground'"), R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
    activity.llTextshadow = Utils.castView(Utils.findRequiredView(view, R.id.llTextshadow, "field 'llTextshadow'"), R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
    activity.llTextshape = Utils.castView(Utils.findRequiredView(view, R.id.llTextshape, "field 'llTextshape'"), R.id.llTextshape, "field 'llTextshape'", LinearLayout.class);
    activity.llTextstyle = Utils.castView(Utils.findRequiredView(view, R.id.llTextstyle, "field 'llTextstyle'"), R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
    activity.llback = Utils.castView(Utils.findRequiredView(view, R.id.llback, "field 'llback'"), R.id.llback, "field 'llback'", LinearLayout.class);
    activity.llbackground = Utils.castView(Utils.findRequiredView(view, R.id.llbackground, "field 'llbackground'"), R.id.llbackground, "field 'llbackground'", LinearLayout.class);
    activity.llblackwhite = Utils.castView(Utils.findRequiredView(view, R.id.llblackwhite, "field 'llblackwhite'"), R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
    activity.llborder = Utils.castView(Utils.findRequiredView(view, R.id.llborder, "field 'llborder'"), R.id.llborder, "field 'llborder'", LinearLayout.class);
    activity.llemoji = Utils.castView(Utils.findRequiredView(view, R.id.llemoji, "field 'llemoji'"), R.id.llemoji, "field 'llemoji'", LinearLayout.class);
    activity.llframe = Utils.castView(Utils.findRequiredView(view, R.id.llframe, "field 'llframe'"), R.id.llframe, "field 'llframe'", LinearLayout.class);
    activity.llframelist = Utils.castView(Utils.findRequiredView(view, R.id.llframelist, "field 'llframelist'"), R.id.llframelist, "field 'llframelist'", LinearLayout.class);
    activity.llpatternlist = Utils.castView(Utils.findRequiredView(view, R.id.llpatternlist, "field 'llpatternlist'"), R.id.llpatternlist, "field 'llpatternlist'", LinearLayout.class);
    activity.llremovetext = Utils.castView(Utils.findRequiredView(view, R.id.llremovetext, "field 'llremovetext'"), R.id.llremovetext, "field 'llremovetext'", LinearLayout.class);
    activity.llseekbar = Utils.castView(Utils.findRequiredView(view, R.id.llseekbar, "field 'llseekbar'"), R.id.llseekbar, "field 'llseekbar'", LinearLayout.class);
    activity.llsticker = Utils.castView(Utils.findRequiredView(view, R.id.llsticker, "field 'llsticker'"), R.id.llsticker, "field 'llsticker'", LinearLayout.class);
    activity.llstickerlayer = Utils.castView(Utils.findRequiredView(view, R.id.llstickerlayer, "field 'llstickerlayer'"), R.id.llstickerlayer, "field 'llstickerlayer'", LinearLayout.class);
    activity.lltexteditor = Utils.castView(Utils.findRequiredView(view, R.id.lltexteditor, "field 'lltexteditor'"), R.id.lltexteditor, "field 'lltexteditor'", LinearLayout.class);
    activity.lltextureshader = Utils.castView(Utils.findRequiredView(view, R.id.lltextureshader, "field 'lltextureshader'"), R.id.lltextureshader, "field 'lltextureshader'", LinearLayout.class);
    // Looked up only to verify the view exists
    RelativeLayout mainScreen = Utils.castView(Utils.findRequiredView(view, R.id.rlmainscreen, "field 'rlmainscreen'"), R.id.rlmainscreen, "field 'rlmainscreen'", RelativeLayout.class);
    // Among the seek bars from sbOpacitybar to seekbartextspace, only seekBarshadowcolor needs the
    // DottedSeekbar class; the others accept any SeekBar.
    activity.sbOpacitybar = Utils.castView(Utils.findRequiredView(view, R.id.sbOpacitybar, "field 'sbOpacitybar'"), R.id.sbOpacitybar, "field 'sbOpacitybar'", SeekBar.class);
    // This id comes from the Dexter library's generated R class instead of the app's R; the lookup
    // still searches the same root view, so the layout must contain a HorizontalScrollView
    // reachable under that id.
    activity.scrollView = Utils.castView(Utils.findRequiredView(view, com.karumi.dexter.R.id.scrollView, "field 'scrollView'"), com.karumi.dexter.R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    activity.seekBarColorPicker = Utils.castView(Utils.findRequiredView(view, R.id.seekBarColorPicker, "field 'seekBarColorPicker'"), R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
    activity.seekBarshadowcolor = Utils.castView(Utils.findRequiredView(view, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'"), R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
    activity.seekBartransparent = Utils.castView(Utils.findRequiredView(view, R.id.seekBartransparent, "field 'seekBartransparent'"), R.id.seekBartransparent, "field 'seekBartransparent'", SeekBar.class);
    activity.seekbartextpadding = Utils.castView(Utils.findRequiredView(view, R.id.seekbartextpadding, "field 'seekbartextpadding'"), R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
    activity.seekbartextsize = Utils.castView(Utils.findRequiredView(view, R.id.seekbartextsize, "field 'seekbartextsize'"), R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
    activity.seekbartextspace = Utils.castView(Utils.findRequiredView(view, R.id.seekbartextspace, "field 'seekbartextspace'"), R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
    // stickerView is read from the layout id sticker_view, another place where the field and id
    // names differ, which matters when reading the error text.
    activity.stickerView = Utils.castView(Utils.findRequiredView(view, R.id.sticker_view, "field 'stickerView'"), R.id.sticker_view, "field 'stickerView'", StickerView.class);

    activity.textfullscreen = Utils.castView(Utils.findRequiredView(view, R.id.textfullscreen, "field 'textfullscreen'"), R.id.textfullscreen, "field 'textfullscreen'", LinearLayout.class);
    activity.tvShape = Utils.castView(Utils.findRequiredView(view, R.id.tvShape, "field 'tvShape'"), R.id.tvShape, "field 'tvShape'", TextView.class);
    activity.tvText = Utils.castView(Utils.findRequiredView(view, R.id.tvText, "field 'tvText'"), R.id.tvText, "field 'tvText'", CustomTextView.class);
    // txtscrollView is bound as a LinearLayout, not as a scroll view class, and tvText just above
    // must be the app's CustomTextView, while tvShape may be any TextView.
    activity.txtscrollView = Utils.castView(Utils.findRequiredView(view, R.id.txtscrollView, "field 'txtscrollView'"), R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);
    (this.backButton = Utils.findRequiredView(view, R.id.Imgback, "method 'callonback'")).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener lets one click through and drops further clicks until the main
      // thread has finished handling it, so a double tap triggers onBackPressed once.
      @Override
      public void doClick(View clicked) {
          // The anonymous listener captures the activity parameter, so the activity stays
          // reachable from the back view until unbind removes the listener.
          activity.onBackPressed();
      }
    });
  }

  /**
   * Detaches the only listener this binding installed and leaves the activity's view fields as
   * they are. Call it at most once, since a second call would dereference the null backButton.
   */
  @Override
  public void unbind() {
    this.backButton.setOnClickListener(null);
    // Clearing the reference after the listener is removed drops the last link from this binding
    // to the back view.
    this.backButton = null;
  }

}
