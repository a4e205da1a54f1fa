/*
 * bind filters the fixed set of extensions for the conversation, sorts them and gives each its
 * position, then installs a fresh pager adapter whose pages are built lazily. A tap finds the
 * extension's annotated public methods by reflection and calls the chosen one with the container
 * and the conversation. Extensions may add views to the container, and reset removes them again.
 * The position assigned in bind is also what onActivityResult decodes from the request code, so
 * the order of exts must not change between starting a request and receiving its result.
 */
package com.quick.im.mvp.ui.conversation.ext.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quick.im.databinding.ConversationExtLayoutBinding;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.LocationExt;
import com.quick.im.mvp.ui.conversation.ext.MiniVideoExt;
import com.quick.im.mvp.ui.conversation.ext.PokeExt;
import com.quick.im.mvp.ui.conversation.ext.RedEnvelopeExt;
import com.quick.im.mvp.ui.conversation.ext.TakePhoneExt;
import com.quick.im.mvp.ui.conversation.ext.TransAccountExt;
import com.quick.im.mvp.ui.conversation.ext.VoiceTalkExt;
import com.quick.im.mvp.ui.conversation.ext.VoipExt;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * The "+" area of the input panel: the extensions that pass their filter, eight to a page of the
 * pager, ordered by priority. A tap runs the extension's action, or offers a choice when it has
 * several.
 */
public class ConversationExtension {
    public ConversationFragment fragment;
    private final FrameLayout container;
    private final ViewPager viewPager;
    /**
     * Children present at construction are counted, so reset removes only views added later.
     */
    private final int baseChildCount;
    private final List<ConversationExt> exts = new ArrayList<>();
    private Conversation conversation;
    private boolean hideOnScroll = true;

    public ConversationExtension(ConversationFragment fragment, FrameLayout container, ViewPager viewPager) {
        this.fragment = fragment;
        this.container = container;
        this.viewPager = viewPager;
        this.baseChildCount = container.getChildCount();
    }

    public void bind(MessageViewModel messageViewModel, Conversation conversation) {
        this.conversation = conversation;
        // Cleared so a second bind does not keep extensions from the last conversation.
        exts.clear();
        ConversationExt[] all = {new TakePhoneExt(), new MiniVideoExt(), new RedEnvelopeExt(), new TransAccountExt(),
                new PokeExt(), new LocationExt(), new VoipExt(), new VoiceTalkExt()};
        for (ConversationExt ext : all) {
            if (!ext.filter(conversation)) {
                exts.add(ext);
            }
        }
        // Sorts by descending priority, so priorities 3 and 7 put 7 first; the sort is stable, so
        // equal priorities keep the array order.
        Collections.sort(exts, (a, b) -> b.priority() - a.priority());
        // onBind runs after sorting because i becomes the index that startActivityForResult
        // encodes.
        for (int i = 0; i < exts.size(); i++) {
            exts.get(i).onBind(this, messageViewModel, conversation, i);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Rounds up: 0 extensions give 0 pages, 8 give 1 and 9 give 2.
                return (exts.size() + 7) / 8;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                // The page is added here and removed in destroyItem; the page view itself is the
                // key that isViewFromObject matches.
                View page = buildPage(parent, position);
                parent.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
    }

    private View buildPage(ViewGroup parent, int page) {
        ConversationExtLayoutBinding b = ConversationExtLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        View[] cells = {b.cv0, b.cv1, b.cv2, b.cv3, b.cv4, b.cv5, b.cv6, b.cv7};
        ImageView[] icons = {b.icon0, b.icon1, b.icon2, b.icon3, b.icon4, b.icon5, b.icon6, b.icon7};
        TextView[] titles = {b.title0, b.title1, b.title2, b.title3, b.title4, b.title5, b.title6, b.title7};
        for (int i = 0; i < 8; i++) {
            // Page 1, cell 2 shows exts[10].
            int index = page * 8 + i;
            if (index >= exts.size()) {
                // INVISIBLE rather than GONE keeps the empty cell's space, so the grid stays
                // aligned.
                cells[i].setVisibility(View.INVISIBLE);
                continue;
            }
            ConversationExt ext = exts.get(index);
            icons[i].setImageResource(ext.iconResId());
            titles[i].setText(ext.title(parent.getContext()));
            cells[i].setOnClickListener(v -> onExtClick(ext));
        }
        return b.getRoot();
    }

    private void onExtClick(ConversationExt ext) {
        List<Method> methods = new ArrayList<>();
        // getMethods returns public methods, including inherited ones, in no particular order, so
        // the menu order is not fixed.
        for (Method method : ext.getClass().getMethods()) {
            if (method.isAnnotationPresent(ExtContextMenuItem.class)) {
                methods.add(method);
            }
        }
        // An extension with no annotated method does nothing on tap.
        if (methods.size() == 1) {
            invoke(ext, methods.get(0));
        } else if (methods.size() > 1) {
            List<String> titles = new ArrayList<>();
            for (Method method : methods) {
                titles.add(ext.contextMenuTitle(fragment.getContext(), method.getAnnotation(ExtContextMenuItem.class).tag()));
            }
            new MaterialDialog.Builder(fragment.getContext())
                    .items(titles)
                    .itemsCallback((dialog, itemView, position, text) -> invoke(ext, methods.get(position)))
                    .show();
        }
    }

    private void invoke(ConversationExt ext, Method method) {
        try {
            // Annotated methods must take (container view, conversation); any failure, including a
            // wrong signature, is logged instead of thrown.
            method.invoke(ext, container, conversation);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Keeps the area open while the message list is touched or scrolled, until reset.
     */
    public void disableHideOnScroll() {
        hideOnScroll = false;
    }

    public boolean canHideOnScroll() {
        return hideOnScroll;
    }

    /**
     * Drops views an extension added to the container and shows the extension pages again.
     */
    public void reset() {
        hideOnScroll = true;
        // Removing at baseChildCount repeatedly drops the extension views from the first added to
        // the last.
        while (container.getChildCount() > baseChildCount) {
            container.removeViewAt(baseChildCount);
        }
    }

    /**
     * Hands a result to the extension that started the request (see
     * ConversationExt.startActivityForResult).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Index 2 with request 5 was sent as (3 << 7) + 5 = 389; here 389 >> 7 is 3, minus 1 gives
        // 2, and 389 & 0x7F gives 5 back. Codes below 128 give -1 and are ignored.
        int index = (requestCode >> 7) - 1;
        if (index >= 0 && index < exts.size()) {
            exts.get(index).onActivityResult(requestCode & 0x7F, resultCode, data);
        }
    }
}
