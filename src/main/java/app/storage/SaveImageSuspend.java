/*
 * Copies the content behind a Uri into a new .jpg file and returns that File, as a coroutine body
 * that never suspends. n creates a fresh instance through p that carries the storage and the Uri,
 * then runs r directly. r names the file from the current instant and a random number, and asks
 * TutorialProvider to create it. It then opens the Uri through the app's ContentResolver and
 * copies the stream into the file. Any Throwable, checked ones included, leaves r through
 * sneakyThrow.
 */
package app.storage;

import common.y_2;

import android.net.Uri;

import app.tutorial2.TutorialProvider;

import kotlin.Unit;

import timezone.j_2;

import hg.i_2;

import app.fragment.o_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ng.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveImageSuspend extends i_2 implements p_2 {
    public final TutorialProvider storage;
    public final Uri uri;

    public SaveImageSuspend(TutorialProvider storage, Uri uri, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.storage = storage;
        this.uri = uri;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        return ((SaveImageSuspend) p((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).r(w_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object value, kotlin.coroutines.Continuation completion) {
        return new SaveImageSuspend(this.storage, this.uri, completion);
    }

    @Override
    public final Object r(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            y_2.z(result);

            j_2.Companion.getClass();
            j_2 instant = new j_2(o_2.v("instant(...)"));

            this.storage.getClass();
            // The name is built from the day, month and year, then 12-hour clock fields (hh has no
            // AM/PM marker), an underscore, the value from qg.d_2.a.a(10000), and .jpg.
            // Locale.ROOT keeps the formatting the same whatever the device language.
            Serializable createdFile = TutorialProvider.createFile(
                    new SimpleDateFormat("dd-MM-yyyy_hh-mm-ss", Locale.ROOT).format(new Date(instant.b()))
                            + "_" + qg.d_2.a.a(10000) + ".jpg");
            y_2.z(createdFile);
            File file = (File) createdFile;

            InputStream data = TutorialProvider.getAppContext().getContentResolver().openInputStream(this.uri);
            // openInputStream may return null, and that case fails with IllegalArgumentException
            // instead of copying anything.
            if (data == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // both streams are closed, with the first failure passed on as the cause
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    y_2.i(data, output);
                } catch (Throwable copyFailure) {
                    f0.d_2.l(output, copyFailure);
                    throw copyFailure;
                }
                // The output is closed before the input, the reverse of the order in which they
                // were opened.
                f0.d_2.l(output, null);
            } catch (Throwable failure) {
                f0.d_2.l(data, failure);
                throw failure;
            }
            f0.d_2.l(data, null);
            // The File is returned only after both streams are closed.
            return file;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
