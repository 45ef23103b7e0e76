/*
 * Maps the app's layout resources to their generated binding classes for the androidx data binding
 * library. A static table turns each R.layout id into a private index from 1 to 20. getDataBinder
 * switches on that index, checks the root view's tag and builds the matching binding. getLayoutId
 * runs the other way, from a tag string to an R.layout id, and convertBrIdToString names binding
 * variable ids. collectDependencies returns the mappers of other modules so layouts not listed
 * here can still be served. All tables are filled in static initializers and are not changed by
 * the methods here.
 */
package com.velnerel.ssdh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.ssdh.databinding.ActivityAddCarBindingImpl;
import com.velnerel.ssdh.databinding.ActivityCarSettingBindingImpl;
import com.velnerel.ssdh.databinding.ActivityLeadBindingImpl;
import com.velnerel.ssdh.databinding.ActivityLocationSettingBindingImpl;
import com.velnerel.ssdh.databinding.ActivityLoginBindingImpl;
import com.velnerel.ssdh.databinding.ActivityMainBindingImpl;
import com.velnerel.ssdh.databinding.ActivityNavigationBindingImpl;
import com.velnerel.ssdh.databinding.ActivitySearchLocationBindingImpl;
import com.velnerel.ssdh.databinding.DialogLoadingBindingImpl;
import com.velnerel.ssdh.databinding.DialogLocationSettingBindingImpl;
import com.velnerel.ssdh.databinding.DialogMessageBindingImpl;
import com.velnerel.ssdh.databinding.DialogSelectDateBindingImpl;
import com.velnerel.ssdh.databinding.FragmentCompassBindingImpl;
import com.velnerel.ssdh.databinding.FragmentHomeBindingImpl;
import com.velnerel.ssdh.databinding.FragmentMapBindingImpl;
import com.velnerel.ssdh.databinding.FragmentMineBindingImpl;
import com.velnerel.ssdh.databinding.ItemCarBindingImpl;
import com.velnerel.ssdh.databinding.ItemNaviPathBindingImpl;
import com.velnerel.ssdh.databinding.ItemSearchLocationBindingImpl;
import com.velnerel.ssdh.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is final and reads only the static tables, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indexes for the twenty layouts, numbered from 1. The lookup table returns 0 for an id
   * it does not hold, so 0 must stay unused to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 1;

  private static final int LAYOUT_ACTIVITYCARSETTING = 2;

  private static final int LAYOUT_ACTIVITYLEAD = 3;

  private static final int LAYOUT_ACTIVITYLOCATIONSETTING = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 7;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 8;

  private static final int LAYOUT_DIALOGLOADING = 9;

  private static final int LAYOUT_DIALOGLOCATIONSETTING = 10;

  private static final int LAYOUT_DIALOGMESSAGE = 11;

  private static final int LAYOUT_DIALOGSELECTDATE = 12;

  private static final int LAYOUT_FRAGMENTCOMPASS = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTMAP = 15;

  private static final int LAYOUT_FRAGMENTMINE = 16;

  private static final int LAYOUT_ITEMCAR = 17;

  private static final int LAYOUT_ITEMNAVIPATH = 18;

  private static final int LAYOUT_ITEMSEARCHLOCATION = 19;

  private static final int LAYOUT_LAYOUTHEADBAR = 20;

  /**
   * Keyed by R.layout resource id and valued by the private index above, sized for twenty entries.
   * It is public, but the methods here only read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each resource id gets one index; for example, R.layout.item_car maps to 17, which
    // getDataBinder later sends to the LAYOUT_ITEMCAR case. A new layout needs a constant, an
    // entry here, a switch case and a tag entry in InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_setting, LAYOUT_ACTIVITYCARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_setting, LAYOUT_ACTIVITYLOCATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_setting, LAYOUT_DIALOGLOCATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navi_path, LAYOUT_ITEMNAVIPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_location, LAYOUT_ITEMSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
  }

  /**
   * Returns the binding mappers of nine other modules; nothing here calls into them, they are only
   * handed back.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine adds below; a different count only affects resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.bririvik.aicjy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Layout ids not in the table return null, while
   * known ones either return a new binding or throw, never null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so an id outside the twenty layouts skips the
    // switch entirely and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag must equal the exact string shown. With layoutId R.layout.item_car the index is
        // 17; a tag of "layout/item_car_0" returns an ItemCarBindingImpl, while any other tag on
        // that view throws. Every case below follows the same pattern.
        case  LAYOUT_ACTIVITYADDCAR: {
          if("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          // A mismatch throws IllegalArgumentException carrying the received tag, so a view
          // inflated from a different layout is reported rather than bound.
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSETTING: {
          if("layout/activity_car_setting_0".equals(tag)) {
            return new ActivityCarSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAD: {
          if("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSETTING: {
          if("layout/activity_location_setting_0".equals(tag)) {
            return new ActivityLocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLOCATION: {
          if("layout/activity_search_location_0".equals(tag)) {
            return new ActivitySearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONSETTING: {
          if("layout/dialog_location_setting_0".equals(tag)) {
            return new DialogLocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATE: {
          if("layout/dialog_select_date_0".equals(tag)) {
            return new DialogSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAR: {
          if("layout/item_car_0".equals(tag)) {
            return new ItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIPATH: {
          if("layout/item_navi_path_0".equals(tag)) {
            return new ItemNaviPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLOCATION: {
          if("layout/item_search_location_0".equals(tag)) {
            return new ItemSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBAR: {
          if("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, because the switch covers all values 1 to 20 and every
    // case either returns or throws.
    return null;
  }

  /**
   * Variant for a binding built from several root views. None of the twenty layouts has a case
   * here, so after the tag check this always returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with an untagged first view throws,
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/fragment_map_0" into
   * R.layout.fragment_map. Returns 0 for a null tag or for any string not in InnerLayoutIdLookup.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields null for an unknown tag, and unboxing that would throw, so null becomes 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a BR id; ids outside 0 to 17 are absent from the SparseArray
   * and return null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of binding variables, indexed from 0, where 0 is "_all"; capacity 18 matches the
   * entries. Only convertBrIdToString reads it here.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // After "_all", indexes follow the alphabetical order of the names; for example, 1 is
      // "email" and 17 is "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "item");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "onClickBack");
      sKeys.put(6, "onClickCancel");
      sKeys.put(7, "onClickClose");
      sKeys.put(8, "onClickConfirm");
      sKeys.put(9, "onClickJump");
      sKeys.put(10, "onClickListener");
      sKeys.put(11, "onItemDelClickListener");
      sKeys.put(12, "page");
      sKeys.put(13, "position");
      sKeys.put(14, "selectIndex");
      sKeys.put(15, "title");
      sKeys.put(16, "url");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Maps each tag string accepted by getDataBinder back to its R.layout id. Its twenty keys must
   * match the switch's tag strings exactly, or getLayoutId and getDataBinder disagree about a
   * layout.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Values use this package's R class, so "layout/item_car_0" yields the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP sends to index 17.
      sKeys.put("layout/activity_add_car_0", com.velnerel.ssdh.R.layout.activity_add_car);
      sKeys.put("layout/activity_car_setting_0", com.velnerel.ssdh.R.layout.activity_car_setting);
      sKeys.put("layout/activity_lead_0", com.velnerel.ssdh.R.layout.activity_lead);
      sKeys.put("layout/activity_location_setting_0", com.velnerel.ssdh.R.layout.activity_location_setting);
      sKeys.put("layout/activity_login_0", com.velnerel.ssdh.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.velnerel.ssdh.R.layout.activity_main);
      sKeys.put("layout/activity_navigation_0", com.velnerel.ssdh.R.layout.activity_navigation);
      sKeys.put("layout/activity_search_location_0", com.velnerel.ssdh.R.layout.activity_search_location);
      sKeys.put("layout/dialog_loading_0", com.velnerel.ssdh.R.layout.dialog_loading);
      sKeys.put("layout/dialog_location_setting_0", com.velnerel.ssdh.R.layout.dialog_location_setting);
      sKeys.put("layout/dialog_message_0", com.velnerel.ssdh.R.layout.dialog_message);
      sKeys.put("layout/dialog_select_date_0", com.velnerel.ssdh.R.layout.dialog_select_date);
      sKeys.put("layout/fragment_compass_0", com.velnerel.ssdh.R.layout.fragment_compass);
      sKeys.put("layout/fragment_home_0", com.velnerel.ssdh.R.layout.fragment_home);
      sKeys.put("layout/fragment_map_0", com.velnerel.ssdh.R.layout.fragment_map);
      sKeys.put("layout/fragment_mine_0", com.velnerel.ssdh.R.layout.fragment_mine);
      sKeys.put("layout/item_car_0", com.velnerel.ssdh.R.layout.item_car);
      sKeys.put("layout/item_navi_path_0", com.velnerel.ssdh.R.layout.item_navi_path);
      sKeys.put("layout/item_search_location_0", com.velnerel.ssdh.R.layout.item_search_location);
      sKeys.put("layout/layout_head_bar_0", com.velnerel.ssdh.R.layout.layout_head_bar);
    }
  }
}
