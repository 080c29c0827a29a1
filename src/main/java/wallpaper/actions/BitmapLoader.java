/*
 * Coroutine body that downloads the data at url and decodes it into a Bitmap. It returns null when
 * the stream cannot be opened or read.
 */
package wallpaper.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.contec.comcontecbarcelonawallpaper4k.FinallyWallpaper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapLoader extends ContinuationImpl implements Function2 {
    public final FinallyWallpaper wallpaper;
    public final URL url;

    public BitmapLoader(FinallyWallpaper wallpaper, URL url, Continuation completion) {
        super(completion);
        this.wallpaper = wallpaper;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy through create and runs it with Unit. With no suspension
        // point, the Bitmap or null comes straight back.
        return ((BitmapLoader) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new BitmapLoader(this.wallpaper, this.url, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.wallpaper.getClass();
        URL source = this.url;
        Intrinsics.checkNotNullParameter(source, "<this>");
        Bitmap bitmap = null;

        // try-with-resources closes the stream even when decoding fails. decodeStream itself
        // returns null for data it cannot decode.
        try (InputStream stream = source.openStream()) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            // An unreadable source yields no bitmap
        }

        return bitmap;
    }
}
