/*
 * Builds a vertical index strip of letter labels, A to Z followed by '#'. Each label is a TextView
 * tagged with its position in titles. The rows share 72% of the screen height equally, fixed once
 * at construction. Callers attach click or raw touch handling per row. setOnItemClickListener also
 * shows a companion view, given through setView, while a row is pressed and hides it on release or
 * cancel.
 */
package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

public class AbsView  extends LinearLayout {

    private final  String[] titles = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S",
            "T","U","V","W","X","Y","Z","#"};

    /**
     * Filled lazily by getTitleLength, where -1 means not yet read. Because the field is public, a
     * caller can override the count that getTitleLength reports.
     */
    public int titleLength = -1;

    /**
     * Row height in pixels: 72% of the screen height divided by the 27 titles, truncated twice.
     * For a 2400 px screen, (int)(2400 * 0.72) = 1728, and 1728 / 27 = 64 px per row.
     */
    private int childHeight;

    /**
     * Optional view toggled by the touch handler from setOnItemClickListener. When it is null,
     * touches have no visible effect.
     */
    private View  view;

    public String[] getTitles() {
        return titles;
    }

    public int getTitleLength() {
        if (titleLength == -1) {
            titleLength = titles.length;
        }
        return titleLength;
    }

    public AbsView(Context context) {
        super(context);
        init(context);
    }

    public AbsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AbsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Every constructor runs this, so the rows exist before any listener setter loops over
     * getChildCount.
     */
    private void init(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);

        int  screenHeight = ArmsUtils.getScreenHeidth(context);
        this.childHeight = (int)(screenHeight  * 0.72) /titles.length;

        for (int i = 0; i < titles.length; i++) {
            String  title = titles[i];
            createTv(context , title, i);
        }
    }

    private void createTv(Context context, String title , int pos) {
        TextView  textView = new TextView(context);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
        textView.setTextColor(Color.parseColor("#B9B9B9"));
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams  lp = new LayoutParams(LayoutParams.MATCH_PARENT, this.childHeight);
        textView.setLayoutParams(lp);
        // Both listener setters read this position tag back and ignore a child without an Integer
        // tag.
        textView.setTag(pos);
        this.addView(textView,  lp);
    }

    public interface  OnItemClickListener{
        public  void onItemClick(View view, int pos);
    }

    /**
     * The loop covers only the children present at call time. It also installs a touch listener,
     * and a view holds one touch listener, so calling setOnTouchItemClickListener afterwards
     * replaces the show/hide behaviour.
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener){
        int childCount = this.getChildCount();

        for(int i=0 ;i<childCount ;i++){
            View child = this.getChildAt(i);
           child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(v.getTag() instanceof  Integer) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(v, (Integer) v.getTag());
                        }
                    }
                }
            });

            // Shows the attached view while a letter is touched, hides it on release
            child.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                   int action =  event.getAction();
                    Timber.i("MotionEvent:"+action);
                    if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
                        if(view != null){
                            view.setVisibility(GONE);
                        }
                    }else{
                        if(view != null) {
                            view.setVisibility(VISIBLE);
                        }
                    }
                    // Returning false leaves the event unconsumed, so the click listener set above
                    // still fires on release.
                    return false;
                }
            });

        }

    }

    /**
     * Read at touch time, so it can be set before or after setOnItemClickListener.
     */
    public void setView(View  view ){
        this.view = view;
    }

    public interface  OnTouchItemClickListener{
        public  void onTouchClick(View view , MotionEvent motionEvent, int pos);

    }

    /**
     * Replaces any touch listener set by setOnItemClickListener, including its show/hide of the
     * attached view. The handler receives every event of the gesture along with the row's
     * position.
     */
    public void setOnTouchItemClickListener( final OnTouchItemClickListener  onTouchItemClickListener){
        int childCount = this.getChildCount();

        for(int i=0 ;i<childCount ;i++){
            View child = this.getChildAt(i);
            child.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(v.getTag() instanceof  Integer){

                        if(onTouchItemClickListener != null){
                            onTouchItemClickListener.onTouchClick(v,event,(Integer)v.getTag());
                        }

                    }


                    // Not consuming the event keeps any click listener on the row working.
                    return false;
                }
            });
        }
    }

}
