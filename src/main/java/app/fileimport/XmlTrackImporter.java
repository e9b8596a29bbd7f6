/*
 * Reads and writes location lists as GPX or KML, with the format fixed by the classId given at
 * construction: 0 selects GPX and any other value selects KML. Reading parses the whole file into
 * a DOM using the restricted factory below, collects wpt or Placemark elements and converts each
 * one through a TaskRunner. Writing passes a format-specific builder lambda and the root tag name
 * to the helper. Checked exceptions thrown while reading are rethrown without being declared.
 */
package app.fileimport;

import com.google.android.gms.internal.measurement.q0_2;

import common.Intrinsics;

import kotlin.collections.CollectionsKt;

import helpers.LocationXml;

import app.export.LocationExporter;

import app.navigation.MultiActionLambda;

import app.settings2.TaskRunner;

import geo.TrackParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XmlTrackImporter extends TrackParser implements ArchiveStore {
   public final int $r8$classId;
   public final LocationExporter context;
   public final q0_2 xmlHelper;

   public XmlTrackImporter(LocationExporter context, int classId) {
      $r8$classId = classId;
      // Both branches store the same values; classId matters only to read and write.
      if (classId != 1) {
         this.context = context;
         this.xmlHelper = new q0_2();
      } else {
         this.context = context;
         this.xmlHelper = new q0_2();
      }
   }

   @Override
   public List read(File file) {
      try {
         switch($r8$classId) {
            case 0:
               Intrinsics.checkNotNullParameter(file, "file");
               q0_2 gpxHelper = this.xmlHelper;
               // getClass only forces a NullPointerException if the helper is null; the parse
               // below does not use the helper.
               gpxHelper.getClass();
               // The whole file is parsed into memory, and malformed XML throws here and is
               // rethrown unchanged.
               Element gpxRoot = secureFactory().newDocumentBuilder().parse(file).getDocumentElement();
               Intrinsics.checkNotNullExpressionValue(gpxRoot, "getDocumentElement(...)");
               Iterable waypoints = LocationXml.childElements(gpxRoot, "wpt", true);
               // collectionSizeOrDefault presizes the list to the source's size when the source is
               // a Collection, and to 10 otherwise.
               Collection gpxEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(waypoints, 10));
               Iterator gpxIterator = waypoints.iterator();

               while(gpxIterator.hasNext()) {
                  // Each wpt node is wrapped in a TaskRunner with code 8 and this importer, and
                  // the value returned by LocationXml.execute becomes one list item; the KML
                  // branch uses code 9 for Placemark nodes.
                  gpxEntries.add(LocationXml.execute(new TaskRunner((Node)gpxIterator.next(), 8, this)));
               }

               return (List)gpxEntries;
            default:
               Intrinsics.checkNotNullParameter(file, "file");
               q0_2 kmlHelper = this.xmlHelper;
               kmlHelper.getClass();
               Element kmlRoot = secureFactory().newDocumentBuilder().parse(file).getDocumentElement();
               Intrinsics.checkNotNullExpressionValue(kmlRoot, "getDocumentElement(...)");
               Iterable placemarks = LocationXml.childElements(kmlRoot, "Placemark", true);
               Collection kmlEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(placemarks, 10));
               Iterator kmlIterator = placemarks.iterator();

               while(kmlIterator.hasNext()) {
                  kmlEntries.add(LocationXml.execute(new TaskRunner((Node)kmlIterator.next(), 9, this)));
               }

               return (List)kmlEntries;
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   @Override
   public void write(File file, ArrayList entries) throws ParserConfigurationException, TransformerException {
      switch($r8$classId) {
         case 0:
            // The GPX writer is a MultiActionLambda with code 11 over the entries, paired with the
            // root tag "gpx".
            MultiActionLambda gpxWriter = new MultiActionLambda(entries, 11, this);
            q0_2 gpxHelper = this.xmlHelper;
            gpxHelper.getClass();
            q0_2.i(file, "gpx", gpxWriter);
            break;
         default:
            // classId 1 makes the lambda fill the root with the namespace and a Folder of
            // placemarks, as described in KmlWriterLambda.
            KmlWriterLambda kmlWriter = new KmlWriterLambda(entries, this, 1);
            q0_2 kmlHelper = this.xmlHelper;
            kmlHelper.getClass();
            q0_2.i(file, "kml", kmlWriter);
      }
   }

   // Imported files are untrusted, so external entities are not resolved
   private static DocumentBuilderFactory secureFactory() {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Entity references are left unexpanded in the parsed tree.
      factory.setExpandEntityReferences(false);
      try {
         // If the first setFeature throws, the second one is skipped and the parser keeps its
         // defaults for both features.
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (ParserConfigurationException ignored) {
         // the platform parser does not support these features
      }
      return factory;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast unchecked, so the original throwable leaves unchanged whatever its
      // type.
      throw (T) thrown;
   }
}
