/*
 * Two-page introduction shown in a ViewPager, each page an image from itemList with one button.
 * The first page's button moves to the second page. The last page's button opens the notification
 * settings while notifications are off; once they are on, it saves the guide_showed flag and opens
 * MainActivity. onResume rereads the notification state, so coming back from the settings screen
 * updates the value the button checks. LoadingActivity reads guide_showed to decide whether to
 * show this screen again.
 */
package com.ralrazo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrazo.util.SharedPreferencesUtils;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ActivityGuideBinding;

import me.jingbin.mvpbinding.base.mvp.NoPresenter;
import me.jingbin.mvpbinding.utils.BaseTools;
import me.jingbin.mvpbinding.utils.CommonUtils;
import me.jingbin.mvpbinding.utils.DebugUtil;
import me.jingbin.mvpbinding.utils.StatusImmersionUtil;

public class GuideActivity extends me.jingbin.mvpbinding.base.BaseActivity<NoPresenter, ActivityGuideBinding> {
    /**
     * Page backgrounds in order; the array's length sets the page count, and its last index is the
     * page whose button finishes the guide.
     */
    private int[] itemList = {R.drawable.bg_guide_1, R.drawable.bg_guide_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        StatusImmersionUtil.showTransparentAllBarBlack(this);
        setNoTitleBar();

        initViewPager();
        showContentView();
    }

    private void initViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
        binding.veryImageViewpager.setAdapter(viewPagerAdapter);
        binding.veryImageViewpager.setCurrentItem(0);
        binding.veryImageViewpager.setEnabled(false);
    }

    /**
     * Notification state cached in onResume and read when the last page's button is tapped.
     */
    private boolean notificationEnabled;

    @Override
    protected void onResume() {
        super.onResume();
        notificationEnabled = BaseTools.isNotificationEnabled();
        DebugUtil.error("notificationEnabled:" + notificationEnabled);
    }

    @Override
    protected NoPresenter createPresenter() {
        return new NoPresenter();
    }

    private class ViewPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater = getLayoutInflater();

        @Override
        public int getCount() {
            // Returns 0 for a null or empty array, otherwise the number of images.
            return (itemList == null || itemList.length == 0) ? 0 : itemList.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated page view itself as the key, so identity
            // comparison matches a page to its view.
            return view == object;
        }

        private Integer getItem(int position) {
            return itemList[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the page view returned by instantiateItem, so it can be removed from
            // the container directly.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View imageLayout = inflater.inflate(R.layout.item_guide_layout, container, false);
            ImageView mImageView = imageLayout.findViewById(R.id.image_view);
            TextView textView = imageLayout.findViewById(R.id.tv_button);

            mImageView.setBackgroundResource(getItem(position));
            container.addView(imageLayout, 0);
            // Only positions 0 and 1 get a colour, background and label; with the two images in
            // itemList these are the only pages.
            if (position == 0) {
                textView.setTextColor(CommonUtils.getColor(R.color.colorText));
                textView.setBackgroundResource(R.drawable.corner_white_bg_100);
                textView.setText("下一步");
            } else if (position == 1) {
                textView.setTextColor(CommonUtils.getColor(R.color.colorWhite));
                textView.setBackgroundResource(R.drawable.corner_blue_bg_100);
                textView.setText("允许显示通知");
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 moves on to page 1; only the page at the last index finishes, and
                    // with two images that is position 1.
                    if (position == 0) {
                        binding.veryImageViewpager.setCurrentItem(1);
                    } else if (position == itemList.length - 1) {
                        // With notifications off, the user goes to the settings screen; returning
                        // runs onResume, so the next tap sees the new state.
                        if (!notificationEnabled) {
                            BaseTools.openNotificationSetting(GuideActivity.this);
                        } else {
                            // Saving guide_showed before leaving sends later launches straight
                            // from LoadingActivity to MainActivity.
                            SharedPreferencesUtils.save(GuideActivity.this, "guide_showed", true);
                            startActivity(new Intent(GuideActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                }
            });
            return imageLayout;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }
}
