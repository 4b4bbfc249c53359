/*
 * A custom FrameLayout that shows one of four rows of tappable range segments (PM, CO, VOC, HCHO)
 * and reports the chosen range as a pair of strings. init inflates the layout, looks up every row
 * and segment, and registers this view as the click handler for each segment. On a tap, onClick
 * highlights that segment, greys its siblings in the same row, stores the range's lower and upper
 * bound strings, and passes them to the ILinkageAirBoxListener. setLinkView chooses which row is
 * visible, setLinkState restores a highlight from a stored pair of strings, and clearAllState
 * greys every segment and empties the stored bounds. The bounds come from public static strings
 * that every instance shares.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.sh.R;

/**
 * Handles clicks itself rather than through per-view listeners, so onClick tells segments apart by
 * comparing the clicked view's reference with each cached TextView field.
 */
public class PmLinkageView extends FrameLayout implements View.OnClickListener{
    /**
     * Kept for ContextCompat.getColor in setTextBgAndTextColor, which turns color resource ids
     * into actual color ints.
     */
    private Context mContext;
    /**
     * The four row containers. setLinkView shows exactly one of them and sets the other three to
     * GONE.
     */
    private LinearLayout pmLinkageLayout;
    private LinearLayout coLinkageLayout;
    private LinearLayout vocLinkageLayout;
    private LinearLayout hchoLinkageLayout;
    /**
     * The five PM segments, left to right. Each maps to one band between two consecutive pmValue
     * strings.
     */
    private TextView mTvGood;
    private TextView mTvMild;
    private TextView mTvModerate;
    private TextView mTvHeavy;
    private TextView mTVHigherPm;
    /**
     * The four CO segments. Each maps to one band between two consecutive coValue strings.
     */
    private TextView mTvNormal;
    private TextView mTvSlightlyHigher;
    private TextView mTvHigherCo;
    private TextView mTvSuperHigher;
    /**
     * The two VOC segments, split at vocValue2.
     */
    private TextView mTvVocQualified;
    private TextView mTvVocExcessive;
    /**
     * The two HCHO segments, split at hchoValue2.
     */
    private TextView mTvHchoQualified;
    private TextView mTvHchoExcessive;


    /**
     * Selects which row setLinkView makes visible.
     */
    public enum LinkAirState{
        PM,CO,VOC,HCHO
    }

    /**
     * Receives the bounds after every segment tap. It is set only through setLinkageListener, and
     * onClick calls it without checking, so a listener must be set before any segment can be
     * tapped.
     */
    private ILinkageAirBoxListener mILinkageAirBoxListener;

    /**
     * The bounds of the last selected band for each category, written in onClick and reset to
     * empty strings by clearAllState. Within this class they are only passed straight to the
     * listener.
     */
    private String pmLeft="";
    private String pmRight = "";
    private String coLeft = "";
    private String coRight = "";
    private String vocLeft = "";
    private String vocRight = "";
    private String hchoLeft="";
    private String hchoRight="";

    /**
     * PM band edges, in order. Neighbouring bands share an edge: the first band is "0" to "75" and
     * the second is "75" to "115". These fields are static and not final, so changing one changes
     * the bounds reported and matched by every instance.
     */
    public static String pmValue1 ="0";
    public static String pmValue2 ="75";
    public static String pmValue3 ="115";
    public static String pmValue4 ="150";
    public static String pmValue5 ="250";
    public static String pmValue6 ="500";

    /**
     * CO band edges. The last band runs from "3000" to coValue5.
     */
    public static String  coValue1="0";
    public static String  coValue2="1000";
    public static String  coValue3="2000";
    public static String  coValue4="3000";
    public static String  coValue5="4294967295";

    /**
     * VOC edges. The qualified band ends at "0.6", and the same "0.6" is the lower bound of the
     * excessive band.
     */
    public static String  vocValue1="0";
    public static String  vocValue2="0.6";
    public static String  vocValue3="4294967295";

    /**
     * HCHO edges. They follow the same two-band split as VOC, with "0.1" as the shared boundary.
     */
    public static String hchoValue1 ="0";
    public static String hchoValue2="0.1";
    public static String hchoValue3  ="4294967295";


    /**
     * Constructor for creating the view in code. Both constructors finish with the same init, so
     * every instance has all of its views and click handlers set up.
     */
    public PmLinkageView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor used when the view is inflated from XML. The attributes are passed to
     * FrameLayout and not read here.
     */
    public PmLinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Looks up all views by id inside the inflated child. This must happen before setListener,
     * setLinkView, setLinkState or clearAllState run, because they all use these fields.
     */
    private void init(Context context){
        mContext = context;
        // Inflates without a parent, then attaches the result as this FrameLayout's only child on
        // the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.pm_linkage_layout, null);
        addView(view);
        pmLinkageLayout = view.findViewById(R.id.ly_pm_linkage);
        coLinkageLayout = view.findViewById(R.id.ly_co_linkage);
        vocLinkageLayout = view.findViewById(R.id.ly_voc_linkage);
        hchoLinkageLayout = view.findViewById(R.id.ly_hcho_linkage);

        mTvGood = view.findViewById(R.id.id_txt_good);
        mTvMild = view.findViewById(R.id.id_txt_mild);
        mTvModerate = view.findViewById(R.id.id_txt_moderate);
        mTvHeavy = view.findViewById(R.id.id_txt_heavy);
        mTVHigherPm = view.findViewById(R.id.id_txt_higher_pm);

        mTvNormal = view.findViewById(R.id.id_txt_normal);
        mTvSlightlyHigher = view.findViewById(R.id.id_txt_slightly_higher);
        mTvHigherCo = view.findViewById(R.id.id_txt_higher_co);
        mTvSuperHigher = view.findViewById(R.id.id_txt_super_higher);

        mTvVocQualified = view.findViewById(R.id.id_txt_voc_qualified);
        mTvVocExcessive = view.findViewById(R.id.id_txt_voc_excessive);

        mTvHchoQualified = view.findViewById(R.id.id_txt_hcho_qualified);
        mTvHchoExcessive = view.findViewById(R.id.id_txt_hcho_excessive);
        // Called last, because it needs every segment field to be non-null.
        setListener();

    }

    /**
     * Routes all thirteen segment clicks to this view's onClick.
     */
    private void setListener(){
        mTvGood.setOnClickListener(this);
        mTvMild.setOnClickListener(this);
        mTvModerate.setOnClickListener(this);
        mTvHeavy.setOnClickListener(this);
        mTVHigherPm.setOnClickListener(this);

        mTvNormal.setOnClickListener(this);
        mTvSlightlyHigher.setOnClickListener(this);
        mTvHigherCo.setOnClickListener(this);
        mTvSuperHigher.setOnClickListener(this);

        mTvVocQualified.setOnClickListener(this);
        mTvVocExcessive.setOnClickListener(this);
        mTvHchoQualified.setOnClickListener(this);
        mTvHchoExcessive.setOnClickListener(this);
    }




    /**
     * Callback for a chosen range. valueLeft is the lower bound string and valueRight is the upper
     * one, taken directly from the static value fields.
     */
    public interface  ILinkageAirBoxListener{
        void linkValue(String valueLeft,String valueRight);
    }

    /**
     * Each branch restyles only the segments in the tapped view's row. The tapped segment gets a
     * blue drawable and white text, and the others get gray drawables and text_color_33. The
     * drawable variant follows position: left for the first segment, right for the last, center
     * for the rest. Then the branch stores the band bounds and notifies the listener. A view that
     * matches no branch is ignored.
     */
    @Override
    public void onClick(View view) {
        // Example: tapping mTvGood highlights it, stores pmLeft "0" and pmRight "75", and calls
        // linkValue("0", "75").
        if(view == mTvGood){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_blue_left,R.color.white);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            // The bounds are read from the static fields at tap time, so later edits to pmValue1
            // or pmValue2 change what is reported.
            pmLeft = pmValue1;
            pmRight = pmValue2;
            mILinkageAirBoxListener.linkValue(pmLeft,pmRight);

        }else if(view == mTvMild){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            pmLeft = pmValue2;
            pmRight = pmValue3;
            mILinkageAirBoxListener.linkValue(pmLeft,pmRight);

        }else if(view == mTvModerate){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            pmLeft = pmValue3;
            pmRight = pmValue4;
            mILinkageAirBoxListener.linkValue(pmLeft,pmRight);

        }else if(view == mTvHeavy){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            pmLeft = pmValue4;
            pmRight = pmValue5;
            mILinkageAirBoxListener.linkValue(pmLeft,pmRight);

        }else if(view == mTVHigherPm){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_blue_right,R.color.white);
            pmLeft = pmValue5;
            pmRight = pmValue6;
            mILinkageAirBoxListener.linkValue(pmLeft,pmRight);

        }else if(view == mTvNormal){
            // CO example: tapping mTvNormal reports ("0", "1000"). Tapping mTvSlightlyHigher
            // reports ("1000", "2000").
            setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_blue_left,R.color.white);
            setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            coLeft = coValue1;
            coRight = coValue2;
            mILinkageAirBoxListener.linkValue(coLeft,coRight);

        }else if(view == mTvSlightlyHigher){
            setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            coLeft = coValue2;
            coRight = coValue3;
            mILinkageAirBoxListener.linkValue(coLeft,coRight);

        }else if(view == mTvHigherCo){
            setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            coLeft = coValue3;
            coRight = coValue4;
            mILinkageAirBoxListener.linkValue(coLeft,coRight);

        }else if(view == mTvSuperHigher){
            setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_blue_right,R.color.white);
            coLeft = coValue4;
            coRight = coValue5;
            mILinkageAirBoxListener.linkValue(coLeft,coRight);

        }else if(view == mTvVocQualified){
            // VOC example: the qualified segment reports ("0", "0.6"), and the excessive segment
            // reports ("0.6", vocValue3).
            setTextBgAndTextColor(mTvVocQualified,R.drawable.bg_pm_blue_left,R.color.white);
            setTextBgAndTextColor(mTvVocExcessive,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            vocLeft = vocValue1;
            vocRight = vocValue2;
            mILinkageAirBoxListener.linkValue(vocLeft,vocRight);

        }else if(view == mTvVocExcessive){
            setTextBgAndTextColor(mTvVocQualified,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvVocExcessive,R.drawable.bg_pm_blue_right,R.color.white);
            vocLeft = vocValue2;
            vocRight = vocValue3;
            mILinkageAirBoxListener.linkValue(vocLeft,vocRight);
        }else if(view == mTvHchoQualified){
            // HCHO works like VOC, with "0.1" as the split: the qualified segment reports ("0",
            // "0.1").
            setTextBgAndTextColor(mTvHchoQualified,R.drawable.bg_pm_blue_left,R.color.white);
            setTextBgAndTextColor(mTvHchoExcessive,R.drawable.bg_pm_gray_right,R.color.text_color_33);
            hchoLeft = hchoValue1;
            hchoRight = hchoValue2;
            mILinkageAirBoxListener.linkValue(hchoLeft,hchoRight);
        }else if(view == mTvHchoExcessive){
            setTextBgAndTextColor(mTvHchoQualified,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvHchoExcessive,R.drawable.bg_pm_blue_right,R.color.white);
            hchoLeft = hchoValue2;
            hchoRight = hchoValue3;
            mILinkageAirBoxListener.linkValue(hchoLeft,hchoRight);
        }
    }

    /**
     * Applies a background drawable resource and a color resource to one segment. bg and color are
     * resource ids, not color values.
     */
    private void setTextBgAndTextColor(TextView textView,int bg,int color){
        textView.setBackgroundResource(bg);
        // ContextCompat resolves the color id against mContext, so mContext must be set before
        // this runs, which init does first.
        textView.setTextColor(ContextCompat.getColor(mContext,color));
    }

    /**
     * Shows the row for the given category and hides the other three with GONE, so hidden rows
     * take no space. Highlight state and stored bounds stay as they are. A null argument makes the
     * switch throw NullPointerException.
     */
    public  void setLinkView(LinkAirState linkAirState){
        switch (linkAirState){
            case CO:
                coLinkageLayout.setVisibility(VISIBLE);
                pmLinkageLayout.setVisibility(GONE);
                vocLinkageLayout.setVisibility(GONE);
                hchoLinkageLayout.setVisibility(GONE);
                break;
            case PM:
                coLinkageLayout.setVisibility(GONE);
                pmLinkageLayout.setVisibility(VISIBLE);
                vocLinkageLayout.setVisibility(GONE);
                hchoLinkageLayout.setVisibility(GONE);
                break;
            case VOC:
                coLinkageLayout.setVisibility(GONE);
                pmLinkageLayout.setVisibility(GONE);
                vocLinkageLayout.setVisibility(VISIBLE);
                hchoLinkageLayout.setVisibility(GONE);
                break;
            case HCHO:
                coLinkageLayout.setVisibility(GONE);
                pmLinkageLayout.setVisibility(GONE);
                vocLinkageLayout.setVisibility(GONE);
                hchoLinkageLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Restores the highlight for a saved range by comparing the two strings with the static edges,
     * and does not notify the listener or update the stored bounds. Branches are tried in order
     * (PM, CO, HCHO, VOC), and the first exact pair match wins. With the default strings, each
     * pair that onClick reports maps back to the segment that produced it. Example: ("75", "115")
     * highlights mTvMild. A pair that matches nothing, such as ("0.60", "4294967295"), leaves
     * every segment unchanged. leftValue must not be null, because equals is called on it.
     */
    public void setLinkState(String leftValue, String rightValue){
        // Both bounds have to match. "0" alone could be the start of the PM, CO, VOC or HCHO
        // bands, so the upper bound is what picks the category.
        if(leftValue.equals(pmValue1) && rightValue.equals(pmValue2)){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_blue_left,R.color.white);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(pmValue2) && rightValue.equals(pmValue3)){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(pmValue3) && rightValue.equals(pmValue4)){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(pmValue4) && rightValue.equals(pmValue5)){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(pmValue5) && rightValue.equals(pmValue6)){
            setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_blue_right,R.color.white);
        }else if(leftValue.equals(coValue1) && rightValue.equals(coValue2)){
            // CO pairs are checked only after all PM pairs. As with onClick, only the matched row
            // is restyled, and highlights in other rows stay as they were.
            setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_blue_left,R.color.white);
            setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(coValue2) && rightValue.equals(coValue3)){
            setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(coValue3) && rightValue.equals(coValue4)){
            setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_blue_center,R.color.white);
            setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(coValue4) && rightValue.equals(coValue5)){
            setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_gray_center,R.color.text_color_33);
            setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_blue_right,R.color.white);
        }else if(leftValue.equals(hchoValue1) && rightValue.equals(hchoValue2)){
            // HCHO pairs are checked before VOC pairs. With the defaults the two never collide,
            // because their upper bounds differ ("0.1" versus "0.6").
            setTextBgAndTextColor(mTvHchoQualified,R.drawable.bg_pm_blue_left,R.color.white);
            setTextBgAndTextColor(mTvHchoExcessive,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(hchoValue2) && rightValue.equals(hchoValue3)){
            setTextBgAndTextColor(mTvHchoQualified,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvHchoExcessive,R.drawable.bg_pm_blue_right,R.color.white);
        }else if(leftValue.equals(vocValue1) && rightValue.equals(vocValue2)){
            // VOC pairs are the last ones tried. If nothing before this has matched, the view
            // stays as it is.
            setTextBgAndTextColor(mTvVocQualified,R.drawable.bg_pm_blue_left,R.color.white);
            setTextBgAndTextColor(mTvVocExcessive,R.drawable.bg_pm_gray_right,R.color.text_color_33);
        }else if(leftValue.equals(vocValue2) && rightValue.equals(vocValue3)){
            setTextBgAndTextColor(mTvVocQualified,R.drawable.bg_pm_gray_left,R.color.text_color_33);
            setTextBgAndTextColor(mTvVocExcessive,R.drawable.bg_pm_blue_right,R.color.white);
        }
    }

    /**
     * Greys every segment in all four rows and clears all eight stored bounds to empty strings. It
     * does not call the listener or change which row is visible. A later setLinkState or tap
     * highlights a segment again.
     */
    public void clearAllState(){
        setTextBgAndTextColor(mTvGood,R.drawable.bg_pm_gray_left,R.color.text_color_33);
        setTextBgAndTextColor(mTvMild,R.drawable.bg_pm_gray_center,R.color.text_color_33);
        setTextBgAndTextColor(mTvModerate,R.drawable.bg_pm_gray_center,R.color.text_color_33);
        setTextBgAndTextColor(mTvHeavy,R.drawable.bg_pm_gray_center,R.color.text_color_33);
        setTextBgAndTextColor(mTVHigherPm,R.drawable.bg_pm_gray_right,R.color.text_color_33);

        setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_gray_left,R.color.text_color_33);
        setTextBgAndTextColor(mTvSlightlyHigher,R.drawable.bg_pm_gray_center,R.color.text_color_33);
        setTextBgAndTextColor(mTvHigherCo,R.drawable.bg_pm_gray_center,R.color.text_color_33);
        setTextBgAndTextColor(mTvSuperHigher,R.drawable.bg_pm_gray_right,R.color.text_color_33);

        // mTvNormal was already greyed above, so applying the same style again here changes
        // nothing.
        setTextBgAndTextColor(mTvNormal,R.drawable.bg_pm_gray_left,R.color.text_color_33);
        setTextBgAndTextColor(mTvVocExcessive,R.drawable.bg_pm_gray_right,R.color.text_color_33);

        setTextBgAndTextColor(mTvVocQualified,R.drawable.bg_pm_gray_left,R.color.text_color_33);

        setTextBgAndTextColor(mTvHchoExcessive,R.drawable.bg_pm_gray_right,R.color.text_color_33);

        setTextBgAndTextColor(mTvHchoQualified,R.drawable.bg_pm_gray_left,R.color.text_color_33);

        // Resetting the bounds here affects only these fields. onClick overwrites them on the next
        // tap, and setLinkState never reads them.
        coLeft ="";
        coRight ="";
        vocLeft ="";
        vocRight ="";
        pmLeft ="";
        pmRight ="";
        hchoLeft="";
        hchoRight = "";

    }

    /**
     * Replaces any earlier listener. onClick calls whichever listener was set most recently.
     */
    public void setLinkageListener(ILinkageAirBoxListener listener){
        this.mILinkageAirBoxListener = listener;
    }
}
