/*
 * Decodes an image file into a Bitmap and saves it as a JPEG in the device's shared image
 * collection through the ContentResolver. It returns a Result holding Unit on success, or a
 * failure wrapping whatever was thrown. create copies the manager and file into a fresh instance
 * and keeps the coroutine scope in L$0, and invoke then runs invokeSuspend once. The body inserts
 * a row, writes the compressed bitmap into that row's output stream, and deletes the row if any
 * step failed. On API 29 and newer, the row is inserted as pending and then updated to not
 * pending.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import common.CommonUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.OutputStream;

import app.launch.AppLifecycleManager;

import kotlinx.coroutines.CoroutineScope;

public final class BitmapToMediaStoreSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final MediaFileManager store;
    /**
     * Holds the scope object handed to create; invokeSuspend reads it back as the CoroutineScope.
     */
    public Object L$0;

    public BitmapToMediaStoreSaver(MediaFileManager manager, File file, Continuation continuation) {
        super(2, continuation);
        this.store = manager;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapToMediaStoreSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BitmapToMediaStoreSaver saver = new BitmapToMediaStoreSaver(this.store, this.$file, continuation);
        saver.L$0 = obj;
        return saver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ContentValues contentValues = new ContentValues();
        MediaFileManager manager = this.store;
        ContentResolver contentResolver = manager.context.getContentResolver();
        File file = this.$file;
        // Stays null until insert succeeds, so the delete and un-pending steps after the try only
        // run when a row exists.
        Uri uri = null;
        Object saveResult;
        try {
            // decodeFile yields null for a missing or undecodable file, and the check below turns
            // that into a failure before any row is inserted.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            String fileName = file.getName();
            // The value is in whole seconds, as the date columns expect: for example, 12,345 ms
            // becomes 12.
            long timestamp = System.currentTimeMillis() / 1000;
            int sdkInt = Build.VERSION.SDK_INT;
            // API 29 and newer target the primary external volume's image collection, while older
            // releases use the generic external URI.
            Uri collection = sdkInt >= 29 ? MediaStore.Images.Media.getContentUri("external_primary")
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            contentValues.put("title", fileName);
            contentValues.put("_display_name", fileName);
            // The MIME type is always JPEG whatever the source format, because the bitmap is
            // re-encoded as JPEG below.
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("date_added", new Long(timestamp));
            contentValues.put("date_modified", new Long(timestamp));
            // Records the decoded bitmap's in-memory byte count, not the size of the JPEG written
            // later: a 100x100 ARGB_8888 bitmap reports 40,000.
            contentValues.put("_size", new Integer(bitmap.getByteCount()));
            contentValues.put("width", new Integer(bitmap.getWidth()));
            contentValues.put("height", new Integer(bitmap.getHeight()));
            if (sdkInt >= 29) {
                // Casts the manager's config to AppLifecycleManager, so any other config type
                // throws ClassCastException and the save fails.
                contentValues.put("owner_package_name", ((AppLifecycleManager) manager.config).appId);
                long currentTimeMillis = System.currentTimeMillis();
                contentValues.put("datetaken", new Long(currentTimeMillis));
                // keep the entry hidden until the image data is written
                contentValues.put("is_pending", new Integer(1));
            }
            // A null URI means the provider refused the row; it becomes a failure, and uri stays
            // null so nothing is deleted or updated afterwards.
            uri = contentResolver.insert(collection, contentValues);
            if (uri == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            if (outputStream == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            boolean compressed;
            try {
                // Quality is 90 on the 0–100 scale; compress returns false when encoding fails. If
                // it throws, the stream is closed with that exception before it is rethrown.
                compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(outputStream, th);
                throw th;
            }
            // The stream is closed before the false result is checked, so a failed encode still
            // releases it.
            CloseableKt.closeFinally(outputStream, null);
            if (!compressed) {
                throw new IllegalArgumentException("Failed to save image".toString());
            }
            saveResult = Unit.INSTANCE;
        } catch (Throwable th3) {
            // Every throwable from the steps above, including the IllegalArgumentExceptions thrown
            // for null values, becomes a failure value instead of propagating.
            saveResult = CommonUtils.createFailure(th3);
        }
        // A failure after a successful insert removes the partly written row.
        if (Result.exceptionOrNull(saveResult) != null && uri != null) {
            contentResolver.delete(uri, null, null);
        }
        Result savedResult = new Result(saveResult);
        // Runs on success and on failure alike whenever a row was inserted; its own exception is
        // caught and its failure value discarded, so the returned result is never replaced.
        if (Build.VERSION.SDK_INT >= 29 && uri != null) {
            contentValues.clear();
            contentValues.put("is_pending", new Integer(0));
            try {
                contentResolver.update(uri, contentValues, null, null);
            } catch (Throwable th4) {
                CommonUtils.createFailure(th4);
            }
        }
        return savedResult;
    }
}
