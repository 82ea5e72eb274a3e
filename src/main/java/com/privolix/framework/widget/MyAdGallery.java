/*
 * A ViewPager banner that turns a list of image URLs or resource IDs into ImageView pages and can
 * advance them on a timer. start rebuilds the pages, the adapter and the dot indicator, then
 * starts the timer. A main-thread Handler reposts switchTask each interval, and touch, attach and
 * detach stop or restart it. Page changes update the dots, and each page reports its own index to
 * the click listener.
 */
package com.privolix.framework.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privolix.framework.glide.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播图：每张图片一页，可自动切换，可带圆点指示器
 */
public class MyAdGallery extends ViewPager {
    /**
     * Replaced, not changed, by each start, so an adapter's pages never change under it.
     */
    private List<ImageView> pages = new ArrayList<>();
    /**
     * The handler is bound to the main looper, so switchTask runs on the UI thread, which
     * setCurrentItem needs.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last page to the first. With three pages, page 2 is followed by page
            // 0.
            if (pages.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % pages.size(), true);
            }
            // switchTask reposts itself on every run, so the timer keeps going until stopTimer
            // removes it.
            handler.postDelayed(this, switchTime);
        }
    };

    /**
     * Milliseconds between automatic switches. Any value of 0 or below means no timer.
     */
    private int switchTime;
    private LinearLayout ovalLayout;
    private int focusedId;
    private int normalId;
    private MyOnItemClickListener myOnItemClickListener;

    public MyAdGallery(@NonNull Context context) {
        super(context);
        init();
    }

    public MyAdGallery(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateOvals(position);
            }
        });
    }

    /**
     * 开始显示轮播图，再次调用会替换原有的图片
     *
     * @param context    上下文
     * @param urls       图片地址（String），也可以是本地图片资源 id（Integer）
     * @param defaultIds 没有图片地址时显示的本地图片资源 id，可为 null
     * @param switchTime 自动切换间隔（毫秒），不大于 0 时不自动切换
     * @param ovalLayout 圆点指示器的容器，可为 null
     * @param focusedId  当前页圆点的图片资源 id，为 0 时不显示圆点
     * @param normalId   其它页圆点的图片资源 id，为 0 时不显示圆点
     */
    public void start(Context context, List<?> urls, int[] defaultIds, int switchTime,
                      LinearLayout ovalLayout, int focusedId, int normalId) {
        // Clears any queued switch before the fields it reads change.
        stopTimer();
        this.switchTime = switchTime;
        this.ovalLayout = ovalLayout;
        this.focusedId = focusedId;
        this.normalId = normalId;

        List<ImageView> newPages = new ArrayList<>();
        // The default images are used only when urls is null or empty.
        if (urls != null && !urls.isEmpty()) {
            for (Object url : urls) {
                // The page's index in this list is the position reported on click.
                ImageView page = createPage(context, newPages.size());
                if (url instanceof Integer) {
                    page.setImageResource((Integer) url);
                } else if (url != null) {
                    ImageLoadUtil.loadImageWithContext(context, url.toString(), page);
                }
                newPages.add(page);
            }
        } else if (defaultIds != null) {
            for (int id : defaultIds) {
                ImageView page = createPage(context, newPages.size());
                page.setImageResource(id);
                newPages.add(page);
            }
        }

        // A fresh list is assigned, not changed in place, so the old adapter's list is left as it
        // was.
        pages = newPages;
        setAdapter(new GalleryAdapter(newPages));
        // Runs after setAdapter, so getCurrentItem in initOvals refers to the new pages.
        initOvals(context);
        startTimer();
    }

    /**
     * 设置图片点击监听
     */
    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        myOnItemClickListener = listener;
    }

    /**
     * 图片数量
     */
    public int getCount() {
        return pages.size();
    }

    private ImageView createPage(Context context, final int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // ViewPager's LayoutParams, which the pager requires for its children.
        page.setLayoutParams(new LayoutParams());
        // Each page captures its own position. The listener is read when a click happens, so
        // setting it after start still works.
        page.setOnClickListener(v -> {
            if (myOnItemClickListener != null) {
                myOnItemClickListener.onItemClick(position);
            }
        });
        return page;
    }

    private void initOvals(Context context) {
        if (ovalLayout == null) {
            return;
        }
        ovalLayout.removeAllViews();
        // With fewer than two pages, or a missing dot image, the container is left empty.
        if (focusedId == 0 || normalId == 0 || pages.size() < 2) {
            return;
        }
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        for (int i = 0; i < pages.size(); i++) {
            // Dots start without an image. updateOvals assigns them, and dot i stands for page i.
            ImageView oval = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            ovalLayout.addView(oval, lp);
        }
        updateOvals(getCurrentItem());
    }

    private void updateOvals(int position) {
        // Indicator is turned off: there is no container or a dot image ID is 0.
        if (ovalLayout == null || focusedId == 0 || normalId == 0) {
            return;
        }
        for (int i = 0; i < ovalLayout.getChildCount(); i++) {
            View oval = ovalLayout.getChildAt(i);
            if (oval instanceof ImageView) {
                ((ImageView) oval).setImageResource(i == position ? focusedId : normalId);
            }
        }
    }

    private void startTimer() {
        // Removing first keeps at most one switch queued, no matter how often this runs.
        handler.removeCallbacks(switchTask);
        // Only while attached, so a gallery that is never shown leaves nothing queued.
        if (switchTime > 0 && pages.size() > 1 && isAttachedToWindow()) {
            // The first switch comes one full interval after the start.
            handler.postDelayed(switchTask, switchTime);
        }
    }

    private void stopTimer() {
        handler.removeCallbacks(switchTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No automatic switch while a finger is down.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // On touch-down the timer stops, and on release or cancel it restarts with a full
            // interval.
            stopTimer();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching restarts the timer, which may have been skipped in start if the view was not
        // yet attached.
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the timer, so no switches run while the view is off screen.
        stopTimer();
        super.onDetachedFromWindow();
    }

    /**
     * 图片点击监听
     */
    public interface MyOnItemClickListener {
        /**
         * @param position 被点击图片的位置
         */
        void onItemClick(int position);
    }

    /**
     * Serves pages from a fixed list of ImageViews. Each page is one prebuilt view, added on
     * instantiate and removed on destroy.
     */
    private static class GalleryAdapter extends PagerAdapter {
        /**
         * The same list object passed in from start, which is never changed afterwards.
         */
        private final List<ImageView> pages;

        GalleryAdapter(List<ImageView> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = pages.get(position);
            // A view that still has a parent cannot be added to another one, so it is detached
            // first.
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
