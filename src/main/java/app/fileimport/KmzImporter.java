/*
 * Reads and writes zipped KML archives, handing the KML itself to an XmlTrackImporter. Reading
 * picks the first zip entry whose name contains "kml", copies its bytes to a temporary file and
 * parses that file. Writing renders the entries to a temporary KML file and stores its bytes as
 * the single entry doc.kml. On both paths, if the KML step fails, the temporary file is deleted
 * and the original error is rethrown.
 */
package app.fileimport;

import app.export.LocationExporter;

import core.ImportResult;

import kotlin.Unit;

import kotlin.io.FilesKt;

import common.CommonUtils;

import common.Intrinsics;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import text.StringUtils;

public final class KmzImporter implements ArchiveStore {
   public final XmlTrackImporter kmlCodec;

   public KmzImporter(LocationExporter exporter) {
      // classId 1 puts the codec on its KML branch, since XmlTrackImporter treats 0 as GPX and
      // every other value as KML.
      this.kmlCodec = new XmlTrackImporter(exporter, 1);
   }

   @Override
   public List read(File file) {
      try {
         Intrinsics.checkNotNullParameter(file, "file");
         ZipFile zipFile = new ZipFile(file);
         byte[] bytes;
         try {
            Enumeration entries = zipFile.entries();
            Intrinsics.checkNotNullExpressionValue(entries, "entries(...)");
            Iterable entryList = Collections.list(entries);
            Intrinsics.checkNotNullExpressionValue(entryList, "list(...)");
            Iterator iterator = entryList.iterator();

            Object entry;
            String entryName;
            // Scans entries in zip order and stops at the first name containing "kml" anywhere, so
            // "doc.kml" matches; an archive without such a name ends in NoSuchElementException.
            do {
               if (!iterator.hasNext()) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }

               entry = iterator.next();
               entryName = ((ZipEntry)entry).getName();
               Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
            } while(!StringUtils.contains(entryName, "kml"));

            InputStream inputStream = zipFile.getInputStream((ZipEntry)entry);
            try {
               Intrinsics.checkNotNull(inputStream);
               // The whole entry is held in memory as a byte array before the zip is closed.
               bytes = CommonUtils.readAllBytes(inputStream);
            } catch (Throwable readError) {
               CloseableKt.closeFinally(inputStream, readError);
               throw readError;
            }

            CloseableKt.closeFinally(inputStream, null);
         } catch (Throwable zipError) {
            CloseableKt.closeFinally(zipFile, zipError);
            throw zipError;
         }

         // The zip file is closed before the temporary file is created, so from here on only the
         // copied bytes are used.
         CloseableKt.closeFinally(zipFile, null);
         File tempFile = File.createTempFile("tmp", null);
         Object result;
         try {
            Intrinsics.checkNotNull(tempFile);
            FilesKt.writeBytes(tempFile, bytes);
            result = this.kmlCodec.read(tempFile);
         } catch (Throwable importError) {
            // A parse failure is captured as a result value instead of escaping, so the check
            // below can delete the temporary file before rethrowing the error.
            result = CommonUtils.wrapException(importError);
         }

         Throwable failure = ImportResult.exceptionOrNull(result);
         if (failure != null) {
            tempFile.delete();
            throw failure;
         }

         return (List)result;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   @Override
   public void write(File file, ArrayList entries) {
      try {
         File tempFile = File.createTempFile("tmp", null);
         Object result;
         try {
            Intrinsics.checkNotNull(tempFile);
            this.kmlCodec.write(tempFile, entries);
            ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(file));
            try {
               // The archive holds one entry named doc.kml, which read finds again because that
               // name contains "kml".
               stream.putNextEntry(new ZipEntry("doc.kml"));
               stream.write(FilesKt.readBytes(tempFile));
               stream.closeEntry();
            } catch (Throwable writeError) {
               CloseableKt.closeFinally(stream, writeError);
               throw writeError;
            }

            CloseableKt.closeFinally(stream, null);
            result = Unit.INSTANCE;
         } catch (Throwable exportError) {
            result = CommonUtils.wrapException(exportError);
         }

         Throwable failure = ImportResult.exceptionOrNull(result);
         if (failure != null) {
            tempFile.delete();
            throw failure;
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable, checked or not, propagates
      // unchanged; the RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
