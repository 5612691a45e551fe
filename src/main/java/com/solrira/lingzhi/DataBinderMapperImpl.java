/*
 * Maps layout resource ids and view tags to binding classes for eighteen layouts of this package.
 * A static table turns each R.layout id into a local code from 1 to 18. getDataBinder looks up
 * that code, checks the root view's tag against the one string expected for that layout, and
 * builds the matching binding, throwing if the tag is absent or differs. getLayoutId runs the
 * reverse path, from a tag string back to an R.layout id, through a nested class whose map is
 * filled on first use. convertBrIdToString and collectDependencies supply binding-variable names
 * and the mappers of three library packages.
 */
package com.solrira.lingzhi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrira.lingzhi.databinding.ActivityGroupDetailBindingImpl;
import com.solrira.lingzhi.databinding.ActivityGuideBindingImpl;
import com.solrira.lingzhi.databinding.ActivityMainBindingImpl;
import com.solrira.lingzhi.databinding.ActivityNewScheduleBindingImpl;
import com.solrira.lingzhi.databinding.ActivityPayBindingImpl;
import com.solrira.lingzhi.databinding.ActivityPayV2BindingImpl;
import com.solrira.lingzhi.databinding.ActivityUserCenterBindingImpl;
import com.solrira.lingzhi.databinding.DialogBottomMoreBindingImpl;
import com.solrira.lingzhi.databinding.DialogChooseTimeBindingImpl;
import com.solrira.lingzhi.databinding.DialogSelDateBindingImpl;
import com.solrira.lingzhi.databinding.HeaderMainBindingImpl;
import com.solrira.lingzhi.databinding.ItemAddAttentionBindingImpl;
import com.solrira.lingzhi.databinding.ItemChooseFriendBindingImpl;
import com.solrira.lingzhi.databinding.ItemMainDateBindingImpl;
import com.solrira.lingzhi.databinding.ItemMineOtherBindingImpl;
import com.solrira.lingzhi.databinding.ItemMineOtherLetterBindingImpl;
import com.solrira.lingzhi.databinding.LayoutHourLayoutBindingImpl;
import com.solrira.lingzhi.databinding.PopuCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean the layout is not one of this package's.
   */
  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGUIDE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNEWSCHEDULE = 4;

  private static final int LAYOUT_ACTIVITYPAY = 5;

  private static final int LAYOUT_ACTIVITYPAYV2 = 6;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 7;

  private static final int LAYOUT_DIALOGBOTTOMMORE = 8;

  private static final int LAYOUT_DIALOGCHOOSETIME = 9;

  private static final int LAYOUT_DIALOGSELDATE = 10;

  private static final int LAYOUT_HEADERMAIN = 11;

  private static final int LAYOUT_ITEMADDATTENTION = 12;

  private static final int LAYOUT_ITEMCHOOSEFRIEND = 13;

  private static final int LAYOUT_ITEMMAINDATE = 14;

  private static final int LAYOUT_ITEMMINEOTHER = 15;

  private static final int LAYOUT_ITEMMINEOTHERLETTER = 16;

  private static final int LAYOUT_LAYOUTHOURLAYOUT = 17;

  private static final int LAYOUT_POPUCALENDAR = 18;

  /**
   * Filled once in the static block below, with exactly eighteen entries to match its initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put links one R.layout id to its local code. A new layout needs an entry here, a new
    // constant, a switch case and a tag entry in InnerLayoutIdLookup; without the entry here,
    // getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_schedule, LAYOUT_ACTIVITYNEWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_v2, LAYOUT_ACTIVITYPAYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_more, LAYOUT_DIALOGBOTTOMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_time, LAYOUT_DIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sel_date, LAYOUT_DIALOGSELDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_main, LAYOUT_HEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_attention, LAYOUT_ITEMADDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_friend, LAYOUT_ITEMCHOOSEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_date, LAYOUT_ITEMMAINDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_other, LAYOUT_ITEMMINEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_other_letter, LAYOUT_ITEMMINEOTHERLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hour_layout, LAYOUT_LAYOUTHOURLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_calendar, LAYOUT_POPUCALENDAR);
  }

  /**
   * Returns null when layoutId is not in the table. Otherwise the root view must carry the exact
   * tag for that layout. For example, R.layout.activity_pay gives code 5, which needs the tag
   * "layout/activity_pay_0" and yields an ActivityPayBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the id is not in the table, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so a missing tag fails with a RuntimeException for every known
      // layout, rather than with the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          // Calling equals on the literal gives false, not a NullPointerException or cast error,
          // when the tag is some other object; the "_0" suffix must match exactly.
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityGroupDetailBindingImpl(component, view);
          }
          // Any other tag on a known layout is rejected, and the message carries the received tag
          // so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSCHEDULE: {
          if ("layout/activity_new_schedule_0".equals(tag)) {
            return new ActivityNewScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYV2: {
          if ("layout/activity_pay_v2_0".equals(tag)) {
            return new ActivityPayV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMMORE: {
          if ("layout/dialog_bottom_more_0".equals(tag)) {
            return new DialogBottomMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSETIME: {
          if ("layout/dialog_choose_time_0".equals(tag)) {
            return new DialogChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELDATE: {
          if ("layout/dialog_sel_date_0".equals(tag)) {
            return new DialogSelDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sel_date is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMAIN: {
          if ("layout/header_main_0".equals(tag)) {
            return new HeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDATTENTION: {
          if ("layout/item_add_attention_0".equals(tag)) {
            return new ItemAddAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEFRIEND: {
          if ("layout/item_choose_friend_0".equals(tag)) {
            return new ItemChooseFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINDATE: {
          if ("layout/item_main_date_0".equals(tag)) {
            return new ItemMainDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEOTHER: {
          if ("layout/item_mine_other_0".equals(tag)) {
            return new ItemMineOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEOTHERLETTER: {
          if ("layout/item_mine_other_letter_0".equals(tag)) {
            return new ItemMineOtherLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_other_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOURLAYOUT: {
          if ("layout/layout_hour_layout_0".equals(tag)) {
            return new LayoutHourLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hour_layout is invalid. Received: " + tag);
        }
        // The last case follows the same compare-then-construct pattern as every case above: one
        // accepted tag string per layout.
        case  LAYOUT_POPUCALENDAR: {
          if ("layout/popu_calendar_0".equals(tag)) {
            return new PopuCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_calendar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table.
    return null;
  }

  /**
   * Multi-root form: a null or empty array returns null before any lookup, and only views[0]
   * supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check. A tag such as "layout/popu_calendar_0" gives R.layout.popu_calendar,
   * while a null or unknown tag gives 0, the same "not found" value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This access is what first loads InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from causing a NullPointerException when the Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id. SparseArray.get yields null for absent
   * keys, so any id other than 0 gives null, and 0 gives "_all", the value BR._all holds.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the mappers of three other packages, so that layouts
   * declared there can also be resolved. The capacity of 3 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.jingbin.mvpbinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, kept in a nested class so it is filled only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id map used only by getLayoutId. Each key is the layout name with a "layout/"
   * prefix and a "_0" suffix, the same strings getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys must stay in step with the literals in getDataBinder's switch. Otherwise a tag can
      // resolve here but be rejected there, or the reverse.
      sKeys.put("layout/activity_group_detail_0", com.solrira.lingzhi.R.layout.activity_group_detail);
      sKeys.put("layout/activity_guide_0", com.solrira.lingzhi.R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", com.solrira.lingzhi.R.layout.activity_main);
      sKeys.put("layout/activity_new_schedule_0", com.solrira.lingzhi.R.layout.activity_new_schedule);
      sKeys.put("layout/activity_pay_0", com.solrira.lingzhi.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_v2_0", com.solrira.lingzhi.R.layout.activity_pay_v2);
      sKeys.put("layout/activity_user_center_0", com.solrira.lingzhi.R.layout.activity_user_center);
      sKeys.put("layout/dialog_bottom_more_0", com.solrira.lingzhi.R.layout.dialog_bottom_more);
      sKeys.put("layout/dialog_choose_time_0", com.solrira.lingzhi.R.layout.dialog_choose_time);
      sKeys.put("layout/dialog_sel_date_0", com.solrira.lingzhi.R.layout.dialog_sel_date);
      sKeys.put("layout/header_main_0", com.solrira.lingzhi.R.layout.header_main);
      sKeys.put("layout/item_add_attention_0", com.solrira.lingzhi.R.layout.item_add_attention);
      sKeys.put("layout/item_choose_friend_0", com.solrira.lingzhi.R.layout.item_choose_friend);
      sKeys.put("layout/item_main_date_0", com.solrira.lingzhi.R.layout.item_main_date);
      sKeys.put("layout/item_mine_other_0", com.solrira.lingzhi.R.layout.item_mine_other);
      sKeys.put("layout/item_mine_other_letter_0", com.solrira.lingzhi.R.layout.item_mine_other_letter);
      sKeys.put("layout/layout_hour_layout_0", com.solrira.lingzhi.R.layout.layout_hour_layout);
      sKeys.put("layout/popu_calendar_0", com.solrira.lingzhi.R.layout.popu_calendar);
    }
  }
}
