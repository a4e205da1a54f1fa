/*
 * Builds a title bar by inflating its layout into itself and configuring it from XML attributes.
 * The attributes set the title text and, through the type attribute, which right-hand control
 * appears. Type 1 shows a text button with optional text and colour, type 2 shows an image button,
 * and any other value shows neither. By default the back button finishes the hosting screen. The
 * setters later change the texts, the right image, the VIP badge and the click handlers.
 */
package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jess.arms.mvp.IView;
import com.kqndsb.eabiibar.R;

public class CommonTitleView extends LinearLayout {


    TextView tvTitle;
    TextView  btnTvRight;
    ImageView btnBack;
    ImageView btnImgRight;
    ImageView vipImg;
    String  rightTitle;
    String  localTitle;
    int rightImg = -1;
    int rightTextColor = -1;
    /**
     * Value of the type attribute. It picks the visible right control here and also which control
     * setBtnRightClickListener wires later.
     */
    int  type = 0 ;


    public CommonTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initType(context, attrs);
    }

    public CommonTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initType(context, attrs);
    }

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initType(context, attrs);
    }

    private void initType(Context context , AttributeSet attrs) {
        // A failure while reading attributes only prints the stack trace. The fields keep their
        // defaults and the layout is still inflated below.
        try{
            // The indices are the positions aapt gives each attribute in the CommonTitleView styleable array.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
            localTitle = a.getString(R.styleable.CommonTitleView_title);
            rightTitle = a.getString(R.styleable.CommonTitleView_right_title);
            rightImg = a.getResourceId(R.styleable.CommonTitleView_right_img, -1);
            rightTextColor = a.getResourceId(R.styleable.CommonTitleView_right_title_color, R.color.fTC);
            type =  a.getInteger(R.styleable.CommonTitleView_type,0);
            a.recycle();
        }catch (Exception e){
            e.printStackTrace();
        }
        LayoutInflater.from(context).inflate(R.layout.wIL, this,true );

        tvTitle = findViewById(R.id.pXH);
        btnTvRight = findViewById(R.id.c1F);
        btnBack = findViewById(R.id.kCU);
        btnImgRight = findViewById(R.id.tQD);
        vipImg = findViewById(R.id.w6I);

        // An empty or missing title clears any text the layout may define.
        if(!TextUtils.isEmpty(localTitle)){
            tvTitle.setText(localTitle);
        }else{
            tvTitle.setText("");
        }


        if(type == 1){
            btnTvRight.setVisibility(VISIBLE);
            if(rightTextColor > -1) {
                // rightTextColor holds a color resource id, not a color value
                btnTvRight.setTextColor(ContextCompat.getColor(context, rightTextColor));
            }
            if(!TextUtils.isEmpty(rightTitle)) {
                btnTvRight.setText(rightTitle);
            }
        }else if(type == 2){
            btnImgRight.setVisibility(VISIBLE);
        }
        // Default back action. An IView host is asked to killMyself, otherwise an
        // AppCompatActivity is finished. With any other context, such as a wrapper around the
        // activity, the click does nothing.
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getContext() instanceof IView){
                    ((IView)v.getContext()).killMyself();
                }else if( v.getContext() instanceof AppCompatActivity) {
                    ((AppCompatActivity) v.getContext()).finish();
                }
            }
        });

    }

    /**
     * Replaces the default finishing behaviour set in initType.
     */
    public void setBackClickListener(View.OnClickListener  onClickListener ){
       btnBack.setOnClickListener(onClickListener);
    }


    /**
     * For type 0 or any unknown type the listener is dropped, since no right control is shown.
     */
    public void setBtnRightClickListener( View.OnClickListener  onClickListener ){
        if(type == 1){
            btnTvRight.setOnClickListener(onClickListener);
        }else if(type == 2){
            btnImgRight.setOnClickListener(onClickListener);
        }
    }

    public void setTitle( String title){
        tvTitle.setText(title);
    }

    /**
     * Resolves the string resource id through TextView.setText, so it must be a valid id.
     */
    public void setTitle(@StringRes int  title){
        tvTitle.setText(title);
    }

    public void setRightTitle(String title){
        btnTvRight.setText(title);
    }

    public void setRightTitle(@StringRes int title){
        btnTvRight.setText(title);
    }

    public void setRightImg(@DrawableRes int resID){
        btnImgRight.setImageResource(resID);
    }
    /**
     * Uses GONE rather than INVISIBLE, so a hidden badge takes no room in the layout.
     */
    public void setVipShow(boolean show){
        vipImg.setVisibility(show? View.VISIBLE:View.GONE);
    }

}
