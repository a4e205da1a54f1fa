/*
 * Lets the user set a daily quiet-hours window and stores it with the other local message
 * settings. On start it loads the saved LocalMsgBean and, if a window exists, shows it in the two
 * setting rows and the summary text. Each row opens a 24-hour time picker that only updates its
 * own row and fields. The window is checked and written back through SpUtil only when the
 * right-hand button is pressed, after which the screen closes a second later.
 */
package com.quick.im.mvp.ui.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.utils.ToastUtils;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.mvp.model.entity.LocalMsgBean;
import com.quick.im.mvp.ui.view.SettingItemView;

public class SetNoMsgNotifiActivity extends AppCompatActivity {

    private TextView  btnRight;
    private ImageView ivBack;

    private SettingItemView sivStart;
    private SettingItemView sivStop;
    private TextView        tvTipShow;

    /**
     * -1 marks an hour not yet chosen; saving does nothing until both hours are set from the
     * pickers or loaded from storage.
     */
    private int hStart = -1;
    private int mStart = 0;
    private int hStop = -1;
    private int mStop = 0;


    private LocalMsgBean localMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q3I);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor("#FFFFFF")
                .init();
        initView();
        initData();
    }

    private void initData() {
        localMsg = SpUtil.getLocalMsg();
        // Without a stored window, the rows keep their layout text and both hours stay at -1.
        if (localMsg != null && localMsg.getNoMsgTipTime() != null) {
            showNoMsgTime(localMsg.getNoMsgTipTime());
        }

    }

    private void showNoMsgTime(LocalMsgBean.NoMsgTipTime noMsgTipTime) {
        hStart = noMsgTipTime.gethStart();
        mStart = noMsgTipTime.getmStart();
        hStop = noMsgTipTime.gethStop();
        mStop = noMsgTipTime.getmStop();
        String start;
        String stop;
        // Minutes are zero-padded to two digits but hours are not; for example, 9 and 5 give 9:05,
        // while 21 and 30 give 21:30.
        if (mStart > 9) {
            sivStart.setValue(noMsgTipTime.gethStart() + ":" + noMsgTipTime.getmStart());
            start = "" + mStart;
        } else {
            sivStart.setValue(noMsgTipTime.gethStart() + ":0" + noMsgTipTime.getmStart());
            start = "0" + mStart;
        }

        if (mStop > 9) {
            sivStop.setValue(noMsgTipTime.gethStop() + ":" + noMsgTipTime.getmStop());
            stop = "" + mStop;
        } else {
            sivStop.setValue(noMsgTipTime.gethStop() + ":0" + noMsgTipTime.getmStop());
            stop = "0" + mStop;
        }
        // For example, 22:00 to 23:15 becomes 22:00-23:15, which is inserted into a string
        // resource through String.format.
        String time = hStart + ":" + start + "-" + hStop + ":" + stop;
        tvTipShow.setText(String.format(getString(R.string.e8Y), time));
    }

    private void initView() {
        btnRight = findViewById(R.id.c1F);
        ivBack = findViewById(R.id.kCU);
        sivStart = findViewById(R.id.lJT);
        sivStop = findViewById(R.id.r4J);
        tvTipShow = findViewById(R.id.tKV);
        sivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at 0:00 in 24-hour mode every time, not at the current value;
                // choosing a time updates the row but not the summary text until saved.
                new TimePickerDialog(SetNoMsgNotifiActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int h, int m) {
                        hStart = h;
                        mStart = m;
                        if (mStart > 9) {
                            sivStart.setValue(h + ":" + m);
                        } else {
                            sivStart.setValue(h + ":0" + m);
                        }
                    }
                }, 0, 0, true).show();
            }
        });
        sivStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TimePickerDialog(SetNoMsgNotifiActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int h, int m) {
                        hStop = h;
                        mStop = m;
                        if (mStop > 9) {
                            sivStop.setValue(h + ":" + m);
                        } else {
                            sivStop.setValue(h + ":0" + m);
                        }
                    }
                }, 0, 0, true).show();
            }
        });
        btnRight.setText(R.string.wNT);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Missing hours return silently, with no toast.
                if (hStart == -1) {
                    return;
                }
                if (hStop == -1) {
                    return;
                }
                // The window must lie within one day and start strictly before stop, so
                // 22:00-07:00 is rejected as reversed, and equal times get their own message.
                if (hStart > hStop) {
                    ToastUtils.showToast(SetNoMsgNotifiActivity.this, getString(R.string.pPV));
                    return;
                }
                if (hStart == hStop) {
                    if (mStart > mStop) {
                        ToastUtils.showToast(SetNoMsgNotifiActivity.this, getString(R.string.pPV));
                        return;
                    } else if (mStart == mStop) {
                        ToastUtils.showToast(SetNoMsgNotifiActivity.this, getString(R.string.w6));
                        return;
                    }
                }
                // Edits the loaded bean in place so its other stored fields are kept, then saves
                // it as JSON and refreshes the display.
                if (localMsg != null && localMsg.getNoMsgTipTime() != null) {
                    localMsg.getNoMsgTipTime().sethStart(hStart);
                    localMsg.getNoMsgTipTime().sethStop(hStop);
                    localMsg.getNoMsgTipTime().setmStart(mStart);
                    localMsg.getNoMsgTipTime().setmStop(mStop);
                    SpUtil.putLocalMsg(GsonUtil.toJson(localMsg));
                    showNoMsgTime(localMsg.getNoMsgTipTime());
                } else {
                    // Quiet hours never set: the stored switches stay as they are.
                    LocalMsgBean localMsgBean = localMsg != null ? localMsg : new LocalMsgBean();
                    // A new window object is always built here; an existing bean is reused only
                    // for its other settings.
                    LocalMsgBean.NoMsgTipTime noMsgTipTime = new LocalMsgBean.NoMsgTipTime();
                    noMsgTipTime.sethStart(hStart);
                    noMsgTipTime.sethStop(hStop);
                    noMsgTipTime.setmStart(mStart);
                    noMsgTipTime.setmStop(mStop);

                    localMsgBean.setNoMsgTipTime(noMsgTipTime);
                    SpUtil.putLocalMsg(GsonUtil.toJson(localMsgBean));
                    showNoMsgTime(noMsgTipTime);
                }
                ToastUtils.showToast(SetNoMsgNotifiActivity.this, getString(R.string.b5D));
                // The Handler is created on the main thread during the click, so finish runs there
                // 1000 ms after the toast is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
