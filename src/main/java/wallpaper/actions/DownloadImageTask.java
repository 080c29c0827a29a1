/*
 * Kotlin suspend-lambda body written as a ContinuationImpl: invoke builds a fresh copy through
 * create and runs it. That copy loads the bitmap with BitmapLoader inside the same coroutine and,
 * when one arrives, writes it with saveImage.
 */
package wallpaper.actions;

import android.graphics.Bitmap;

import com.contec.comcontecbarcelonawallpaper4k.FinallyWallpaper;

import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that fetches the picture through BitmapLoader on whatever dispatcher runs it and
 * saves it with saveImage. Nothing is saved when no bitmap comes back.
 */
public final class DownloadImageTask extends ContinuationImpl implements Function2 {
    public final FinallyWallpaper wallpaper;
    public final URL url;

    public DownloadImageTask(FinallyWallpaper wallpaper, URL url, Continuation completion) {
        super(completion);
        this.wallpaper = wallpaper;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new instance, so no run's state stays on the object that was passed
        // around.
        return ((DownloadImageTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Carries over the activity and URL; the caller's continuation becomes the completion.
        return new DownloadImageTask(this.wallpaper, this.url, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in through the resumed result before any work starts.
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = (Bitmap) new BitmapLoader(this.wallpaper, this.url, this).invokeSuspend(Unit.INSTANCE);
        if (bitmap != null) {
            // Milliseconds keep names apart, as in download-123.jpg; two saves in the same
            // millisecond share a name, and the later one overwrites the earlier.
            this.wallpaper.saveImage(bitmap, "download-" + System.currentTimeMillis() + ".jpg");
        }
        return Unit.INSTANCE;
    }
}
