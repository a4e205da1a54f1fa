/*
 * Shows image and video message contents full screen in a ViewPager, started from one of two
 * static methods that fill the Intent. onCreate turns a lone url into a one-item list, so the
 * adapter only ever reads contents. Each page is built by content type. A video plays in place,
 * and the one page that is playing is held in playing and stopped when the page changes, the
 * activity pauses, playback ends or fails, or the page is destroyed. Save buttons ask for storage
 * permission, then hand a local file, or one fetched through Glide, to ImageUtils.
 */
package com.quick.im.mvp.ui.conversation.message.mm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.quick.im.app.utils.ImageUtils;
import com.quick.im.databinding.ActivityMmPreviewBinding;
import com.quick.im.databinding.PreviewPhoto2Binding;
import com.quick.im.databinding.PreviewPhotoBinding;
import com.quick.im.databinding.PreviewVideoBinding;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.MediaMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.VideoMessageContent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview. A single image url (previewImage) shows one page with a close button; a list
 * of image and video contents (previewMedia) pages through them, starting at current.
 */
public class MMPreviewActivity2 extends AppCompatActivity {
    /**
     * Intent extra keys. The presence of KEY_URL also picks the image page layout.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_CONTENTS = "contents";
    private static final String KEY_CURRENT = "current";

    private ActivityMmPreviewBinding binding;
    /**
     * Never null after onCreate; the adapter's page count and contents come from this list.
     */
    private ArrayList<MediaMessageContent> contents;
    /**
     * The binding of the video page now loading or playing, or null when none is.
     */
    private PreviewVideoBinding playing;

    /**
     * Sets only KEY_URL, so onCreate finds no contents list and imagePage uses the layout with the
     * close button.
     */
    public static void previewImage(Context context, String imageUrl) {
        Intent intent = new Intent(context, MMPreviewActivity2.class).putExtra(KEY_URL, imageUrl);
        context.startActivity(intent);
    }

    /**
     * The list goes in as a Parcelable extra, and current is the page shown first.
     */
    public static void previewMedia(Context context, ArrayList<MediaMessageContent> contents, int current) {
        Intent intent = new Intent(context, MMPreviewActivity2.class)
                .putParcelableArrayListExtra(KEY_CONTENTS, contents)
                .putExtra(KEY_CURRENT, current);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMmPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the activity was started with previewImage.
        contents = getIntent().getParcelableArrayListExtra(KEY_CONTENTS);
        if (contents == null) {
            // The url becomes the remoteUrl of a one-item image list.
            ImageMessageContent image = new ImageMessageContent();
            image.remoteUrl = getIntent().getStringExtra(KEY_URL);
            contents = new ArrayList<>();
            contents.add(image);
        }
        binding.viewPager.setAdapter(new PreviewAdapter());
        // Jumps without animation to the requested page, or to page 0 when none was given.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(KEY_CURRENT, 0), false);
        // Any page change stops the playing video, since the pager may keep that page alive off
        // screen.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stopVideo();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the video so it does not keep playing while the activity is not in front.
        stopVideo();
    }

    /**
     * The local file when it is on this device, else the remote url.
     */
    public static String source(String localPath, String remoteUrl) {
        // Example: a localPath whose file exists is returned. An empty localPath, or one whose
        // file is gone, gives remoteUrl instead.
        return !TextUtils.isEmpty(localPath) && new File(localPath).exists() ? localPath : remoteUrl;
    }

    /**
     * A video's thumbnail: its file or url, else the frame the content holds.
     */
    public static void showThumbnail(VideoMessageContent content, ImageView view) {
        // Tries the local thumbnail file, then its remote path. Only when both give an empty
        // result is the Bitmap held by the content used.
        String thumb = source(content.getVideoThumbnailLocalPath(), content.getVideoThumbnailPath());
        if (!TextUtils.isEmpty(thumb)) {
            Glide.with(view).load(thumb).into(view);
        } else {
            view.setImageBitmap(content.getThumbnail());
        }
    }

    private View imagePage(ViewGroup container, MediaMessageContent content) {
        String src = source(content.localPath, content.remoteUrl);
        // The layout depends on how the activity was started, not on the content. With a single
        // url, a close button ends it; in list mode, tapping the photo does.
        if (getIntent().hasExtra(KEY_URL)) {
            PreviewPhotoBinding page = PreviewPhotoBinding.inflate(getLayoutInflater(), container, false);
            Glide.with(this).load(src).into(page.photoView);
            page.ivClose.setOnClickListener(v -> finish());
            page.saveImageView.setOnClickListener(v -> save(src, true));
            return page.getRoot();
        }
        PreviewPhoto2Binding page = PreviewPhoto2Binding.inflate(getLayoutInflater(), container, false);
        Glide.with(this).load(src).into(page.photoView);
        page.photoView.setOnClickListener(v -> finish());
        page.saveImageView.setOnClickListener(v -> save(src, true));
        return page.getRoot();
    }

    private View videoPage(ViewGroup container, VideoMessageContent content) {
        PreviewVideoBinding page = PreviewVideoBinding.inflate(getLayoutInflater(), container, false);
        // One source serves both playback and saving; the thumbnail is loaded apart from it.
        String src = source(content.localPath, content.remoteUrl);
        showThumbnail(content, page.photoView);
        page.photoView.setOnClickListener(v -> finish());
        page.btnVideo.setOnClickListener(v -> playVideo(page, src));
        // Playback starts only once VideoView is prepared. The loading view and the zoomable frame
        // are hidden first so the video shows.
        page.videoView.setOnPreparedListener(mp -> {
            page.loading.setVisibility(View.GONE);
            page.zoomableFrameLayout.setVisibility(View.GONE);
            page.videoView.start();
        });
        // When playback ends, stopVideo restores the thumbnail and the play button.
        page.videoView.setOnCompletionListener(mp -> stopVideo());
        // Returning true tells VideoView the error is handled, so it shows no dialog of its own.
        page.videoView.setOnErrorListener((mp, what, extra) -> {
            stopVideo();
            Toast.makeText(this, "视频播放失败", Toast.LENGTH_SHORT).show();
            return true;
        });
        // Tapping the video stops it and returns the page to its thumbnail state.
        page.videoView.setOnClickListener(v -> stopVideo());
        page.saveImageView.setOnClickListener(v -> save(src, false));
        return page.getRoot();
    }

    private void playVideo(PreviewVideoBinding page, String src) {
        // Stops any other page first, so at most one video plays at a time.
        stopVideo();
        playing = page;
        page.btnVideo.setVisibility(View.GONE);
        page.loading.setVisibility(View.VISIBLE);
        // Starts preparing the video; the OnPreparedListener above then starts playback.
        page.videoView.setVideoPath(src);
    }

    private void stopVideo() {
        // Nothing is playing, so there is nothing to reset.
        if (playing == null) {
            return;
        }
        playing.videoView.stopPlayback();
        playing.loading.setVisibility(View.GONE);
        // Brings back the zoomable frame and the play button that playVideo and onPrepared hid.
        playing.zoomableFrameLayout.setVisibility(View.VISIBLE);
        playing.btnVideo.setVisibility(View.VISIBLE);
        playing = null;
    }

    private void save(String src, boolean isImage) {
        // An empty source gives nothing to save.
        if (TextUtils.isEmpty(src)) {
            return;
        }
        // Only onGranted is handled here.
        XXPermissions.with(this).permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // all is false when only part of the request was granted; the toast asks
                        // for storage permission.
                        if (!all) {
                            Toast.makeText(MMPreviewActivity2.this, "请授权访问外部存储设备权限", Toast.LENGTH_LONG).show();
                        } else if (new File(src).exists()) {
                            saveFile(new File(src), isImage);
                        } else {
                            Glide.with(MMPreviewActivity2.this).asFile().load(src).into(new CustomTarget<File>() {
                                @Override
                                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                    saveFile(resource, isImage);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    Toast.makeText(MMPreviewActivity2.this, "保存失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Shared by both save paths; isImage picks the media kind and the toast text.
     */
    private void saveFile(File file, boolean isImage) {
        ImageUtils.saveMedia2Album(this, file, isImage);
        Toast.makeText(this, isImage ? "图片保存成功" : "视频保存成功", Toast.LENGTH_LONG).show();
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return contents.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so the view and the key are
            // compared by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MediaMessageContent content = contents.get(position);
            // A VideoMessageContent gets a video page; every other content is shown as an image.
            View view = content instanceof VideoMessageContent ? videoPage(container, (VideoMessageContent) content) : imagePage(container, content);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // If the destroyed page is the one playing, it is stopped first, so playing never
            // points to a page that has been removed.
            if (playing != null && playing.getRoot() == object) {
                stopVideo();
            }
            container.removeView((View) object);
        }
    }
}
