/*
 * Builds the body of a KML document through nested element callbacks. An instance with any classId
 * other than 0 fills the root element: it adds the namespace and a Folder whose content comes from
 * a classId 0 instance sharing the same placemarks and codec. That classId 0 instance writes the
 * folder's fixed fields, a TimeStamp and one Placemark per entry.
 */
package app.fileimport;

import kotlin.Unit;

import common.Intrinsics;

import helpers.LocationXml;

import app.dispatch.ActionDispatcher;

import app.dispatch.ErrorHandlerCallback;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.w3c.dom.Element;

public final class KmlWriterLambda extends Lambda implements Function1 {
   public final int $r8$classId;
   public final List placemarks;
   public final XmlTrackImporter codec;

   public KmlWriterLambda(List placemarks, XmlTrackImporter codec, int classId) {
      super(1);
      this.$r8$classId = classId;
      this.placemarks = placemarks;
      this.codec = codec;
   }

   public final void build(Element element) {
      switch($r8$classId) {
         case 0:
            Intrinsics.checkNotNullParameter(element, "$this$putChild");
            LocationXml.addTextElement(element, "open", "1");
            LocationXml.addTextElement(element, "visibility", "1");
            LocationXml.addTextElement(element, "name", "My localization");
            LocationXml.addChildElement(element, "TimeStamp", new ActionDispatcher(23, this.codec));
            Iterator iterator = this.placemarks.iterator();

            // Placemarks are appended in list order; an empty list still yields a Folder with its
            // fixed fields and TimeStamp but no Placemark.
            while(iterator.hasNext()) {
               LocationXml.addChildElement(element, "Placemark", new ErrorHandlerCallback(5, (LocationEntry)iterator.next(), this.codec, this.placemarks));
            }

            return;
         default:
            Intrinsics.checkNotNullParameter(element, "$this$createNewDocument");
            LocationXml.setAttribute(element, "xmlns", "http://earth.google.com/kml/2.2");
            LocationXml.addChildElement(element, "Folder", new KmlWriterLambda(this.placemarks, this.codec, 0));
      }
   }

   @Override
   public final Object invoke(Object element) {
      Unit unit = Unit.INSTANCE;
      // Both branches do the same thing, because build itself switches on classId.
      switch($r8$classId) {
         case 0:
            build((Element)element);
            return unit;
         default:
            build((Element)element);
            return unit;
      }
   }
}
