package com.contec.comcontecbarcelonawallpaper4k;

import android.graphics.Bitmap;
import android.os.Bundle;

import databinding.FinallyWallpaperBinding;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import ui.BaseActivity;

import wallpaper.actions.BitmapLoader;
import wallpaper.actions.ButtonClickListener;
import wallpaper.actions.WallpaperClickListener;

/**
 * Shows one category's picture, opened with its URL in EXTRA_URL, with a panel to download and
 * set it, share it or save it; a tap on the picture shows or hides the panel.
 */
public final class FinallyWallpaper extends BaseActivity {
    public static final String EXTRA_URL = "url";

    public FinallyWallpaperBinding binding;
    /**
     * The panel starts shown and stays shown until the first tap on the picture.
     */
    public boolean isMenuVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = FinallyWallpaperBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        URL url;
        try {
            // A string that does not parse is rethrown unchecked, so onCreate fails instead of
            // continuing without a picture.
            url = new URL(getIntent().getStringExtra(EXTRA_URL));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
        // The picture is fetched on the IO dispatcher and shown on the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            Object bitmap = new BitmapLoader(this, url, null).invoke(scope, continuation);
            // Views may only be touched on the main thread. A null result clears the image.
            runOnUiThread(() -> this.binding.image.setImageBitmap((Bitmap) bitmap));
            return Unit.INSTANCE;
        });
        // The download action receives the URL, not the bitmap already shown.
        this.binding.btnDownload.setOnClickListener(new ButtonClickListener(this, 0, url));
        this.binding.btnShare.setOnClickListener(new WallpaperClickListener(this, 0));
        this.binding.btnSave.setOnClickListener(new WallpaperClickListener(this, 1));
        this.binding.image.setOnClickListener(new WallpaperClickListener(this, 2));
    }
}
