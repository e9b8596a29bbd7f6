/*
 * Renders text layers onto a copy of a photo inside a coroutine. The layers become a key-to-text
 * map, each text entry of the scene is turned into a TextItem through TextMapper with that map,
 * and every resulting item is laid out to the canvas size and drawn in scene order. invoke runs a
 * fresh copy made by create.
 */
package app.photo.text;

import checks.Preconditions;
import app.collections.Lists;
import app.drawable.DynamicDataItem;
import app.drawable.DynamicItem;
import app.drawable.ItemEntry;
import app.geom.TextItem;
import app.geom.UISize;
import kotlin.Unit;
import app.text.TextMapper;
import common.CommonUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.functions.Function2;
import coroutines.internal.SuspendFunction;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class LayerDrawer extends SuspendFunction implements Function2 {

  public final List<DynamicDataItem> layers;
  public final Bitmap source;
  public final DynamicItem scene;

  public LayerDrawer(
      final Bitmap source,
      final DynamicItem scene,
      final List<DynamicDataItem> layers,
      final Continuation continuation) {
    super(2, continuation);
    this.layers = layers;
    this.source = source;
    this.scene = scene;
  }

  @Override
  public final Object invoke(final Object instance, final Object callback) {
    LayerDrawer invoked =
        (LayerDrawer) this.create((CoroutineScope)instance,
            (Continuation)callback);
    return invoked.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Object requireCondition,
      final Continuation continuation) {
    return (Continuation) (new LayerDrawer(this.source, scene, this.layers,
        continuation));
  }

  @Override
  public final Object invokeSuspend(final Object arg) {
    Object condition = CoroutineSingletons.COROUTINE_SUSPENDED;
    CommonUtils.throwOnFailure(arg);
    int capacity = Preconditions.mapCapacity(
        Lists.collectionSize(this.layers, 10));
    // the map never starts below a capacity of 16
    LinkedHashMap layerMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (DynamicDataItem layer : this.layers) {
      // A later layer with the same key replaces the earlier text, while the key keeps its first
      // position.
      layerMap.put(layer.key, layer.text);
    }
    // Copying leaves source untouched; drawing goes onto a new mutable RGB_565 bitmap, which is
    // returned.
    Bitmap bitmap = this.source.copy(
        android.graphics.Bitmap.Config.RGB_565, true);
    Canvas canvas = new Canvas(bitmap);
    Iterable result = (Iterable) this.scene.drawableTexts;
    final ArrayList list = new ArrayList();

    Iterator iterator = result.iterator();
    while (iterator.hasNext()) {
      ItemEntry item = (ItemEntry) iterator.next();
      TextItem textItem = TextMapper.mapEntry(item, layerMap);
      // Entries that map to null are dropped and not drawn.
      if (textItem != null) {
        list.add(textItem);
      }
    }

    // All entries are mapped before any drawing starts, and each item is sized to the full canvas
    // before it draws.
    iterator = list.iterator();
    while (iterator.hasNext()) {
      TextItem item = (TextItem) iterator.next();
      item.updateLayout(new UISize(
          canvas.getWidth(),
          canvas.getHeight()));
      item.draw(canvas, null);
    }

    return bitmap;
  }

}
