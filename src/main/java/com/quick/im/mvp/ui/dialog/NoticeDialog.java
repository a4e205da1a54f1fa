/*
 * Full-screen popup for one ad: it shows the ad's image and title, opens the ad's jump link when
 * the image is tapped, previews the image on a long press, and closes from a close control. The ad
 * arrives through the constructor and is read in onCreateView and the image handlers. The
 * no-argument constructor leaves it null, which onCreateView treats as a signal to close at once.
 * onStart stretches the window and clears its background.
 */
package com.quick.im.mvp.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.MyImageConfigImpl;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.model.entity.AdBean;
import com.quick.im.mvp.ui.conversation.message.mm.MMPreviewActivity2;

public class NoticeDialog extends DialogFragment {


    private WebView mWebView;
    private AdBean adBean;

    public NoticeDialog() {
    }

    public NoticeDialog(AdBean adBean) {
        this.adBean = adBean;
    }

    @Override
    public void onStart() {
        super.onStart();


        // Each start makes the window cover the whole screen with a transparent background, so
        // only the inflated layout is visible.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.gGS, container);

        view.findViewById(R.id.a8B).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NoticeDialog.this.dismiss();

            }
        });

        // A copy that the framework restores after the activity is recreated has no ad. MainActivity
        // asks for the ad again, so this copy closes.
        if (adBean == null) {
            dismiss();
            return view;
        }
        initView(view);

        return view;
    }


    private void initView(View view) {

        ImageView ivImg = view.findViewById(R.id.dJA);
        TextView tvGo = view.findViewById(R.id.eJQ);


        // Only a null URL skips loading; in that case the image keeps whatever the layout sets.
        if (adBean.getImgUrl() != null) {
            Utils.INSTANCE.getAppComponent().imageLoader().loadImage(getContext(),
                    MyImageConfigImpl.builder()
                            .url(adBean.getImgUrl())
                            .imageView(ivImg)
                            .isCenterCrop(false)
                            .build());
        }

        tvGo.setText(adBean.getTitle());

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only a browserOpen value of 0 acts on a tap, firing an ACTION_VIEW intent for
                // the jump URL so the system picks a handler. Any other value makes the tap do
                // nothing here.
                if (adBean.getBrowserOpen() == 0) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(adBean.getJumpUrl()));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                }

            }
        });


        ivImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Returning true consumes the long press, so the tap handler does not also run for
                // it. Without an image URL a snackbar message appears instead of the preview.
                if (!TextUtils.isEmpty(adBean.getImgUrl())) {
                    MMPreviewActivity2.previewImage(v.getContext(), adBean.getImgUrl());
                } else {
                    ArmsUtils.snackbarText("当前没有可以预览的图片！");
                }
                return true;
            }
        });


    }

}
