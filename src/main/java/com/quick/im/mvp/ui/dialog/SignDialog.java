/*
 * Shows a full-screen seven-day check-in dialog built from a SignMsgBean. Each day's label shows
 * that day's amount with 元 after it, and the days up to the bean's check-in count get the zBU
 * background and a visible Yes image. The two-argument constructor stores the bean and the
 * listener, and onCreateView then binds the views, wires the two buttons and calls initView, which
 * reads the bean. onStart runs after the view exists and stretches the window over the screen on a
 * transparent background. Pressing the sign-now text calls the listener and then dismisses, while
 * the cancel image only dismisses.
 */
package com.quick.im.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.model.entity.SignMsgBean;

public class SignDialog extends DialogFragment {
    /**
     * Background images for day 1 to day 7; initView swaps their image resource according to the
     * check-in count.
     */
    private ImageView ivDay1Bg, ivDay2Bg, ivDay3Bg, ivDay4Bg, ivDay5Bg, ivDay6Bg, ivDay7Bg;
    /**
     * Per-day marker images, made visible for checked-in days and set to GONE in the default
     * branch.
     */
    private ImageView ivDay1Yes, ivDay2Yes, ivDay3Yes, ivDay4Yes, ivDay5Yes, ivDay6Yes, ivDay7Yes;
    private ImageView ivCancel;
    /**
     * Per-day amount labels; each one gets the bean's value for that day followed by 元.
     */
    private TextView tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7;
    private TextView tvSignNow;
    private WebView mWebView;
    /**
     * Null when the dialog came from the no-argument constructor; onCreateView tests it before
     * calling initView.
     */
    private SignMsgBean bean = null;
    /**
     * Called from the sign-now click handler; only the two-argument constructor sets it.
     */
    private OnSignNowClickListener clickListener;

    /**
     * The fragment framework calls this constructor when it recreates the dialog. In that case
     * bean and clickListener stay null, and onCreateView closes the dialog.
     */
    public SignDialog() {

    }

    /**
     * Neither argument goes into the fragment's arguments bundle, so both live only as long as
     * this instance.
     */
    @SuppressLint("ValidFragment")
    public SignDialog(SignMsgBean bean, OnSignNowClickListener clickListener) {

        this.bean = bean;
        this.clickListener = clickListener;
    }

    /**
     * Runs after onCreateView, when getDialog() has a window. The window background is replaced by
     * a fully transparent colour (alpha 0), and MATCH_PARENT in both directions makes the window
     * cover the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Inflates the layout, looks up every view into the fields and attaches the click handlers
     * before it checks bean. The buttons are therefore wired even for a copy that closes at once.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aQP, container);
        ivDay1Bg = view.findViewById(R.id.dHS);
        ivDay2Bg = view.findViewById(R.id.gHD);
        ivDay3Bg = view.findViewById(R.id.g7A);
        ivDay4Bg = view.findViewById(R.id.yNL);
        ivDay5Bg = view.findViewById(R.id.qDD);
        ivDay6Bg = view.findViewById(R.id.pTU);
        ivDay7Bg = view.findViewById(R.id.iBP);

        ivDay1Yes = view.findViewById(R.id.aUO);
        ivDay2Yes = view.findViewById(R.id.tME);
        ivDay3Yes = view.findViewById(R.id.h9R);
        ivDay4Yes = view.findViewById(R.id.bRF);
        ivDay5Yes = view.findViewById(R.id.fFG);
        ivDay6Yes = view.findViewById(R.id.cOS);
        ivDay7Yes = view.findViewById(R.id.lQB);

        tvDay1 = view.findViewById(R.id.hME);
        tvDay2 = view.findViewById(R.id.k1R);
        tvDay3 = view.findViewById(R.id.t2R);
        tvDay4 = view.findViewById(R.id.zGD);
        tvDay5 = view.findViewById(R.id.cPD);
        tvDay6 = view.findViewById(R.id.y7S);
        tvDay7 = view.findViewById(R.id.aKV);

        tvSignNow = view.findViewById(R.id.gAK);

        ivCancel = view.findViewById(R.id.wSD);

        //点击签到
        tvSignNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss(), so any work it starts begins while the
                // dialog is still showing.
                clickListener.onItemClickListener();
                dismiss();
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A copy that the framework restores after the activity is recreated has no bean.
        // MainActivity asks for the sign-in data again, so this copy closes.
        if (bean == null) {
            dismiss();
            return view;
        }
        // Reached only with a non-null bean, so initView can call its getters directly.
        initView(view, bean);

        return view;
    }

    /**
     * Writes each day's amount, then picks a switch case by getCheckInsDay(). For a count n from 1
     * to 7 it marks days 1 to n; for example, 3 gives days 1 to 3 the zBU image and visible Yes
     * markers, and days 4 to 7 keep whatever the layout sets.
     */
    private void initView(View view, SignMsgBean bean) {
        // String concatenation turns the getter's value into text, so a day value of 5 shows as
        // 5元.
        tvDay1.setText(bean.getDayOne() + "元");
        tvDay2.setText(bean.getDayTwo() + "元");
        tvDay3.setText(bean.getDayThree() + "元");
        tvDay4.setText(bean.getDayFour() + "元");
        tvDay5.setText(bean.getDayFive() + "元");
        tvDay6.setText(bean.getDaySix() + "元");
        tvDay7.setText(bean.getDaySeven() + "元");

        // Each case repeats all the lines of the case before it plus one more day, so adding a day
        // means extending every later case.
        switch (bean.getCheckInsDay()) {
            case 1:
                ivDay1Bg.setImageResource(R.mipmap.zBU);
                ivDay1Yes.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivDay1Bg.setImageResource(R.mipmap.zBU);
                ivDay1Yes.setVisibility(View.VISIBLE);
                ivDay2Bg.setImageResource(R.mipmap.zBU);
                ivDay2Yes.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivDay1Bg.setImageResource(R.mipmap.zBU);
                ivDay1Yes.setVisibility(View.VISIBLE);
                ivDay2Bg.setImageResource(R.mipmap.zBU);
                ivDay2Yes.setVisibility(View.VISIBLE);
                ivDay3Bg.setImageResource(R.mipmap.zBU);
                ivDay3Yes.setVisibility(View.VISIBLE);
                break;
            case 4:
                ivDay1Bg.setImageResource(R.mipmap.zBU);
                ivDay1Yes.setVisibility(View.VISIBLE);
                ivDay2Bg.setImageResource(R.mipmap.zBU);
                ivDay2Yes.setVisibility(View.VISIBLE);
                ivDay3Bg.setImageResource(R.mipmap.zBU);
                ivDay3Yes.setVisibility(View.VISIBLE);
                ivDay4Bg.setImageResource(R.mipmap.zBU);
                ivDay4Yes.setVisibility(View.VISIBLE);
                break;
            case 5:
                ivDay1Bg.setImageResource(R.mipmap.zBU);
                ivDay1Yes.setVisibility(View.VISIBLE);
                ivDay2Bg.setImageResource(R.mipmap.zBU);
                ivDay2Yes.setVisibility(View.VISIBLE);
                ivDay3Bg.setImageResource(R.mipmap.zBU);
                ivDay3Yes.setVisibility(View.VISIBLE);
                ivDay4Bg.setImageResource(R.mipmap.zBU);
                ivDay4Yes.setVisibility(View.VISIBLE);
                ivDay5Bg.setImageResource(R.mipmap.zBU);
                ivDay5Yes.setVisibility(View.VISIBLE);
                break;
            case 6:
                ivDay1Bg.setImageResource(R.mipmap.zBU);
                ivDay1Yes.setVisibility(View.VISIBLE);
                ivDay2Bg.setImageResource(R.mipmap.zBU);
                ivDay2Yes.setVisibility(View.VISIBLE);
                ivDay3Bg.setImageResource(R.mipmap.zBU);
                ivDay3Yes.setVisibility(View.VISIBLE);
                ivDay4Bg.setImageResource(R.mipmap.zBU);
                ivDay4Yes.setVisibility(View.VISIBLE);
                ivDay5Bg.setImageResource(R.mipmap.zBU);
                ivDay5Yes.setVisibility(View.VISIBLE);
                ivDay6Bg.setImageResource(R.mipmap.zBU);
                ivDay6Yes.setVisibility(View.VISIBLE);
                break;
            case 7:
                ivDay1Bg.setImageResource(R.mipmap.zBU);
                ivDay1Yes.setVisibility(View.VISIBLE);
                ivDay2Bg.setImageResource(R.mipmap.zBU);
                ivDay2Yes.setVisibility(View.VISIBLE);
                ivDay3Bg.setImageResource(R.mipmap.zBU);
                ivDay3Yes.setVisibility(View.VISIBLE);
                ivDay4Bg.setImageResource(R.mipmap.zBU);
                ivDay4Yes.setVisibility(View.VISIBLE);
                ivDay5Bg.setImageResource(R.mipmap.zBU);
                ivDay5Yes.setVisibility(View.VISIBLE);
                ivDay6Bg.setImageResource(R.mipmap.zBU);
                ivDay6Yes.setVisibility(View.VISIBLE);
                ivDay7Bg.setImageResource(R.mipmap.zBU);
                ivDay7Yes.setVisibility(View.VISIBLE);
                break;
            // Covers every count outside 1 to 7, such as 0 or 8. It is the only branch that resets
            // all seven days, to the gVO image with their markers GONE.
            default:
                //都是未签到
                ivDay1Bg.setImageResource(R.mipmap.gVO);
                ivDay1Yes.setVisibility(View.GONE);
                ivDay2Bg.setImageResource(R.mipmap.gVO);
                ivDay2Yes.setVisibility(View.GONE);
                ivDay3Bg.setImageResource(R.mipmap.gVO);
                ivDay3Yes.setVisibility(View.GONE);
                ivDay4Bg.setImageResource(R.mipmap.gVO);
                ivDay4Yes.setVisibility(View.GONE);
                ivDay5Bg.setImageResource(R.mipmap.gVO);
                ivDay5Yes.setVisibility(View.GONE);
                ivDay6Bg.setImageResource(R.mipmap.gVO);
                ivDay6Yes.setVisibility(View.GONE);
                ivDay7Bg.setImageResource(R.mipmap.gVO);
                ivDay7Yes.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Callback for the sign-now text; the dialog dismisses itself right after calling it, so
     * implementations need not.
     */
    public interface OnSignNowClickListener {
        void onItemClickListener();
    }
}
