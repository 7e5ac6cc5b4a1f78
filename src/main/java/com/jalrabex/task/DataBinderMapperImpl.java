/*
 * Connects this module's data-binding layouts to the generated binding classes that wrap their
 * inflated views. A layout resource id passed to getDataBinder is first turned into a small
 * internal index through BR_TO_LAYOUT. A switch on that index then checks the root view's tag
 * against the expected layout string before building the matching binding class. getLayoutId works
 * in the other direction, from a tag string to the resource id, and convertBrIdToString turns a
 * small variable index into its name. collectDependencies returns two further mappers, one from
 * the data-binding base adapters library and one from the com.tortazo package.
 */
package com.jalrabex.task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.databinding.ItemRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskActivityChangeBindingImpl;
import com.jalrabex.task.databinding.TaskActivityFistBindingImpl;
import com.jalrabex.task.databinding.TaskActivityMainBindingImpl;
import com.jalrabex.task.databinding.TaskActivityOpenRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskActivityWebBindingImpl;
import com.jalrabex.task.databinding.TaskDialogBindWechatBindingImpl;
import com.jalrabex.task.databinding.TaskDialogChangeSuccessBindingImpl;
import com.jalrabex.task.databinding.TaskDialogConfirmInformationBindingImpl;
import com.jalrabex.task.databinding.TaskDialogCongratulationBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDetainmentBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDoubleGlobModeBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDoubleRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogFirstOpenLuckRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogFistBindingImpl;
import com.jalrabex.task.databinding.TaskDialogGrabRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogHintWatchBindingImpl;
import com.jalrabex.task.databinding.TaskDialogLoadAdBindingImpl;
import com.jalrabex.task.databinding.TaskDialogLuckBindingImpl;
import com.jalrabex.task.databinding.TaskDialogNewBindWechatBindingImpl;
import com.jalrabex.task.databinding.TaskDialogRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogShowGetDoubleGlobBindingImpl;
import com.jalrabex.task.databinding.TaskDialogShowGetGlobBindingImpl;
import com.jalrabex.task.databinding.TaskDialogShowMoneyBindingImpl;
import com.jalrabex.task.databinding.TaskDialogSignInBindingImpl;
import com.jalrabex.task.databinding.TaskDialogTotalRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentLuckRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentMainBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentRedPacketGroupBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentWelfareGroupBindingImpl;
import com.jalrabex.task.databinding.WithdrawRedPacketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and filled in static initializers, so all instances share the same
 * maps and none of the methods keeps per-call state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 31 layout indices take the values 1 through 31 with no gaps and no repeats, and none is 0.
   * The value 0 is kept free because BR_TO_LAYOUT returns 0 for an unknown key, and getDataBinder
   * reads 0 as "not this module's layout". Each value must also stay unique because each is used
   * as a case label in the same switch.
   */
  public static final int LAYOUT_ACTIVITY_FIST = 3;

  public static final int LAYOUT_ACTIVITY_MAIN = 4;

  public static final int LAYOUT_ACTIVITY_OPEN_RED_PACKET = 5;

  public static final int LAYOUT_ACTIVITY_WEB = 6;

  public static final int LAYOUT_DIALOG_BIND_WECHAT = 7;

  public static final int LAYOUT_DIALOG_CHANGE_SUCCESS = 8;

  public static final int LAYOUT_DIALOG_CONFIRM_INFORMATION = 9;

  public static final int LAYOUT_DIALOG_CONGRATULATION = 10;

  public static final int LAYOUT_DIALOG_DETAINMENT = 11;

  public static final int LAYOUT_DIALOG_DOUBLE_GLOB_MODE = 12;

  public static final int LAYOUT_DIALOG_DOUBLE_RED_PACKET = 13;

  public static final int LAYOUT_DIALOG_FIRST_OPEN_LUCK_RED_PACKET = 14;

  public static final int LAYOUT_DIALOG_FIST = 15;

  public static final int LAYOUT_DIALOG_GRAB_RED_PACKET = 16;

  public static final int LAYOUT_DIALOG_HINT_WATCH = 17;

  public static final int LAYOUT_DIALOG_LOAD_AD = 18;

  public static final int LAYOUT_DIALOG_LUCK = 19;

  public static final int LAYOUT_DIALOG_NEW_BIND_WECHAT = 20;

  public static final int LAYOUT_DIALOG_RED_PACKET = 21;

  public static final int LAYOUT_DIALOG_SHOW_GET_DOUBLE_GLOB = 22;

  public static final int LAYOUT_DIALOG_SHOW_GET_GLOB = 23;

  public static final int LAYOUT_DIALOG_SHOW_MONEY = 24;

  public static final int LAYOUT_DIALOG_SIGN_IN = 25;

  public static final int LAYOUT_DIALOG_TOTAL_RED_PACKET = 26;

  public static final int LAYOUT_FRAGMENT_LUCK_RED_PACKET = 27;

  public static final int LAYOUT_FRAGMENT_MAIN = 28;

  public static final int LAYOUT_FRAGMENT_RED_PACKET_GROUP = 29;

  public static final int LAYOUT_FRAGMENT_WELFARE_GROUP = 30;

  public static final int LAYOUT_WITHDRAW_RED_PACKET = 31;

  /**
   * This index and LAYOUT_ACTIVITY_CHANGE are declared last but hold the two lowest values, 1 and
   * 2. Their place in the source does not matter; only the value each one holds is used.
   */
  public static final int LAYOUT_ITEM_RED_PACKET = 1;

  public static final int LAYOUT_ACTIVITY_CHANGE = 2;

  // Maps generated layout resource ids to the internal layout indices above
  public static final SparseIntArray BR_TO_LAYOUT = new SparseIntArray(31);

  static {
    // Each of the 31 constants is stored exactly once, which matches the initial capacity of 31.
    // Insertion order does not matter to a SparseIntArray. If two ColorIds fields ever held the
    // same resource id, the later put would replace the earlier one, and the first layout would
    // then resolve to the wrong index.
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_ITEM_RED_PACKET, LAYOUT_ITEM_RED_PACKET);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_CHANGE, LAYOUT_ACTIVITY_CHANGE);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_FIST, LAYOUT_ACTIVITY_FIST);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_MAIN, LAYOUT_ACTIVITY_MAIN);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_OPEN_RED_PACKET, LAYOUT_ACTIVITY_OPEN_RED_PACKET);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_WEB, LAYOUT_ACTIVITY_WEB);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_BIND_WECHAT, LAYOUT_DIALOG_BIND_WECHAT);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_CHANGE_SUCCESS, LAYOUT_DIALOG_CHANGE_SUCCESS);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_CONFIRM_INFORMATION, LAYOUT_DIALOG_CONFIRM_INFORMATION);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_CONGRATULATION, LAYOUT_DIALOG_CONGRATULATION);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_DETAINMENT, LAYOUT_DIALOG_DETAINMENT);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_DOUBLE_GLOB_MODE, LAYOUT_DIALOG_DOUBLE_GLOB_MODE);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_DOUBLE_RED_PACKET, LAYOUT_DIALOG_DOUBLE_RED_PACKET);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_FIRST_OPEN_LUCK_RED_PACKET, LAYOUT_DIALOG_FIRST_OPEN_LUCK_RED_PACKET);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_FIST, LAYOUT_DIALOG_FIST);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_GRAB_RED_PACKET, LAYOUT_DIALOG_GRAB_RED_PACKET);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_HINT_WATCH, LAYOUT_DIALOG_HINT_WATCH);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_LOAD_AD, LAYOUT_DIALOG_LOAD_AD);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_LUCK, LAYOUT_DIALOG_LUCK);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_NEW_BIND_WECHAT, LAYOUT_DIALOG_NEW_BIND_WECHAT);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_RED_PACKET, LAYOUT_DIALOG_RED_PACKET);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_SHOW_GET_DOUBLE_GLOB, LAYOUT_DIALOG_SHOW_GET_DOUBLE_GLOB);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_SHOW_GET_GLOB, LAYOUT_DIALOG_SHOW_GET_GLOB);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_SHOW_MONEY, LAYOUT_DIALOG_SHOW_MONEY);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_SIGN_IN, LAYOUT_DIALOG_SIGN_IN);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_TOTAL_RED_PACKET, LAYOUT_DIALOG_TOTAL_RED_PACKET);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_FRAGMENT_LUCK_RED_PACKET, LAYOUT_FRAGMENT_LUCK_RED_PACKET);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_FRAGMENT_MAIN, LAYOUT_FRAGMENT_MAIN);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_FRAGMENT_RED_PACKET_GROUP, LAYOUT_FRAGMENT_RED_PACKET_GROUP);
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_FRAGMENT_WELFARE_GROUP, LAYOUT_FRAGMENT_WELFARE_GROUP);
    // This is the last entry. A layout added to the module needs an entry here, a new index
    // constant, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; if any of these is
    // missing, that layout gets no binding.
    BR_TO_LAYOUT.put(com.jalrabex.task.AppResources.ColorIds.LAYOUT_WITHDRAW_RED_PACKET, LAYOUT_WITHDRAW_RED_PACKET);
  }

  /**
   * Returns a new list on every call, holding one new instance of each of the two dependency
   * mappers. The list starts with capacity 2 because exactly two mappers are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in three steps: resolve the index, check that the root view has a tag, then check the
   * tag string for that index. For example, the layout id AppResources.ColorIds.LAYOUT_DIALOG_LUCK
   * resolves to 19, the switch picks the LAYOUT_DIALOG_LUCK case, and a view tagged
   * "layout/task_dialog_luck_0" produces a TaskDialogLuckBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. An id from another module therefore
    // gives 0, skips the whole block and reaches the null return at the end.
    int localizedLayoutId = BR_TO_LAYOUT.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. An untagged view
      // for a layout that is not in the table returns null and does not throw.
      final Object tag = view.getTag();
      // A recognized layout whose root view has no tag throws at once and never reaches the
      // per-layout string checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same form: compare the tag to one string literal, return a new binding
      // built from the component and view, or throw. The literal comes first in each equals call,
      // so a tag that is not a String, or any other string, ends in the IllegalArgumentException
      // for that case and does not fall through to later cases.
      switch(localizedLayoutId) {
        // Index 1. The tag must match the literal exactly, including the "layout/" prefix and the
        // "_0" suffix; a tag for another layout, even a similar one, is rejected.
        case  LAYOUT_ITEM_RED_PACKET: {
          if("layout/item_red_packet_0".equals(tag)) {
            return new ItemRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHANGE: {
          if("layout/task_activity_change_0".equals(tag)) {
            return new TaskActivityChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_change is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITY_FIST and LAYOUT_DIALOG_FIST are different layouts with different
        // expected tags, so a view from one passed under the other's id throws.
        case  LAYOUT_ACTIVITY_FIST: {
          if("layout/task_activity_fist_0".equals(tag)) {
            return new TaskActivityFistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_fist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIN: {
          if("layout/task_activity_main_0".equals(tag)) {
            return new TaskActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_OPEN_RED_PACKET: {
          if("layout/task_activity_open_red_packet_0".equals(tag)) {
            return new TaskActivityOpenRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_open_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEB: {
          if("layout/task_activity_web_0".equals(tag)) {
            return new TaskActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BIND_WECHAT: {
          if("layout/task_dialog_bind_wechat_0".equals(tag)) {
            return new TaskDialogBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHANGE_SUCCESS: {
          if("layout/task_dialog_change_success_0".equals(tag)) {
            return new TaskDialogChangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_change_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CONFIRM_INFORMATION: {
          if("layout/task_dialog_confirm_information_0".equals(tag)) {
            return new TaskDialogConfirmInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_confirm_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CONGRATULATION: {
          if("layout/task_dialog_congratulation_0".equals(tag)) {
            return new TaskDialogCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_congratulation is invalid. Received: " + tag);
        }
        // As in every case, the error message carries the received tag, which shows which layout
        // the view actually came from when the ids and views are mixed up.
        case  LAYOUT_DIALOG_DETAINMENT: {
          if("layout/task_dialog_detainment_0".equals(tag)) {
            return new TaskDialogDetainmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_detainment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_DOUBLE_GLOB_MODE: {
          if("layout/task_dialog_double_glob_mode_0".equals(tag)) {
            return new TaskDialogDoubleGlobModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_double_glob_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_DOUBLE_RED_PACKET: {
          if("layout/task_dialog_double_red_packet_0".equals(tag)) {
            return new TaskDialogDoubleRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_double_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FIRST_OPEN_LUCK_RED_PACKET: {
          if("layout/task_dialog_first_open_luck_red_packet_0".equals(tag)) {
            return new TaskDialogFirstOpenLuckRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_first_open_luck_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FIST: {
          if("layout/task_dialog_fist_0".equals(tag)) {
            return new TaskDialogFistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_fist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GRAB_RED_PACKET: {
          if("layout/task_dialog_grab_red_packet_0".equals(tag)) {
            return new TaskDialogGrabRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_grab_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_HINT_WATCH: {
          if("layout/task_dialog_hint_watch_0".equals(tag)) {
            return new TaskDialogHintWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_hint_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LOAD_AD: {
          if("layout/task_dialog_load_ad_0".equals(tag)) {
            return new TaskDialogLoadAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_load_ad is invalid. Received: " + tag);
        }
        // This is the case reached in the LAYOUT_DIALOG_LUCK example above (index 19).
        case  LAYOUT_DIALOG_LUCK: {
          if("layout/task_dialog_luck_0".equals(tag)) {
            return new TaskDialogLuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_luck is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_NEW_BIND_WECHAT: {
          if("layout/task_dialog_new_bind_wechat_0".equals(tag)) {
            return new TaskDialogNewBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_new_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_RED_PACKET: {
          if("layout/task_dialog_red_packet_0".equals(tag)) {
            return new TaskDialogRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SHOW_GET_DOUBLE_GLOB: {
          if("layout/task_dialog_show_get_double_glob_0".equals(tag)) {
            return new TaskDialogShowGetDoubleGlobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_show_get_double_glob is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SHOW_GET_GLOB: {
          if("layout/task_dialog_show_get_glob_0".equals(tag)) {
            return new TaskDialogShowGetGlobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_show_get_glob is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SHOW_MONEY: {
          if("layout/task_dialog_show_money_0".equals(tag)) {
            return new TaskDialogShowMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_show_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SIGN_IN: {
          if("layout/task_dialog_sign_in_0".equals(tag)) {
            return new TaskDialogSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_sign_in is invalid. Received: " + tag);
        }
        // The TOTAL, DOUBLE and plain red-packet dialogs each have their own tag, so they need
        // their own cases even though the names are close.
        case  LAYOUT_DIALOG_TOTAL_RED_PACKET: {
          if("layout/task_dialog_total_red_packet_0".equals(tag)) {
            return new TaskDialogTotalRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_total_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LUCK_RED_PACKET: {
          if("layout/task_fragment_luck_red_packet_0".equals(tag)) {
            return new TaskFragmentLuckRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_luck_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MAIN: {
          if("layout/task_fragment_main_0".equals(tag)) {
            return new TaskFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RED_PACKET_GROUP: {
          if("layout/task_fragment_red_packet_group_0".equals(tag)) {
            return new TaskFragmentRedPacketGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_red_packet_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WELFARE_GROUP: {
          if("layout/task_fragment_welfare_group_0".equals(tag)) {
            return new TaskFragmentWelfareGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_welfare_group is invalid. Received: " + tag);
        }
        // The last case, index 31. Its expected tag has no "task_" prefix, like the
        // item_red_packet case, so its literal is taken exactly from this line and not built from
        // a shared prefix.
        case  LAYOUT_WITHDRAW_RED_PACKET: {
          if("layout/withdraw_red_packet_0".equals(tag)) {
            return new WithdrawRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_red_packet is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the id. It is returned only when the id was
    // missing from BR_TO_LAYOUT, because every matched case either returns or throws.
    return null;
  }

  /**
   * This overload handles layouts whose binding spans several root views, and it reads only the
   * first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array first prevents the views[0] access below from failing. In
    // that case the method returns null without even looking up the id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = BR_TO_LAYOUT.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a recognized id with a tagged first view still returns null. A
      // recognized id whose first view has no tag throws the RuntimeException above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the BR_TO_LAYOUT direction: it turns a tag such as
   * "layout/task_fragment_main_0" into AppResources.ColorIds.LAYOUT_FRAGMENT_MAIN. It returns 0
   * for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag keeps the "not found" result in one form, 0, whether the tag is
    // null or simply unknown.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag that is not in the map gives 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for a variable index, for example 2 gives "data" and 4 gives
   * "fragment". SparseArray.get returns null for a missing key, so any index outside 0 to 4 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds a fixed table from binding variable index to name. The static block fills it once when
   * the class is loaded.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity is 5, matching the five entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 maps to "_all". Indices 1 to 4 are in alphabetical order of their names: activity,
      // data, dialog, fragment.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
    }
  }

  /**
   * Holds a fixed table from tag string to layout resource id. Its keys are the same 31 strings
   * that getDataBinder compares against, so the two must be kept in step when a layout is added or
   * renamed.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 31, one slot per layout. The map fills up to its full capacity, so a
     * HashMap may resize once as the entries are added; this changes speed only, not any result.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // The value stored for each tag is the same ColorIds field used as the BR_TO_LAYOUT key for
      // that layout. This lets a tag resolve to a resource id, and that id then resolves to the
      // internal index.
      sKeys.put("layout/item_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_ITEM_RED_PACKET);
      sKeys.put("layout/task_activity_change_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_CHANGE);
      sKeys.put("layout/task_activity_fist_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_FIST);
      sKeys.put("layout/task_activity_main_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_MAIN);
      sKeys.put("layout/task_activity_open_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_OPEN_RED_PACKET);
      sKeys.put("layout/task_activity_web_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_ACTIVITY_WEB);
      sKeys.put("layout/task_dialog_bind_wechat_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_BIND_WECHAT);
      sKeys.put("layout/task_dialog_change_success_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_CHANGE_SUCCESS);
      sKeys.put("layout/task_dialog_confirm_information_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_CONFIRM_INFORMATION);
      sKeys.put("layout/task_dialog_congratulation_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_CONGRATULATION);
      sKeys.put("layout/task_dialog_detainment_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_DETAINMENT);
      sKeys.put("layout/task_dialog_double_glob_mode_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_DOUBLE_GLOB_MODE);
      sKeys.put("layout/task_dialog_double_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_DOUBLE_RED_PACKET);
      sKeys.put("layout/task_dialog_first_open_luck_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_FIRST_OPEN_LUCK_RED_PACKET);
      sKeys.put("layout/task_dialog_fist_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_FIST);
      sKeys.put("layout/task_dialog_grab_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_GRAB_RED_PACKET);
      sKeys.put("layout/task_dialog_hint_watch_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_HINT_WATCH);
      sKeys.put("layout/task_dialog_load_ad_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_LOAD_AD);
      sKeys.put("layout/task_dialog_luck_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_LUCK);
      sKeys.put("layout/task_dialog_new_bind_wechat_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_NEW_BIND_WECHAT);
      sKeys.put("layout/task_dialog_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_RED_PACKET);
      sKeys.put("layout/task_dialog_show_get_double_glob_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_SHOW_GET_DOUBLE_GLOB);
      sKeys.put("layout/task_dialog_show_get_glob_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_SHOW_GET_GLOB);
      sKeys.put("layout/task_dialog_show_money_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_SHOW_MONEY);
      sKeys.put("layout/task_dialog_sign_in_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_SIGN_IN);
      sKeys.put("layout/task_dialog_total_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_DIALOG_TOTAL_RED_PACKET);
      sKeys.put("layout/task_fragment_luck_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_FRAGMENT_LUCK_RED_PACKET);
      sKeys.put("layout/task_fragment_main_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_FRAGMENT_MAIN);
      sKeys.put("layout/task_fragment_red_packet_group_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_FRAGMENT_RED_PACKET_GROUP);
      sKeys.put("layout/task_fragment_welfare_group_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_FRAGMENT_WELFARE_GROUP);
      // The last of the 31 entries. A duplicate key here would silently replace the earlier value,
      // so each tag string must be unique.
      sKeys.put("layout/withdraw_red_packet_0", com.jalrabex.task.AppResources.ColorIds.LAYOUT_WITHDRAW_RED_PACKET);
    }
  }
}
