/*
 * Answers every data binding lookup of the compass module with null and names the base adapters
 * mapper as its one dependency, so the binding framework turns to that mapper instead.
 */
package com.quanoria.android.apps.gps.compass.lib.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The compass module's mapper. Its screen binds its views by hand (databinding.CompassBinding), so
 * no layout of this module is data-bound and every lookup is left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency, so the binding framework asks this mapper for layouts not bound here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // Null for every layoutId, whether one view or several are given.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
    return null;
  }
}
