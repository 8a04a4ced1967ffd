/*
 * Turns a layout resource id and the root view inflated from it into the matching binding object.
 * It also maps binding tags and property ids back to their ids and names. A layout resource id is
 * first narrowed to a private number from 1 to 25. The root view's tag string, which names the
 * resource folder and the layout, then picks the plain or sw600dp binding class. getLayoutId runs
 * the reverse route from tag to resource id, and collectDependencies names the mappers of four
 * other modules. All lookup tables are static, filled once in static initializers and only read
 * afterwards.
 */
package co.solvaza.alexa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.solvaza.alexa.databinding.ActivityChooseLanguageBindingImpl;
import co.solvaza.alexa.databinding.ActivityDirectStoreBindingImpl;
import co.solvaza.alexa.databinding.ActivityDirectStoreBindingSw600dpImpl;
import co.solvaza.alexa.databinding.ActivityHomeBindingImpl;
import co.solvaza.alexa.databinding.ActivitySplashBindingImpl;
import co.solvaza.alexa.databinding.FragmentCommandBindingImpl;
import co.solvaza.alexa.databinding.FragmentCommandDetailBindingImpl;
import co.solvaza.alexa.databinding.FragmentCommandFavoriteBindingImpl;
import co.solvaza.alexa.databinding.FragmentMoreBindingImpl;
import co.solvaza.alexa.databinding.FragmentSetupBindingImpl;
import co.solvaza.alexa.databinding.FragmentSetupDeviceBindingImpl;
import co.solvaza.alexa.databinding.FragmentSetupGeneralBindingImpl;
import co.solvaza.alexa.databinding.FragmentSetupGeneralBindingSw600dpImpl;
import co.solvaza.alexa.databinding.FragmentStoreBindingImpl;
import co.solvaza.alexa.databinding.FragmentStoreBindingSw600dpImpl;
import co.solvaza.alexa.databinding.FragmentTranslateBindingImpl;
import co.solvaza.alexa.databinding.ItemCommandBindingImpl;
import co.solvaza.alexa.databinding.ItemCommandBindingSw600dpImpl;
import co.solvaza.alexa.databinding.ItemCommandDetailBindingImpl;
import co.solvaza.alexa.databinding.ItemCommandFavoriteBindingImpl;
import co.solvaza.alexa.databinding.ItemDirectStoreAppBindingImpl;
import co.solvaza.alexa.databinding.ItemEmptyTranslateBindingImpl;
import co.solvaza.alexa.databinding.ItemImageSliderBindingImpl;
import co.solvaza.alexa.databinding.ItemImageSliderBindingSw600dpImpl;
import co.solvaza.alexa.databinding.ItemLanguageBindingImpl;
import co.solvaza.alexa.databinding.ItemSetupBindingImpl;
import co.solvaza.alexa.databinding.ItemSetupBindingSw600dpImpl;
import co.solvaza.alexa.databinding.ItemSetupDeviceBindingImpl;
import co.solvaza.alexa.databinding.ItemSetupDeviceBindingSw600dpImpl;
import co.solvaza.alexa.databinding.ItemStoreBindingImpl;
import co.solvaza.alexa.databinding.ItemTranslateBindingImpl;
import co.solvaza.alexa.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every method reads only static tables, so separate instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers run from 1 to 25 and each must stay above zero and distinct.
   * getDataBinder treats a lookup result of 0 as an unknown layout and switches on the rest.
   */
  private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 1;

  private static final int LAYOUT_ACTIVITYDIRECTSTORE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_FRAGMENTCOMMAND = 5;

  private static final int LAYOUT_FRAGMENTCOMMANDDETAIL = 6;

  private static final int LAYOUT_FRAGMENTCOMMANDFAVORITE = 7;

  private static final int LAYOUT_FRAGMENTMORE = 8;

  private static final int LAYOUT_FRAGMENTSETUP = 9;

  private static final int LAYOUT_FRAGMENTSETUPDEVICE = 10;

  private static final int LAYOUT_FRAGMENTSETUPGENERAL = 11;

  private static final int LAYOUT_FRAGMENTSTORE = 12;

  private static final int LAYOUT_FRAGMENTTRANSLATE = 13;

  private static final int LAYOUT_ITEMCOMMAND = 14;

  private static final int LAYOUT_ITEMCOMMANDDETAIL = 15;

  private static final int LAYOUT_ITEMCOMMANDFAVORITE = 16;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP = 17;

  private static final int LAYOUT_ITEMEMPTYTRANSLATE = 18;

  private static final int LAYOUT_ITEMIMAGESLIDER = 19;

  private static final int LAYOUT_ITEMLANGUAGE = 20;

  private static final int LAYOUT_ITEMSETUP = 21;

  private static final int LAYOUT_ITEMSETUPDEVICE = 22;

  private static final int LAYOUT_ITEMSTORE = 23;

  private static final int LAYOUT_ITEMTRANSLATE = 24;

  /**
   * Highest private number; INTERNAL_LAYOUT_ID_LOOKUP is created with capacity 25 to match this
   * count.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 25;

  /**
   * Maps each resource id under R.layout to its private number. SparseIntArray.get yields 0 for
   * any id never put here, which is how layouts from other modules are told apart from this
   * module's own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // One entry per layout. A layout left out here makes getDataBinder return null for it, even if
    // a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.activity_choose_language, LAYOUT_ACTIVITYCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.activity_direct_store, LAYOUT_ACTIVITYDIRECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_command, LAYOUT_FRAGMENTCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_command_detail, LAYOUT_FRAGMENTCOMMANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_command_favorite, LAYOUT_FRAGMENTCOMMANDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_setup, LAYOUT_FRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_setup_device, LAYOUT_FRAGMENTSETUPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_setup_general, LAYOUT_FRAGMENTSETUPGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_command, LAYOUT_ITEMCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_command_detail, LAYOUT_ITEMCOMMANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_command_favorite, LAYOUT_ITEMCOMMANDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_direct_store_app, LAYOUT_ITEMDIRECTSTOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_empty_translate, LAYOUT_ITEMEMPTYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_setup, LAYOUT_ITEMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_setup_device, LAYOUT_ITEMSETUPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.item_translate, LAYOUT_ITEMTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.solvaza.alexa.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single root view: layoutId chooses the case, and the view's tag
   * chooses the variant within it. For example, R.layout.fragment_store maps to 12. A tag of
   * layout-sw600dp/fragment_store_0 then yields FragmentStoreBindingSw600dpImpl, while
   * layout/fragment_store_0 yields FragmentStoreBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means layoutId is not one of this module's layouts. The method then falls
    // through to return null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a variant, so this
      // fails at once with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against exact strings with equals, so at most one branch can
      // match. The order of the sw600dp and plain checks therefore never changes the result. Any
      // other tag for a known layout throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSELANGUAGE: {
          // Layouts with only one variant accept a single tag string, ending in _0.
          if("layout/activity_choose_language_0".equals(tag)) {
            return new ActivityChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTSTORE: {
          // The layout-sw600dp tag marks the copy of the layout taken from that resource folder,
          // which gets its own binding class.
          if("layout-sw600dp/activity_direct_store_0".equals(tag)) {
            return new ActivityDirectStoreBindingSw600dpImpl(component, view);
          }
          if("layout/activity_direct_store_0".equals(tag)) {
            return new ActivityDirectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMAND: {
          if("layout/fragment_command_0".equals(tag)) {
            return new FragmentCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDDETAIL: {
          if("layout/fragment_command_detail_0".equals(tag)) {
            return new FragmentCommandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDFAVORITE: {
          if("layout/fragment_command_favorite_0".equals(tag)) {
            return new FragmentCommandFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUP: {
          if("layout/fragment_setup_0".equals(tag)) {
            return new FragmentSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPDEVICE: {
          if("layout/fragment_setup_device_0".equals(tag)) {
            return new FragmentSetupDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_device is invalid. Received: " + tag);
        }
        // Here the plain tag is tested before the sw600dp one; since both comparisons are exact,
        // either order gives the same binding.
        case  LAYOUT_FRAGMENTSETUPGENERAL: {
          if("layout/fragment_setup_general_0".equals(tag)) {
            return new FragmentSetupGeneralBindingImpl(component, view);
          }
          if("layout-sw600dp/fragment_setup_general_0".equals(tag)) {
            return new FragmentSetupGeneralBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if("layout-sw600dp/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingSw600dpImpl(component, view);
          }
          if("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATE: {
          if("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMAND: {
          if("layout-sw600dp/item_command_0".equals(tag)) {
            return new ItemCommandBindingSw600dpImpl(component, view);
          }
          if("layout/item_command_0".equals(tag)) {
            return new ItemCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_command is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMANDDETAIL: {
          if("layout/item_command_detail_0".equals(tag)) {
            return new ItemCommandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_command_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMANDFAVORITE: {
          if("layout/item_command_favorite_0".equals(tag)) {
            return new ItemCommandFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_command_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP: {
          if("layout/item_direct_store_app_0".equals(tag)) {
            return new ItemDirectStoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYTRANSLATE: {
          if("layout/item_empty_translate_0".equals(tag)) {
            return new ItemEmptyTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESLIDER: {
          if("layout/item_image_slider_0".equals(tag)) {
            return new ItemImageSliderBindingImpl(component, view);
          }
          if("layout-sw600dp/item_image_slider_0".equals(tag)) {
            return new ItemImageSliderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUP: {
          if("layout-sw600dp/item_setup_0".equals(tag)) {
            return new ItemSetupBindingSw600dpImpl(component, view);
          }
          if("layout/item_setup_0".equals(tag)) {
            return new ItemSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPDEVICE: {
          if("layout-sw600dp/item_setup_device_0".equals(tag)) {
            return new ItemSetupDeviceBindingSw600dpImpl(component, view);
          }
          if("layout/item_setup_device_0".equals(tag)) {
            return new ItemSetupDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATE: {
          if("layout/item_translate_0".equals(tag)) {
            return new ItemTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translate is invalid. Received: " + tag);
        }
        // Last case. A new layout needs a constant, a lookup entry and a case here; missing any of
        // these, getDataBinder returns null for it.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside this module, and for any nonzero number with no matching
    // case, since the switch has no default.
    return null;
  }

  /**
   * Variant for layouts whose content spans several root views. No layout of this module is
   * handled here, so the method returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only when layoutId belongs to this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built here for any layout, known ones included.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the resource id under R.layout. Both folder variants of a
   * layout map to the same id, so layout/item_setup_0 and layout-sw600dp/item_setup_0 both return
   * R.layout.item_setup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also give 0, so 0 is the single no-match value callers see. The null test is
    // needed because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding property id. Only 0 is registered, as _all, and SparseArray.get
   * gives null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other modules, whose layouts and property ids this class answers
   * with null or 0. The data binding library consults them alongside this one. The list is built
   * anew on each call, with capacity for exactly the four entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.solvaza.alexa.base_lib.DataBinderMapperImpl());
    result.add(new co.solvaza.library.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property id to name table. As a nested class, its static block runs only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Matches BR._all, whose value is 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to R.layout id table for getLayoutId, likewise filled on first use. It holds 32
   * entries because seven of the 25 layouts appear under both the plain and sw600dp folders.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must equal, character for character, the tag tested in getDataBinder for the same
      // layout, since the two methods share no constant.
      sKeys.put("layout/activity_choose_language_0", co.solvaza.alexa.R.layout.activity_choose_language);
      // This sw600dp tag maps to the same id as the plain tag on the next line, so getLayoutId
      // cannot tell the two variants apart.
      sKeys.put("layout-sw600dp/activity_direct_store_0", co.solvaza.alexa.R.layout.activity_direct_store);
      sKeys.put("layout/activity_direct_store_0", co.solvaza.alexa.R.layout.activity_direct_store);
      sKeys.put("layout/activity_home_0", co.solvaza.alexa.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", co.solvaza.alexa.R.layout.activity_splash);
      sKeys.put("layout/fragment_command_0", co.solvaza.alexa.R.layout.fragment_command);
      sKeys.put("layout/fragment_command_detail_0", co.solvaza.alexa.R.layout.fragment_command_detail);
      sKeys.put("layout/fragment_command_favorite_0", co.solvaza.alexa.R.layout.fragment_command_favorite);
      sKeys.put("layout/fragment_more_0", co.solvaza.alexa.R.layout.fragment_more);
      sKeys.put("layout/fragment_setup_0", co.solvaza.alexa.R.layout.fragment_setup);
      sKeys.put("layout/fragment_setup_device_0", co.solvaza.alexa.R.layout.fragment_setup_device);
      sKeys.put("layout/fragment_setup_general_0", co.solvaza.alexa.R.layout.fragment_setup_general);
      sKeys.put("layout-sw600dp/fragment_setup_general_0", co.solvaza.alexa.R.layout.fragment_setup_general);
      sKeys.put("layout-sw600dp/fragment_store_0", co.solvaza.alexa.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_0", co.solvaza.alexa.R.layout.fragment_store);
      sKeys.put("layout/fragment_translate_0", co.solvaza.alexa.R.layout.fragment_translate);
      sKeys.put("layout-sw600dp/item_command_0", co.solvaza.alexa.R.layout.item_command);
      sKeys.put("layout/item_command_0", co.solvaza.alexa.R.layout.item_command);
      sKeys.put("layout/item_command_detail_0", co.solvaza.alexa.R.layout.item_command_detail);
      sKeys.put("layout/item_command_favorite_0", co.solvaza.alexa.R.layout.item_command_favorite);
      sKeys.put("layout/item_direct_store_app_0", co.solvaza.alexa.R.layout.item_direct_store_app);
      sKeys.put("layout/item_empty_translate_0", co.solvaza.alexa.R.layout.item_empty_translate);
      sKeys.put("layout/item_image_slider_0", co.solvaza.alexa.R.layout.item_image_slider);
      sKeys.put("layout-sw600dp/item_image_slider_0", co.solvaza.alexa.R.layout.item_image_slider);
      sKeys.put("layout/item_language_0", co.solvaza.alexa.R.layout.item_language);
      sKeys.put("layout-sw600dp/item_setup_0", co.solvaza.alexa.R.layout.item_setup);
      sKeys.put("layout/item_setup_0", co.solvaza.alexa.R.layout.item_setup);
      sKeys.put("layout-sw600dp/item_setup_device_0", co.solvaza.alexa.R.layout.item_setup_device);
      sKeys.put("layout/item_setup_device_0", co.solvaza.alexa.R.layout.item_setup_device);
      sKeys.put("layout/item_store_0", co.solvaza.alexa.R.layout.item_store);
      sKeys.put("layout/item_translate_0", co.solvaza.alexa.R.layout.item_translate);
      sKeys.put("layout/layout_toolbar_0", co.solvaza.alexa.R.layout.layout_toolbar);
    }
  }
}
