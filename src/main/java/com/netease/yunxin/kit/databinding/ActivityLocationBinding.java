/*
 * Binds the activity_location layout, a ConstraintLayout screen holding a location search area
 * (search field, result list, empty state) and a map area with detail, empty-state and action
 * views. inflate builds the view tree and passes it to bind, which looks up each required child by
 * id in a fixed order. Every lookup must succeed before the binding is constructed, so a caller
 * either gets an instance whose fields are all non-null or a NullPointerException naming the first
 * missing id. Barrier and Group entries are ConstraintLayout helper objects and are looked up like
 * any other child.
 */
package com.netease.yunxin.kit.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final FrameLayout locationList;

  @NonNull
  public final EditText locationSearch;

  @NonNull
  public final LinearLayout locationSearchBar;

  @NonNull
  public final TextView locationSearchCancel;

  @NonNull
  public final LinearLayout locationSearchEmpty;

  @NonNull
  public final RecyclerView locationSearchList;

  /**
   * A ConstraintLayout Barrier; it is bound so code can reach it, though it is a layout helper
   * rather than visible content.
   */
  @NonNull
  public final Barrier mapBottomBarrier;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so one
   * call can show or hide a whole set of map views.
   */
  @NonNull
  public final Group mapDetail;

  @NonNull
  public final TextView mapDetailAddress;

  @NonNull
  public final ImageView mapDetailBack;

  /**
   * Typed as plain View, so any view class in the layout with this id is accepted without a cast.
   */
  @NonNull
  public final View mapDetailBottom;

  @NonNull
  public final ImageView mapDetailNavigation;

  @NonNull
  public final TextView mapDetailTitle;

  @NonNull
  public final Group mapLocation;

  @NonNull
  public final TextView mapViewCancel;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final Group mapViewEmpty;

  @NonNull
  public final ImageView mapViewEmptyIcon;

  @NonNull
  public final TextView mapViewEmptyTip;

  @NonNull
  public final TextView mapViewSend;

  @NonNull
  public final View mapViewTop;

  /**
   * Private: instances come only from bind, which guarantees every argument was found in the
   * inflated tree.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationButton, @NonNull FrameLayout locationList,
      @NonNull EditText locationSearch, @NonNull LinearLayout locationSearchBar,
      @NonNull TextView locationSearchCancel, @NonNull LinearLayout locationSearchEmpty,
      @NonNull RecyclerView locationSearchList, @NonNull Barrier mapBottomBarrier,
      @NonNull Group mapDetail, @NonNull TextView mapDetailAddress,
      @NonNull ImageView mapDetailBack, @NonNull View mapDetailBottom,
      @NonNull ImageView mapDetailNavigation, @NonNull TextView mapDetailTitle,
      @NonNull Group mapLocation, @NonNull TextView mapViewCancel,
      @NonNull FrameLayout mapViewContainer, @NonNull Group mapViewEmpty,
      @NonNull ImageView mapViewEmptyIcon, @NonNull TextView mapViewEmptyTip,
      @NonNull TextView mapViewSend, @NonNull View mapViewTop) {
    this.rootView = rootView;
    this.locationButton = locationButton;
    this.locationList = locationList;
    this.locationSearch = locationSearch;
    this.locationSearchBar = locationSearchBar;
    this.locationSearchCancel = locationSearchCancel;
    this.locationSearchEmpty = locationSearchEmpty;
    this.locationSearchList = locationSearchList;
    this.mapBottomBarrier = mapBottomBarrier;
    this.mapDetail = mapDetail;
    this.mapDetailAddress = mapDetailAddress;
    this.mapDetailBack = mapDetailBack;
    this.mapDetailBottom = mapDetailBottom;
    this.mapDetailNavigation = mapDetailNavigation;
    this.mapDetailTitle = mapDetailTitle;
    this.mapLocation = mapLocation;
    this.mapViewCancel = mapViewCancel;
    this.mapViewContainer = mapViewContainer;
    this.mapViewEmpty = mapViewEmpty;
    this.mapViewEmptyIcon = mapViewEmptyIcon;
    this.mapViewEmptyTip = mapViewEmptyTip;
    this.mapViewSend = mapViewSend;
    this.mapViewTop = mapViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached anywhere nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the root takes its layout
    // parameters from parent without being added to it yet.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the id of that first
    // missing view, which the error message after the labeled block uses.
    int id;
    // Each break jumps past the constructor call to the error path, so no binding is returned with
    // a null field.
    missingId: {
      id = R.id.location_button;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself; if
      // the view found under this id is not an ImageView, the cast throws ClassCastException
      // instead of the missing-view error.
      ImageView locationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_list;
      FrameLayout locationList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.location_search;
      EditText locationSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.location_search_bar;
      LinearLayout locationSearchBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBar == null) {
        break missingId;
      }

      id = R.id.location_search_cancel;
      TextView locationSearchCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationSearchCancel == null) {
        break missingId;
      }

      id = R.id.location_search_empty;
      LinearLayout locationSearchEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationSearchEmpty == null) {
        break missingId;
      }

      id = R.id.location_search_list;
      RecyclerView locationSearchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (locationSearchList == null) {
        break missingId;
      }

      // Lookup order matches field order; for example, if both map_bottom_barrier and map_view_top
      // were absent, only map_bottom_barrier would be reported.
      id = R.id.map_bottom_barrier;
      Barrier mapBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (mapBottomBarrier == null) {
        break missingId;
      }

      id = R.id.map_detail;
      Group mapDetail = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mapDetail == null) {
        break missingId;
      }

      id = R.id.map_detail_address;
      TextView mapDetailAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapDetailAddress == null) {
        break missingId;
      }

      id = R.id.map_detail_back;
      ImageView mapDetailBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapDetailBack == null) {
        break missingId;
      }

      id = R.id.map_detail_bottom;
      // No cast is needed here because the field is declared as View.
      View mapDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (mapDetailBottom == null) {
        break missingId;
      }

      id = R.id.map_detail_navigation;
      ImageView mapDetailNavigation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapDetailNavigation == null) {
        break missingId;
      }

      id = R.id.map_detail_title;
      TextView mapDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapDetailTitle == null) {
        break missingId;
      }

      id = R.id.map_location;
      Group mapLocation = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.map_view_cancel;
      TextView mapViewCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewCancel == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      FrameLayout mapViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.map_view_empty;
      Group mapViewEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mapViewEmpty == null) {
        break missingId;
      }

      id = R.id.map_view_empty_icon;
      ImageView mapViewEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewEmptyIcon == null) {
        break missingId;
      }

      id = R.id.map_view_empty_tip;
      TextView mapViewEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewEmptyTip == null) {
        break missingId;
      }

      id = R.id.map_view_send;
      TextView mapViewSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewSend == null) {
        break missingId;
      }

      id = R.id.map_view_top;
      // Last required id; reaching the constructor means all 22 lookups succeeded.
      View mapViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTop == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityLocationBinding((ConstraintLayout) rootView, locationButton, locationList,
          locationSearch, locationSearchBar, locationSearchCancel, locationSearchEmpty,
          locationSearchList, mapBottomBarrier, mapDetail, mapDetailAddress, mapDetailBack,
          mapDetailBottom, mapDetailNavigation, mapDetailTitle, mapLocation, mapViewCancel,
          mapViewContainer, mapViewEmpty, mapViewEmptyIcon, mapViewEmptyTip, mapViewSend,
          mapViewTop);
    }
    // getResourceName gives the full resource name, including package and type, which makes the
    // exception identify the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
