/*
 * Resolves layout resource ids and root-view tags to the binding classes of this module's eight
 * dialog layouts. A layout id is first narrowed to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId works the other
 * way, from tag to layout id, through a map built on first use. The constants and both lookup
 * tables must list the same eight layouts for the two directions to agree.
 */
package com.quabenor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabenor.common.databinding.DialogAddOrderBindingImpl;
import com.quabenor.common.databinding.DialogHintBindingImpl;
import com.quabenor.common.databinding.DialogOrderApplyZcBindingImpl;
import com.quabenor.common.databinding.DialogOrderCheckBindingImpl;
import com.quabenor.common.databinding.DialogOrderRefuseBindingImpl;
import com.quabenor.common.databinding.DialogReleaseUploadImgBindingImpl;
import com.quabenor.common.databinding.DialogTaskRefreshBindingImpl;
import com.quabenor.common.databinding.DialogTaskTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data-binding layouts of com.quabenor.common (the dialogs inflated with
 * DataBindingUtil) to their bindings. The app mapper lists this one in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGADDORDER = 1;

  private static final int LAYOUT_DIALOGHINT = 2;

  private static final int LAYOUT_DIALOGORDERAPPLYZC = 3;

  private static final int LAYOUT_DIALOGORDERCHECK = 4;

  private static final int LAYOUT_DIALOGORDERREFUSE = 5;

  private static final int LAYOUT_DIALOGRELEASEUPLOADIMG = 6;

  private static final int LAYOUT_DIALOGTASKREFRESH = 7;

  private static final int LAYOUT_DIALOGTASKTOP = 8;

  /**
   * Keyed by R.layout id and sized for the eight entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenor.common.R.layout.dialog_add_order, LAYOUT_DIALOGADDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenor.common.R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenor.common.R.layout.dialog_order_apply_zc, LAYOUT_DIALOGORDERAPPLYZC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenor.common.R.layout.dialog_order_check, LAYOUT_DIALOGORDERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenor.common.R.layout.dialog_order_refuse, LAYOUT_DIALOGORDERREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenor.common.R.layout.dialog_release_upload_img, LAYOUT_DIALOGRELEASEUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenor.common.R.layout.dialog_task_refresh, LAYOUT_DIALOGTASKREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenor.common.R.layout.dialog_task_top, LAYOUT_DIALOGTASKTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_hint yields 2, while a layout from another module yields 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for this module's layouts, and a root without one cannot be matched,
      // so the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of that layout's _0 variant, so a view carrying
      // another layout's tag throws IllegalArgumentException instead of being bound to the wrong
      // class.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDORDER: {
          if ("layout/dialog_add_order_0".equals(tag)) {
            return new DialogAddOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERAPPLYZC: {
          if ("layout/dialog_order_apply_zc_0".equals(tag)) {
            return new DialogOrderApplyZcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_apply_zc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERCHECK: {
          if ("layout/dialog_order_check_0".equals(tag)) {
            return new DialogOrderCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERREFUSE: {
          if ("layout/dialog_order_refuse_0".equals(tag)) {
            return new DialogOrderRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_refuse is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRELEASEUPLOADIMG: {
          if ("layout/dialog_release_upload_img_0".equals(tag)) {
            return new DialogReleaseUploadImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release_upload_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKREFRESH: {
          if ("layout/dialog_task_refresh_0".equals(tag)) {
            return new DialogTaskRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKTOP: {
          if ("layout/dialog_task_top_0".equals(tag)) {
            return new DialogTaskTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_top is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not know the layout, which leaves the caller free to ask another
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it is treated like an unknown
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a null tag still throws even though no case
      // follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several roots, so the switch has no case and even a known layout ends
      // in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value used for layout ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: "layout/dialog_hint_0" gives R.layout.dialog_hint, while
    // an absent key gives null and so 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id except 0, which is the only entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This module depends on exactly one other mapper, the one for the base adapters of the
    // data-binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the JVM builds the table only when the class is first used, not when
   * the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: every tag accepted there is a key here, mapped
   * back to its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_add_order_0", com.quabenor.common.R.layout.dialog_add_order);
      sKeys.put("layout/dialog_hint_0", com.quabenor.common.R.layout.dialog_hint);
      sKeys.put("layout/dialog_order_apply_zc_0", com.quabenor.common.R.layout.dialog_order_apply_zc);
      sKeys.put("layout/dialog_order_check_0", com.quabenor.common.R.layout.dialog_order_check);
      sKeys.put("layout/dialog_order_refuse_0", com.quabenor.common.R.layout.dialog_order_refuse);
      sKeys.put("layout/dialog_release_upload_img_0", com.quabenor.common.R.layout.dialog_release_upload_img);
      sKeys.put("layout/dialog_task_refresh_0", com.quabenor.common.R.layout.dialog_task_refresh);
      sKeys.put("layout/dialog_task_top_0", com.quabenor.common.R.layout.dialog_task_top);
    }
  }
}
