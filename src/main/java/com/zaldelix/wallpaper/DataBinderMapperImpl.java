/*
 * Maps this module's data-binding layouts to their generated binding classes for the androidx
 * data-binding runtime. Each R.layout id is first turned into a local number from 1 to 38 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that number, checks the root view's tag
 * string and builds the matching binding. getLayoutId runs the other way, from a tag string back
 * to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns a binding-variable id
 * into its name through InnerBrLookup. collectDependencies lists six further mappers so layouts
 * missing from these tables can be looked up there. All tables are static and are filled once, by
 * static initializers, before any method reads them.
 */
package com.zaldelix.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.ActivityPayBinding;
import app.databinding.ActivityWebBinding;
import app.databinding.AdapterImageBindingImpl;
import app.databinding.AdapterImageDirBinding2;
import app.databinding.AdapterMainBindingImpl;
import app.databinding.AiCreateBinding;
import app.databinding.CameraBinding;
import app.databinding.DialogBindingImpl;
import app.databinding.FirstActivityBinding;
import app.databinding.FragmentAiCreateBindingImpl;
import app.databinding.FragmentFirstBindingImpl;
import app.databinding.FragmentMyBindingImpl;
import app.databinding.FragmentPagerBinding;
import app.databinding.FragmentTabBindingImpl;
import app.databinding.FragmentWallpaperTypeBinding;
import app.databinding.FragmentWallpaperTypeBinding2;
import app.databinding.GuideClickBinding;
import app.databinding.GuideVideoBinding;
import app.databinding.ImageCreateBinding;
import app.databinding.ImageCreateResultBinding2;
import app.databinding.ImageItemBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ItemImageBinding;
import app.databinding.LoadingBinding;
import app.databinding.MyBinding;
import app.databinding.OptionsDialogBindingImpl;
import app.databinding.PermissionDialogTitleBinding;
import app.databinding.PushBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.SelectImageDirBinding2;
import app.databinding.SmartRefreshListBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.TitleContentBinding;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.WallpaperDetailsBinding;
import app.databinding.WallpaperItemBinding;
import app.databinding.WallpaperPreviewBinding;

/**
 * Holds no instance state; every method reads only the static tables below, so any number of
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle. Adding a layout needs a new
   * unique number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a matching entry in
   * InnerLayoutIdLookup and a case in the switch; leaving out any one of them makes that layout
   * fail or fall through to null.
   */
  public static final int LAYOUT_ACTIVITYAICREATE = 1;

  public static final int LAYOUT_ACTIVITYCAMERA = 2;

  public static final int LAYOUT_ACTIVITYFIRST = 3;

  public static final int LAYOUT_ACTIVITYIMAGECREATERESULT = 4;

  public static final int LAYOUT_ACTIVITYMAIN = 5;

  public static final int LAYOUT_ACTIVITYMY = 6;

  public static final int LAYOUT_ACTIVITYNATUREABOUT = 7;

  public static final int LAYOUT_ACTIVITYNATUREPUSH = 8;

  public static final int LAYOUT_ACTIVITYPAY = 9;

  public static final int LAYOUT_ACTIVITYSELECTIMAGEDIR = 10;

  public static final int LAYOUT_ACTIVITYSPLASH = 11;

  public static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 12;

  public static final int LAYOUT_ACTIVITYWALLPAPERPREVIEW = 13;

  public static final int LAYOUT_ACTIVITYWALLPAPERTYPE = 14;

  public static final int LAYOUT_ACTIVITYWEB = 15;

  public static final int LAYOUT_ADAPTERAICREATE = 16;

  public static final int LAYOUT_ADAPTERIMAGE = 17;

  public static final int LAYOUT_ADAPTERIMAGECREATE = 18;

  public static final int LAYOUT_ADAPTERIMAGEDIR = 19;

  public static final int LAYOUT_ADAPTERMAIN = 20;

  public static final int LAYOUT_ADAPTERNATUREMY = 21;

  public static final int LAYOUT_ADAPTERTABLE = 22;

  public static final int LAYOUT_ADAPTERWALLPAPER = 23;

  public static final int LAYOUT_DIALOGAUTHORITY = 24;

  public static final int LAYOUT_DIALOGCANCELRIGHT = 25;

  public static final int LAYOUT_DIALOGLOADINGNATURE = 26;

  public static final int LAYOUT_DIALOGPERMISSION = 27;

  public static final int LAYOUT_DIALOGSELECT = 28;

  public static final int LAYOUT_DIALOGUPDATE = 29;

  public static final int LAYOUT_FRAGMENTAICREATE = 30;

  public static final int LAYOUT_FRAGMENTCREATE = 31;

  public static final int LAYOUT_FRAGMENTDETAILS = 32;

  public static final int LAYOUT_FRAGMENTFIRST = 33;

  public static final int LAYOUT_FRAGMENTGUIDE = 34;

  public static final int LAYOUT_FRAGMENTIMAGECREATE = 35;

  public static final int LAYOUT_FRAGMENTMY = 36;

  public static final int LAYOUT_FRAGMENTWALLPAPERTYPE = 37;

  /**
   * The spelling fragmet is kept because it must match both the resource name
   * R.layout.fragmet_wallpaper_list and the tag string layout/fragmet_wallpaper_list_0 used
   * further down.
   */
  public static final int LAYOUT_FRAGMETWALLPAPERLIST = 38;

  /**
   * Keys are generated R.layout resource ids and values are the local numbers above. The initial
   * capacity of 38 equals the number of entries, so filling the table does not force it to grow;
   * it is a sizing hint, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one resource id with its local number. For example, after this block,
    // get(R.layout.activity_web) gives 15, while an id never put here gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_create, LAYOUT_ACTIVITYAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_create_result, LAYOUT_ACTIVITYIMAGECREATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_about, LAYOUT_ACTIVITYNATUREABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_push, LAYOUT_ACTIVITYNATUREPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image_dir, LAYOUT_ACTIVITYSELECTIMAGEDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_preview, LAYOUT_ACTIVITYWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_type, LAYOUT_ACTIVITYWALLPAPERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ai_create, LAYOUT_ADAPTERAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image, LAYOUT_ADAPTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_create, LAYOUT_ADAPTERIMAGECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_dir, LAYOUT_ADAPTERIMAGEDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main, LAYOUT_ADAPTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nature_my, LAYOUT_ADAPTERNATUREMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_table, LAYOUT_ADAPTERTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wallpaper, LAYOUT_ADAPTERWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authority, LAYOUT_DIALOGAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_right, LAYOUT_DIALOGCANCELRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_nature, LAYOUT_DIALOGLOADINGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_create, LAYOUT_FRAGMENTAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_create, LAYOUT_FRAGMENTIMAGECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_type, LAYOUT_FRAGMENTWALLPAPERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_wallpaper_list, LAYOUT_FRAGMETWALLPAPERLIST);
  }

  /**
   * Returns mappers for other modules and for the androidx base adapters, so binding lookups for
   * layouts and ids not listed in this class can be answered by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six entries added below. Each call builds new mapper instances
    // rather than reusing cached ones, and the list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    result.add(new com.tortazo.game.DataBinderMapperImpl());
    result.add(new com.tortazo.image.DataBinderMapperImpl());
    result.add(new com.tortazo.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is turned into a local number, the
   * number picks a case, and the view's tag must then equal the exact string for that layout
   * before the binding object is constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put in the table, which is how layouts
    // owned elsewhere are told apart from this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this mapper go on to the tag check; any other id skips the block and
    // reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view without a tag fails in the same way whichever
      // layout it belongs to.
      final Object tag = view.getTag();
      // A missing tag raises a RuntimeException instead of returning null, because a null result
      // would tell the caller this mapper does not know the layout, when it does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<name>_0" and construct one
      // binding class on a match, otherwise throw IllegalArgumentException with the received tag.
      // For example, layoutId R.layout.activity_web maps to 15, and a tag of
      // "layout/activity_web_0" yields a new ActivityWebBinding; any other tag string throws for
      // activity_web.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAICREATE: {
          // Calling equals on the string literal means a tag of some other type just fails the
          // comparison and leads to the IllegalArgumentException, not a ClassCastException.
          if ("layout/activity_ai_create_0".equals(tag)) {
            return new AiCreateBinding(component, view);
          }
          // Each case either returns or throws, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new FirstActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECREATERESULT: {
          if ("layout/activity_image_create_result_0".equals(tag)) {
            return new ImageCreateResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_create_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new MyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREABOUT: {
          if ("layout/activity_nature_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREPUSH: {
          if ("layout/activity_nature_push_0".equals(tag)) {
            return new PushBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGEDIR: {
          if ("layout/activity_select_image_dir_0".equals(tag)) {
            return new SelectImageDirBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image_dir is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new WallpaperDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERPREVIEW: {
          if ("layout/activity_wallpaper_preview_0".equals(tag)) {
            return new WallpaperPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERTYPE: {
          if ("layout/activity_wallpaper_type_0".equals(tag)) {
            return new FragmentWallpaperTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAICREATE: {
          if ("layout/adapter_ai_create_0".equals(tag)) {
            return new AdapterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGE: {
          if ("layout/adapter_image_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGECREATE: {
          if ("layout/adapter_image_create_0".equals(tag)) {
            return new ImageCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEDIR: {
          if ("layout/adapter_image_dir_0".equals(tag)) {
            return new AdapterImageDirBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_dir is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAIN: {
          if ("layout/adapter_main_0".equals(tag)) {
            return new AdapterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNATUREMY: {
          if ("layout/adapter_nature_my_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nature_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTABLE: {
          if ("layout/adapter_table_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWALLPAPER: {
          if ("layout/adapter_wallpaper_0".equals(tag)) {
            return new WallpaperItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHORITY: {
          if ("layout/dialog_authority_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authority is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELRIGHT: {
          if ("layout/dialog_cancel_right_0".equals(tag)) {
            return new TitleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_right is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGNATURE: {
          if ("layout/dialog_loading_nature_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new PermissionDialogTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new OptionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAICREATE: {
          if ("layout/fragment_ai_create_0".equals(tag)) {
            return new FragmentAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new GuideVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new GuideClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECREATE: {
          if ("layout/fragment_image_create_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERTYPE: {
          if ("layout/fragment_wallpaper_type_0".equals(tag)) {
            return new FragmentWallpaperTypeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETWALLPAPERLIST: {
          if ("layout/fragmet_wallpaper_list_0".equals(tag)) {
            return new SmartRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_wallpaper_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; returning null lets a caller
    // that combines several mappers try the next one.
    return null;
  }

  /**
   * Translates a layout tag string into its R.layout resource id, the reverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, and 0 is also the answer for any unknown tag,
    // so callers test for 0 rather than catching an error.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string. For example, "layout/activity_web_0" gives R.layout.activity_web,
    // but "layout/activity_web" or "layout/activity_web_1" are not keys and give null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException when converting null to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose binding spans several root views. An empty or null array gives
   * null before any lookup, so views[0] below is only read when at least one view exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the others are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a layout known to this mapper whose first view has no tag
      // raises a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of this mapper's layouts has a case here, so every call that does not throw returns
    // null, whether the layout is known or not.
    return null;
  }

  /**
   * Turns a binding-variable id into its name. SparseArray.get returns null for an id not put in
   * InnerBrLookup, so for example 2 gives "data" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Table of the binding-variable ids known to this mapper, from 0 to 4, keyed by id for
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five ids put below; ids outside 0 to 4 are simply absent.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is paired with "_all", which sits apart from the variable names that follow at 1 to
      // 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id. Its keys must be exactly the
   * tag literals tested in getDataBinder, and its values the same ids used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP, or a view accepted by one method would not be recognised by the
   * other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; the capacity of 38 matches the number of
     * entries, though at the default load factor the map may still resize once while it is filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Every key follows the pattern "layout/<resource name>_0", the same suffix that
      // getDataBinder requires on a view's tag.
      sKeys.put("layout/activity_ai_create_0", R.layout.activity_ai_create);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_first_0", R.layout.activity_first);
      sKeys.put("layout/activity_image_create_result_0", R.layout.activity_image_create_result);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_0", R.layout.activity_my);
      sKeys.put("layout/activity_nature_about_0", R.layout.activity_nature_about);
      sKeys.put("layout/activity_nature_push_0", R.layout.activity_nature_push);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_select_image_dir_0", R.layout.activity_select_image_dir);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wallpaper_details_0", R.layout.activity_wallpaper_details);
      sKeys.put("layout/activity_wallpaper_preview_0", R.layout.activity_wallpaper_preview);
      sKeys.put("layout/activity_wallpaper_type_0", R.layout.activity_wallpaper_type);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/adapter_ai_create_0", R.layout.adapter_ai_create);
      sKeys.put("layout/adapter_image_0", R.layout.adapter_image);
      sKeys.put("layout/adapter_image_create_0", R.layout.adapter_image_create);
      sKeys.put("layout/adapter_image_dir_0", R.layout.adapter_image_dir);
      sKeys.put("layout/adapter_main_0", R.layout.adapter_main);
      sKeys.put("layout/adapter_nature_my_0", R.layout.adapter_nature_my);
      sKeys.put("layout/adapter_table_0", R.layout.adapter_table);
      sKeys.put("layout/adapter_wallpaper_0", R.layout.adapter_wallpaper);
      sKeys.put("layout/dialog_authority_0", R.layout.dialog_authority);
      sKeys.put("layout/dialog_cancel_right_0", R.layout.dialog_cancel_right);
      sKeys.put("layout/dialog_loading_nature_0", R.layout.dialog_loading_nature);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_select_0", R.layout.dialog_select);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_ai_create_0", R.layout.fragment_ai_create);
      sKeys.put("layout/fragment_create_0", R.layout.fragment_create);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_image_create_0", R.layout.fragment_image_create);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_wallpaper_type_0", R.layout.fragment_wallpaper_type);
      sKeys.put("layout/fragmet_wallpaper_list_0", R.layout.fragmet_wallpaper_list);
    }
  }
}
